/*
 * Turns a Location into display text with the platform Geocoder and writes it into output.
 * ReverseGeocodeLambda is the coroutine body that calls reverseGeocode with its scope.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.text.TextUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation

internal suspend fun GeocoderHelper.reverseGeocode(scope: CoroutineScope, location: Location, multiline: Boolean, output: BitmapHolder) {
    var foundAddresses: MutableList<Address>? = null

    // Each attempt waits 3000 ms first. Only IOExceptions are counted, so after three of them the
    // loop gives up with no addresses, and it stops as soon as any list is returned.
    var attempts = 0
    while (foundAddresses == null && attempts < 3) {
        scope.ensureActive()
        delay(3000)
        try {
            Logger2.log(this@reverseGeocode, "geocoding getFromLocation $location")
            foundAddresses = (services().geocoder.value as Geocoder).getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            Logger2.log(this@reverseGeocode, "io error geocoding: $e")
            attempts ++
        }
    }
    // Checks cancellation again so that a cancelled scope never writes output.
    scope.ensureActive()

    // With no address, output is left unchanged.
    if (foundAddresses == null || foundAddresses.isEmpty()) {
        return
    }

    val address = foundAddresses[0]
    // Joins all address lines with newlines and no trailing one, so lines A and B give "A\nB".
    if (multiline) {
        var text = ""
        for (i in 0 .. address.maxAddressLineIndex) {
            if (i < address.maxAddressLineIndex) {
                text += address.getAddressLine(i) + "\n"
            } else {
                text += address.getAddressLine(i)
            }
        }
        text = text.trim()
        output.value = text
        return
    }

    // Otherwise builds "city, country", as in "Lyon, France"; an empty part is skipped.
    var text = ""
    val city = address.locality
    val country = address.countryName
    if (!TextUtils.isEmpty(city)) {
        text += city
        text += ", "
    }
    if (!TextUtils.isEmpty(country)) {
        text += country
    }
    text = text.trim()
    output.value = text
}

/** The coroutine body AdsSuspendTask runs for reverseGeocode. */
class ReverseGeocodeLambda(
    val geocoder: GeocoderHelper,
    val location: Location,
    val multiline: Boolean,
    val output: BitmapHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        geocoder.reverseGeocode(scope, location, multiline, output)
    }
}

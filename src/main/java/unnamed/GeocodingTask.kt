package unnamed

import android.location.Location
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The location panel's address job for one fix (AdsSuspendTask's kind 1, which is out of the
 * build with that class's ad SDK kinds): the saved address when it is for this place, otherwise
 * reverse geocoding; the result goes to the panel and is saved.
 */
class GeocodingTask(
    val location: Location,
    val geocoder: SpeedDisplayPresenter,
    val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = geocoder.owner
        val addressHolder = BitmapHolder()
        Logger2.log(scope, "geocoding start coroutine with $location")
        try {
            // The holder is cleared before the cache lookup, so if loadCachedAddress throws, the
            // finally block sees null and reports no address.
            addressHolder.value = null
            addressHolder.value = geocoder.loadCachedAddress(location, flag)
            if (addressHolder.value == null) {
                val reverseGeocodeLambda = ReverseGeocodeLambda(geocoder, location, flag, addressHolder, null)
                withContext(Dispatchers.IO) { reverseGeocodeLambda(this) }
            }
        } catch (e: CancellationException) {
            // Cancellation is swallowed here, but the finally block still publishes whatever
            // address was resolved.
            Logger2.log(geocoder, "geocoding canceled")
        } finally {
            // The result is published whenever the scope is still active, even after a failure.
            if (scope.isActive) {
                val address = addressHolder.value as CharSequence?
                if (address == null || address.length == 0) {
                    geocoder.addressListener?.invoke(null)
                } else {
                    geocoder.addressListener?.invoke(address.toString())
                    // Longitude is passed before latitude.
                    geocoder.setLastDisplayLocation(location.longitude, location.latitude, System.currentTimeMillis(), flag)
                    Logger2.log(scope, "address: ${addressHolder.value}")
                    val context = owner.context
                    if (context != null) {
                        DisplayUtils.saveAddress(context, address.toString(), location.longitude.toFloat(), location.latitude.toFloat(), flag)
                    }
                }
            }
        }
    }
}

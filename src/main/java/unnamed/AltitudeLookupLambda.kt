package unnamed

import android.location.Location
import android.location.altitude.AltitudeConverter
import android.os.Build
import kotlin.coroutines.Continuation

/**
 * The MSL lookup of the location panel's altitude job: adds the altitude above mean sea level and
 * its accuracy to [location] with the platform's AltitudeConverter (API 34 and later; before that
 * the fix keeps only its WGS84 altitude). The converter reads its geoid model from disk, so the
 * job runs this on a background dispatcher.
 */
class AltitudeLookupLambda(
    @JvmField val presenter: SpeedDisplayPresenter,
    @JvmField val location: Location,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion) {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        AltitudeLookupLambda(presenter, location, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (Build.VERSION.SDK_INT >= 34) {
            AltitudeConverter().addMslAltitudeToLocation(presenter.owner.requireContext(), location)
        }
        return Unit
    }
}

package unnamed

import android.location.Location
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The location panel's altitude job for one precise fix with an altitude: the altitude as the
 * provider reports it, the same height above the WGS84 ellipsoid, and the height above mean sea
 * level where the platform gives one (API 34 and later); each in metres, null when unknown.
 */
class LocationStartTask(
    val presenter: SpeedDisplayPresenter,
    val location: Location,
    val listener: (String?, String?, String?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val locale = presenter.localeHolder.value as Locale
        val gps = String.format(locale, "%.0f m", location.altitude)
        val wgs = String.format(locale, "%.0f m", location.altitude)
        val amsl = if (Build.VERSION.SDK_INT >= 34 && location.hasMslAltitude()) {
            String.format(locale, "%.0f m", location.mslAltitudeMeters)
        } else {
            null
        }
        // A newer fix cancels this job; its altitudes are then not reported.
        scope.ensureActive()
        listener(gps, wgs, amsl)
    }
}

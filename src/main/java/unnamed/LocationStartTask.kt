package unnamed

import android.location.Location
import android.os.Build
import com.evlezo.compass3d.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The location panel's altitude job for one precise fix with an altitude: the altitude in the
 * pref_altitude_format units, its vertical accuracy (null when the fix has none) and the reference
 * it is measured from: mean sea level where the platform gives it (API 34 and later), else the
 * WGS84 ellipsoid.
 */
class LocationStartTask(
    val presenter: SpeedDisplayPresenter,
    val location: Location,
    val listener: (String?, String?, String?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val locale = presenter.localeHolder.value as Locale
        val context = presenter.owner.requireContext()
        // "0" metres, "1" feet, "2" yards; formatDistance takes them one higher.
        val units = Integer.parseInt(PreferenceStore.get(context).getString("pref_altitude_format", "0")!!) + 1
        val msl = Build.VERSION.SDK_INT >= 34 && location.hasMslAltitude()
        val altitude = DisplayUtils.formatDistance(units, locale, context, if (msl) location.mslAltitudeMeters else location.altitude)
        val accuracy = if (!location.hasVerticalAccuracy()) null
        else DisplayUtils.formatDistance(units, locale, context,
            (if (msl && location.hasMslAltitudeAccuracy()) location.mslAltitudeAccuracyMeters else location.verticalAccuracyMeters).toDouble())
        val reference = context.getString(if (msl) R.string.msl else R.string.wgs84)
        // A newer fix cancels this job; its altitudes are then not reported.
        scope.ensureActive()
        listener(altitude, accuracy, reference)
    }
}

package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.Date

/**
 * State of the sun/moon panel: the chosen tab, the slider's time, the details fragments shown,
 * and the sun and moon loaders. The loaders are shared by the whole process, so the slider and
 * both details fragments work on the same ones.
 */
class SunMoonViewModel(application: Application) : AndroidViewModel(application) {

    /** Which body the details fragment of this view model shows. */
    class Target {
        var target: Boolean = true
    }

    /** The panel's settings: the info font size (0 small, 100 medium, 200 large). */
    class Settings(val infoTextSize: Int)

    val compass = Target()

    var sunFragment: Fragment? = null
    var moonFragment: Fragment? = null

    /** The info area's selection (the sun/moon button's state), shared with the main screen. */
    val sunMoonTab: Lazy<MutableLiveData<SunMoonTab>> = lazy {
        AppSettings.factory.initialize(application)
        AppSettings.instance.displayState
    }

    val sliderTime: Lazy<MutableLiveData<Date>> = lazy { MutableLiveData<Date>() }

    /** The date of each sun result, for the slider. */
    val sunTimesLoader: Lazy<LiveData<Date>> = lazy { datesOf(loaders(application).first) }

    /** The date of each moon result, for the slider. */
    val moonTimesLoader: Lazy<LiveData<Date>> = lazy { datesOf(loaders(application).second) }

    /** The loader of the body set in compass.target. */
    val loader: Lazy<SunMoonTimesLoader> = lazy {
        if (compass.target) loaders(application).first else loaders(application).second
    }

    val settings: LiveData<Settings> =
        PreferenceBinding(PreferenceStore.get(application), "pref_info_font_size", 0, 2)
            .map { Settings((it as Number).toInt()) }

    companion object {
        /** Results are computed again every minute while shown. */
        const val INTERVAL = 60_000L

        private var shared: Pair<SunMoonTimesLoader, SunMoonTimesLoader>? = null

        /** The sun and the moon loader, made once from the app's shared fixes and heading type. */
        @JvmStatic
        fun loaders(application: Application): Pair<SunMoonTimesLoader, SunMoonTimesLoader> {
            shared?.let { return it }
            // The fixes the location activity shares (its selected provider's).
            AppSettings.factory.initialize(application)
            val locationSource = AppSettings.instance.defaultData()
            val headingType = PreferenceBinding(PreferenceStore.get(application), "pref_heading_type", null, 3)
            val made = Pair(
                SunMoonTimesLoader(locationSource, headingType, true, INTERVAL),
                SunMoonTimesLoader(locationSource, headingType, false, INTERVAL)
            )
            shared = made
            return made
        }

        private fun datesOf(loader: SunMoonTimesLoader): LiveData<Date> {
            val dates = MediatorLiveData<Date>()
            dates.addSource(loader) {
                val times = (it as LoadResultPair).second as SunMoonTimes?
                if (times != null) {
                    dates.value = times.date
                }
            }
            return dates
        }
    }
}

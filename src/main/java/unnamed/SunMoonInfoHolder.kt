/*
 * The fragment assigns these lateinit views before the observer reads them. Reading one that is
 * still unassigned throws UninitializedPropertyAccessException.
 */
package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import java.text.DateFormat

/** The views and formats a sun/moon details fragment fills from its loader's results. */
class SunMoonInfoHolder(val fragment: SunMoonInfoFragment) {
    lateinit var firstRiseSetTodayTitle: TextView
    lateinit var firstRiseSetTodayValue: TextView
    lateinit var secondRiseSetTodayTitle: TextView
    lateinit var secondRiseSetTodayValue: TextView
    lateinit var firstRiseSetTomorrowTitle: TextView
    lateinit var firstRiseSetTomorrowValue: TextView
    lateinit var secondRiseSetTomorrowTitle: TextView
    lateinit var secondRiseSetTomorrowValue: TextView
    lateinit var unavailable: TextView
    lateinit var availableGroup: Group
    lateinit var waitingLocation: TextView
    lateinit var moonSizeTitle: TextView
    lateinit var moonSizeValue: TextView
    lateinit var azimuthTitle: TextView
    lateinit var azimuthValue: TextView
    lateinit var elevationTitle: TextView
    lateinit var elevationValue: TextView
    lateinit var sunShadowRatioTitle: TextView
    lateinit var sunShadowRatioValue: TextView
    lateinit var nextEvent: TextView
    /**
     * The two formats are combined for the next event, while the time format alone also formats
     * each rise and set.
     */
    lateinit var timeFormat: DateFormat
    lateinit var dateFormat: DateFormat
    /**
     * Defaults to false, so SunMoonObserver ignores every update until the fragment replaces this
     * with its own readiness check.
     */
    var onViewReady: () -> Boolean = { false }

    /**
     * Read through the fragment on every access rather than stored, so it follows the fragment's
     * current viewModel.
     */
    val viewModel: SunMoonViewModel
        get() = fragment.viewModel
}

package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/** The views of the sun/moon details layout (fragment_mobile_sun_moon_2). */
class SunMoonInfoBinding(
    val root: ConstraintLayout,
    val infoAzimuthTitle: TextView,
    val infoAzimuthValue: TextView,
    val infoElevationTitle: TextView,
    val infoElevationValue: TextView,
    val infoFirstRiseSetTodayTitle: TextView,
    val infoFirstRiseSetTodayValue: TextView,
    val infoFirstRiseSetTomorrowTitle: TextView,
    val infoFirstRiseSetTomorrowValue: TextView,
    val infoMoonSizeTitle: TextView,
    val infoMoonSizeValue: TextView,
    val infoNextEvent: TextView,
    val infoSecondRiseSetTodayTitle: TextView,
    val infoSecondRiseSetTodayValue: TextView,
    val infoSecondRiseSetTomorrowTitle: TextView,
    val infoSecondRiseSetTomorrowValue: TextView,
    val infoSunShadowRatioTitle: TextView,
    val infoSunShadowRatioValue: TextView,
    val infoUnavailable: TextView,
    val infoWaitingLocation: TextView,
    val sunMoonInfoAvailable: Group
)

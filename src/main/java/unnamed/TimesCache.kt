package unnamed

import android.location.Location
import java.util.Date
import java.util.GregorianCalendar

/** The last rise and set times computed for the sun and for the moon, with their day and place. */
enum class TimesCache {
    SUN, MOON;

    var dateKey: GregorianCalendar? = null
    var locationKey: Location? = null
    var sunrise: Date? = null
    var sunriseAngle: Double = Double.NaN
    var sunset: Date? = null
    var sunsetAngle: Double = Double.NaN
    var tomorrowSunrise: Date? = null
    var tomorrowSunriseAngle: Double = Double.NaN
    var tomorrowSunset: Date? = null
    var tomorrowSunsetAngle: Double = Double.NaN
    var nextTransition: Date? = null
    var nextTransitionValid: Boolean? = null
}

package unnamed

import java.util.Date

/**
 * One computation of the sun or the moon for a place: its position now (azimuth and zenith in
 * degrees), the shadow ratio, rise and set with their azimuths for today and tomorrow, the next
 * rise or set when neither day has one, and the moon's illuminated fraction (NaN for the sun).
 */
data class SunMoonTimes(
    val date: Date,
    val azimuth: Double,
    val zenith: Double,
    val shadowRatio: Double,
    val rise: Date?,
    val riseAzimuth: Double,
    val set: Date?,
    val setAzimuth: Double,
    val tomorrowRise: Date?,
    val tomorrowRiseAzimuth: Double,
    val tomorrowSet: Date?,
    val tomorrowSetAzimuth: Double,
    val nextTransition: Date?,
    val nextTransitionRising: Boolean?,
    val illumination: Double
)

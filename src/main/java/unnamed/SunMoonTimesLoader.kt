/*
 * Merges a zone preference string and a location into a live value: each change, a periodic loop
 * while observed, and setDate call refresh. For a known zone and fix, refresh computes the sun or
 * moon position and today's and tomorrow's rise and set times, then publishes a LoadResultPair of
 * the enabled flag and a SunMoonTimes. Heavy work runs on the default dispatcher, while the
 * launching coroutines run on Main. Results go into the shared TimesCache SUN or MOON entry, keyed
 * by day and location, so later loaders for the same place and day skip the calculation.
 */
package unnamed

import android.location.Location
import java.util.Date
import java.util.GregorianCalendar
import kotlin.coroutines.CoroutineContext
import kotlin.math.cos
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SunMoonTimesLoader(
        locationSource: LocationDataSource,
        preferences: PreferenceBinding,
        val mIsSun: Boolean,
        val interval: Long
) : LocationDataSource(), CoroutineScope {

    /**
     * Because of the SupervisorJob, a failing refresh child does not cancel the scope. Main keeps
     * the field writes and update calls on the main thread.
     */
    override val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Main

    var zoneId: String? = null
    var location: Location? = null
    var date: GregorianCalendar? = null
        /**
         * Set only through setDate, which stores a clone, so later changes to the caller's
         * calendar do not reach this loader.
         */
        private set
    lateinit var times: SunMoonTimes
    var job: Job? = null

    init {
        // Any new value from either source triggers a refresh right away.
        addSource(preferences) {
            zoneId = it as String?
            refresh()
        }
        addSource(locationSource) {
            location = it as Location?
            refresh()
        }
    }

    override fun onActive() {
        super.onActive()

        // Cancelling the earlier loop means only one polling loop runs at a time.
        job?.cancel()
        job = launch {
            // Runs until cancelled. The refresh comes before the first delay, so a new observer
            // gets a value without waiting one interval.
            while (true) {
                refresh()
                delay(interval)
            }
        }
    }

    override fun onInactive() {
        // cancelChildren, unlike cancel, leaves the SupervisorJob alive, so the next onActive can
        // launch again.
        coroutineContext.cancelChildren()
        super.onInactive()
    }

    fun setDate(date: GregorianCalendar) {
        this.date = date.clone() as GregorianCalendar
        // Without observers nothing is computed now; the refresh at the start of the next onActive
        // loop picks up the new date.
        if (hasActiveObservers()) {
            launch {
                refresh()
            }
        }
    }

    fun refresh() {
        val l = location
        val z = zoneId
        // Nothing is published until a zone is known; outside a special region a (false, null)
        // result is published instead, and (true, null) while there is no fix.
        if (z != null) {
            if (DisplayUtils.parseBooleanString(z)) {
                if (l != null) {
                    launch {
                        calculateTimes(true, l)
                    }
                } else {
                    update(LoadResultPair(true, null))
                }
            } else {
                update(LoadResultPair(false, null))
            }
        }
    }

    suspend fun calculateTimes(enabled: Boolean, location: Location) {
        // refresh only ever passes true here. With false, the method returns before publishing
        // anything.
        if (!enabled) {
            return
        }
        val s = System.nanoTime()
        // Falls back to the current time when no date was set. Cloning keeps the stored date
        // unchanged by the add below.
        val date = date?.clone() as? GregorianCalendar ?: GregorianCalendar()
        val today = date.time
        val tomorrow = date.clone() as GregorianCalendar
        tomorrow.add(GregorianCalendar.DATE, 1)

        val pair = Preconditions.positionCalculator.calculatePosition(mIsSun,
                location.latitude, location.longitude,
                date
        )
        // The calculator's pair holds the azimuth first and the zenith second.
        val azimuth = (pair.first as Number).toDouble()
        val zenith = (pair.second as Number).toDouble()

        // Illuminated fraction of the moon; stays NaN for the sun
        var illumination: Double = Double.NaN

        val constAltitude =90.0;

        val targetElevation = if (mIsSun) {
            -0.83333
        } else {
            0.125
        }
        // Shadow length per unit of height, undefined below the target elevation
        val elevation = constAltitude - zenith
        val angleRatio = if (elevation < targetElevation) {
            Double.NaN
        } else {
            // Cotangent of the elevation, in degrees; e.g. an elevation of 45 gives a ratio of 1.0.
            1.0 / tan(elevation * 0.017453292519943295)
        }

        if (!mIsSun) {
            // Counts Julian centuries of 36525 days from the J2000 epoch, JD 2451545.0, after
            // subtracting the zone offset in days; for example, 36525 days past the epoch gives T
            // = 1.
            val T = (JulianDay.fromCalendar(date) - TimeZoneOffsets.inDays(date) - 2451545.0) / 36525.0
            val lunarCalculator = LunarCalculator(T)

            try {
                // If the calculator is not committed, the exception is swallowed and illumination
                // stays NaN. Otherwise a phase angle of 0 gives 1.0 and one of π gives 0.0.
                if (!lunarCalculator.committed) {
                    throw LunarException("Call Lunar.calcFundamentals() first.")
                }
                illumination = (cos(lunarCalculator.computePhaseAngle()) + 1.0) / 2.0
            } catch (ignored: LunarException) {
            }
        }

        val cache = if (mIsSun) TimesCache.SUN else TimesCache.MOON
        val dateKey = cache.dateKey
        val locationKey = cache.locationKey
        // The cache is reused only for the same calendar day and a location within DisplayUtils'
        // distance check; otherwise SunMoonTimesTask computes the times on the default dispatcher.
        val times = if (dateKey != null && CalendarUtils.isSameDay(dateKey, date)
                && locationKey != null && DisplayUtils.isWithinDistance(locationKey, false, location)) {

            LoadResultPair(
                    LoadResultPair(LoadResultPair(cache.sunrise, cache.sunriseAngle),
                            LoadResultPair(cache.sunset, cache.sunsetAngle)),
                    LoadResultPair(LoadResultPair(cache.tomorrowSunrise, cache.tomorrowSunriseAngle),
                            LoadResultPair(cache.tomorrowSunset, cache.tomorrowSunsetAngle)))
        } else {
            withContext(Dispatchers.Default,
                    SunMoonTimesTask(this@SunMoonTimesLoader, location, date, tomorrow, null) as suspend CoroutineScope.() -> LoadResultPair)
        }

        // The result nests as (today, tomorrow), each holding (rise, set), and each of those holds
        // a Date or null plus an angle.
        val todayTimes = times.first as LoadResultPair
        val tomorrowTimes = times.second as LoadResultPair

        // The cache is rewritten even on a hit, so its keys always match the last calculation.
        cache.locationKey = location
        cache.dateKey = date
        val rise = todayTimes.first as LoadResultPair
        cache.sunrise = rise.first as Date?
        cache.sunriseAngle = (rise.second as Number).toDouble()
        val set = todayTimes.second as LoadResultPair
        cache.sunset = set.first as Date?
        cache.sunsetAngle = (set.second as Number).toDouble()
        val tomorrowRise = tomorrowTimes.first as LoadResultPair
        cache.tomorrowSunrise = tomorrowRise.first as Date?
        cache.tomorrowSunriseAngle = (tomorrowRise.second as Number).toDouble()
        val tomorrowSet = tomorrowTimes.second as LoadResultPair
        cache.tomorrowSunset = tomorrowSet.first as Date?
        cache.tomorrowSunsetAngle = (tomorrowSet.second as Number).toDouble()

        val now = Date()
        var next: LoadResultPair? = null
        // A next transition is looked for only when tomorrow has neither a rise nor a set and
        // today's rise and set are both missing or already past. A cached transition still in the
        // future is reused before a new search runs.
        if (tomorrowRise.first == null && tomorrowSet.first == null) {
            val sunrise = rise.first as Date?
            if (sunrise == null || !sunrise.after(now)) {
                val sunset = set.first as Date?
                if (sunset == null || !sunset.after(now)) {
                    val d = date.clone() as GregorianCalendar
                    val t = cache.nextTransition
                    next = if (t != null && t.after(now)) {
                        LoadResultPair(cache.nextTransitionValid, t)
                    } else {
                        withContext(Dispatchers.Default,
                                SuspendTaskLambda(this@SunMoonTimesLoader, location, d, null, 0) as suspend CoroutineScope.() -> LoadResultPair?)
                    }
                }
            }
        }

        // With no search, both cached fields become null, so the next call searches again.
        cache.nextTransition = next?.second as Date?
        cache.nextTransitionValid = next?.first as Boolean?

        this.times = SunMoonTimes(today, azimuth, zenith, angleRatio,
                rise.first as Date?, (rise.second as Number).toDouble(),
                set.first as Date?, (set.second as Number).toDouble(),
                tomorrowRise.first as Date?, (tomorrowRise.second as Number).toDouble(),
                tomorrowSet.first as Date?, (tomorrowSet.second as Number).toDouble(),
                next?.second as Date?, next?.first as Boolean?,
                illumination)

        // The nanosecond difference divided by 1000 gives the time in microseconds.
        Analytics.log(this, "calculate " + (if (mIsSun) "sun" else "moon") + " times takes " + (System.nanoTime() - s) / 1000L + " us")

        // Publishes the same flag that refresh passed in, paired with the new times.
        update(LoadResultPair(enabled, this.times))
    }
}

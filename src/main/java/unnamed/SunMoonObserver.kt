/*
 * Each update leaves exactly one of three views visible, and show switches between them. The
 * details use the default locale and the holder's formats, and NaN values print as "-".
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evlezo.compass3d.R
import java.util.Date
import java.util.Locale

/**
 * Shows a loader's result (enabled, times) in a details fragment: "unavailable" while true heading
 * is off, "waiting for location" until there is a fix, else position, rise and set of today and
 * tomorrow (in time order, each with its azimuth), the next event, and the moon's illuminated
 * fraction or the sun's shadow ratio.
 */
class SunMoonObserver(val holder: SunMoonInfoHolder, val isSun: Boolean) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Drops updates until the holder says its views exist, since they are lateinit.
        if (!holder.onViewReady()) return
        // A null value ends here. A non-null value of another type throws ClassCastException.
        val result = value as LoadResultPair? ?: return
        val enabled = result.first as Boolean
        val times = result.second as SunMoonTimes?
        if (!enabled) {
            // The message is rebuilt on each disabled update, with its true heading words made
            // clickable.
            holder.unavailable.text = settingsLink(holder.fragment.getString(R.string.info_unavailable_true_heading))
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            holder.unavailable.movementMethod = LinkMovementMethod.getInstance()
            show(holder.unavailable)
            return
        }
        if (times == null) {
            show(holder.waitingLocation)
            return
        }
        show(holder.availableGroup)
        val locale = Locale.getDefault()
        holder.azimuthValue.text = degrees(locale, times.azimuth)
        // Elevation is 90 minus zenith. For example, a zenith of 60 shows 30.0°.
        holder.elevationValue.text = degrees(locale, 90.0 - times.zenith)
        fillDay(times.rise, times.riseAzimuth, times.set, times.setAzimuth,
            holder.firstRiseSetTodayTitle, holder.firstRiseSetTodayValue,
            holder.secondRiseSetTodayTitle, holder.secondRiseSetTodayValue)
        fillDay(times.tomorrowRise, times.tomorrowRiseAzimuth, times.tomorrowSet, times.tomorrowSetAzimuth,
            holder.firstRiseSetTomorrowTitle, holder.firstRiseSetTomorrowValue,
            holder.secondRiseSetTomorrowTitle, holder.secondRiseSetTomorrowValue)
        val next = times.nextTransition
        holder.nextEvent.visibility = if (next == null) View.GONE else View.VISIBLE
        if (next != null) {
            // Only true picks the rise label, so a null or false value shows the set label.
            val title = holder.fragment.getString(if (times.nextTransitionRising == true) R.string.next_rise else R.string.next_set)
            holder.nextEvent.text = title + " " + holder.dateFormat.format(next) + " " + holder.timeFormat.format(next)
        }
        val moonVisibility = if (isSun) View.GONE else View.VISIBLE
        holder.moonSizeTitle.visibility = moonVisibility
        holder.moonSizeValue.visibility = moonVisibility
        holder.sunShadowRatioTitle.visibility = if (isSun) View.VISIBLE else View.GONE
        holder.sunShadowRatioValue.visibility = if (isSun) View.VISIBLE else View.GONE
        if (isSun) {
            holder.sunShadowRatioValue.text =
                if (times.shadowRatio.isNaN()) "-" else String.format(locale, "%.2f", times.shadowRatio)
        } else {
            holder.moonSizeValue.text =
                if (times.illumination.isNaN()) "-" else String.format(locale, "%d%%", Math.round(times.illumination * 100))
        }
    }

    /** The words "true heading" in the message open the heading type setting. */
    private fun settingsLink(message: String): CharSequence {
        // Both strings are lowercased in Locale.ROOT for a case-insensitive match. The span then
        // ends at start plus the unlowered phrase's length.
        val start = message.lowercase(Locale.ROOT).indexOf(holder.fragment.getString(R.string.true_heading).lowercase(Locale.ROOT))
        // If the phrase is missing, the message stays plain with nothing clickable.
        if (start < 0) return message
        val text = SpannableString(message)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SwitchedInvoker(22, holder.fragment).invoke()
            }
        }, start, start + holder.fragment.getString(R.string.true_heading).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    private fun show(view: View) {
        // All three views are set on every call. The ones not chosen become GONE, so they take no
        // layout space.
        holder.unavailable.visibility = if (view === holder.unavailable) View.VISIBLE else View.GONE
        holder.waitingLocation.visibility = if (view === holder.waitingLocation) View.VISIBLE else View.GONE
        holder.availableGroup.visibility = if (view === holder.availableGroup) View.VISIBLE else View.GONE
    }

    /**
     * Formats one decimal in the given locale. For example, 123.46 gives 123.5°.
     */
    private fun degrees(locale: Locale, value: Double): String =
        if (value.isNaN()) "-" else String.format(locale, "%.1f°", value)

    /** Rise and set of one day, the earlier one first; a missing one shows "-". */
    private fun fillDay(rise: Date?, riseAzimuth: Double, set: Date?, setAzimuth: Double,
                        firstTitle: TextView, firstValue: TextView, secondTitle: TextView, secondValue: TextView) {
        // Rise goes first when set is null, including when both are null, or when rise is earlier.
        // For example, with set at 06:00 and rise at 18:00, the set row comes first.
        val riseFirst = set == null || (rise != null && rise.before(set))
        val rows = if (riseFirst) listOf(Triple(R.string.rise, rise, riseAzimuth), Triple(R.string.set, set, setAzimuth))
        else listOf(Triple(R.string.set, set, setAzimuth), Triple(R.string.rise, rise, riseAzimuth))
        val locale = Locale.getDefault()
        firstTitle.text = holder.fragment.getString(rows[0].first)
        firstValue.text = timeAndAzimuth(locale, rows[0].second, rows[0].third)
        secondTitle.text = holder.fragment.getString(rows[1].first)
        secondValue.text = timeAndAzimuth(locale, rows[1].second, rows[1].third)
    }

    /**
     * A missing time shows only "-" and omits its azimuth.
     */
    private fun timeAndAzimuth(locale: Locale, time: Date?, azimuth: Double): String =
        if (time == null) "-" else holder.timeFormat.format(time) + " (" + degrees(locale, azimuth) + ")"
}

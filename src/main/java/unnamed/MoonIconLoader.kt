/*
 * Turns a moon phase into a bitmap icon and hands it to a display target. getMoonIcon chooses a
 * drawable from the phase's ordinal and decodes it. Grey icons go through decodeRawBitmap and
 * coloured ones through decodeCroppedBitmap. loadMoonPhase runs that lookup and decode on the
 * Default dispatcher, then switches to Main to call the target, so the target is only touched on
 * the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.evlezo.common.math.MoonPhase
import com.evlezo.compass3d.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoonIconLoader(
    private val context: Context,
    private val style: Int
) {

    // several phases share one icon, so the phase ordinal is mapped directly
    fun getMoonIcon(phase: MoonPhase, isGrey: Boolean): Bitmap? = when (style) {
        0 -> {
            if (isGrey) {
                // Ordinals 0 to 13 fold onto eight icons. Only 0 and 4 have an icon of their own,
                // and every other ordinal shares one with a single partner; for example, ordinal
                // 12 gives the same waxing quarter icon as 2. An ordinal above 13 throws instead
                // of returning null.
                val iconRes = when (phase.ordinal) {
                    0 -> R.drawable.compass_grey_moon_new
                    1, 13 -> R.drawable.compass_grey_moon_waxing_crescent
                    2, 12 -> R.drawable.compass_grey_moon_waxing_quarter
                    3, 11 -> R.drawable.compass_grey_moon_waxing_gibbous
                    4 -> R.drawable.compass_grey_moon_full
                    5, 10 -> R.drawable.compass_grey_moon_waning_gibbous
                    6, 9 -> R.drawable.compass_grey_moon_waning_quarter
                    7, 8 -> R.drawable.compass_grey_moon_waning_crescent
                    else -> throw NoWhenBranchMatchedException()
                }
                DisplayUtils.decodeRawBitmap(context, iconRes, null)
            } else {
                val iconRes = when (phase.ordinal) {
                    0 -> R.drawable.compass_moon_new
                    1, 13 -> R.drawable.compass_moon_waxing_crescent
                    2, 12 -> R.drawable.compass_moon_waxing_quarter
                    3, 11 -> R.drawable.compass_moon_waxing_gibbous
                    4 -> R.drawable.compass_moon_full
                    5, 10 -> R.drawable.compass_moon_waning_gibbous
                    6, 9 -> R.drawable.compass_moon_waning_quarter
                    7, 8 -> R.drawable.compass_moon_waning_crescent
                    else -> throw NoWhenBranchMatchedException()
                }
                // Coloured icons use the cropping decoder, which takes the context as its second
                // argument rather than its first.
                DisplayUtils.decodeCroppedBitmap(iconRes, context)
            }
        }
        else -> {
            // Every style other than 0 lands here, and its resource tables and decoders match the
            // style 0 branch line for line.
            if (isGrey) {
                val iconRes = when (phase.ordinal) {
                    0 -> R.drawable.compass_grey_moon_new
                    1, 13 -> R.drawable.compass_grey_moon_waxing_crescent
                    2, 12 -> R.drawable.compass_grey_moon_waxing_quarter
                    3, 11 -> R.drawable.compass_grey_moon_waxing_gibbous
                    4 -> R.drawable.compass_grey_moon_full
                    5, 10 -> R.drawable.compass_grey_moon_waning_gibbous
                    6, 9 -> R.drawable.compass_grey_moon_waning_quarter
                    7, 8 -> R.drawable.compass_grey_moon_waning_crescent
                    else -> throw NoWhenBranchMatchedException()
                }
                DisplayUtils.decodeRawBitmap(context, iconRes, null)
            } else {
                val iconRes = when (phase.ordinal) {
                    0 -> R.drawable.compass_moon_new
                    1, 13 -> R.drawable.compass_moon_waxing_crescent
                    2, 12 -> R.drawable.compass_moon_waxing_quarter
                    3, 11 -> R.drawable.compass_moon_waxing_gibbous
                    4 -> R.drawable.compass_moon_full
                    5, 10 -> R.drawable.compass_moon_waning_gibbous
                    6, 9 -> R.drawable.compass_moon_waning_quarter
                    7, 8 -> R.drawable.compass_moon_waning_crescent
                    else -> throw NoWhenBranchMatchedException()
                }
                DisplayUtils.decodeCroppedBitmap(iconRes, context)
            }
        }
    }

    suspend fun loadMoonPhase(moonPhase: MoonPhase, moonIsAboveHorizon: Boolean, moonIsGrey: Boolean, target: MoonIconTarget) {
        // Declared outside both withContext blocks so the bitmap decoded in the background is
        // still in scope for the main-thread call; setMoonIcon receives null whenever getMoonIcon
        // returns null.
        var bitmap: Bitmap? = null

        // If the phase mapping throws, the exception leaves loadMoonPhase here and the target is
        // never called.
        withContext(Dispatchers.Default) {
            bitmap = getMoonIcon(moonPhase, moonIsGrey)
        }
        // This block starts only after the first one completes, so the target always receives the
        // finished bitmap.
        withContext(Dispatchers.Main) {
            target.setMoonIcon(bitmap)
        }
    }
}

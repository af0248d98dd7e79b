/*
 * Decodes a sun icon and an optional shadow bitmap in the background and passes both to a
 * SunIconTarget on the main thread. syncSunLocation runs createSunIcons on Dispatchers.Default and
 * keeps the two results in locals. It then calls setSunIcons on Dispatchers.Main, so the target is
 * only touched from the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.evlezo.compass3d.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SunIconProvider(private val context: Context, private val mode: Int) {

    suspend fun syncSunLocation(bool: Boolean, target: SunIconTarget) {
        var sunBitmap: Bitmap? = null
        var shadowBitmap: Bitmap? = null
        // Decode off the main thread, then hand the results over on the main thread
        withContext(Dispatchers.Default) {
            val icons = createSunIcons(bool)
            sunBitmap = icons.first as Bitmap?
            shadowBitmap = icons.second as Bitmap?
        }
        withContext(Dispatchers.Main) {
            target.setSunIcons(sunBitmap, shadowBitmap)
        }
    }

    /**
     * In colour mode the yellow sun and the dial shadow are decoded; otherwise a cropped sun is
     * decoded and the shadow is null. Both mode branches build the same pair.
     */
    fun createSunIcons(useColor: Boolean): LoadResultPair = when (mode) {
        0 -> LoadResultPair(if (useColor) DisplayUtils.decodeRawBitmap(context, R.drawable.compass_yellow_sun, null) else DisplayUtils.decodeCroppedBitmap(R.drawable.compass_sun, context),
        if (useColor) DisplayUtils.decodeRawBitmap(context, R.drawable.compass_sun_dial_shadow, null) else null)
        else -> LoadResultPair(if (useColor) DisplayUtils.decodeRawBitmap(context, R.drawable.compass_yellow_sun, null) else DisplayUtils.decodeCroppedBitmap(R.drawable.compass_sun, context),
        if (useColor) DisplayUtils.decodeRawBitmap(context, R.drawable.compass_sun_dial_shadow, null) else null)
    }

}

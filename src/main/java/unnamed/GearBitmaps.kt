package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.evlezo.compass3d.R

/** The four layers of the gears face: the large gear, the two small ones and the back plate. */
class GearBitmaps {
    var large: Bitmap? = null
    var smallOuter: Bitmap? = null
    var smallInner: Bitmap? = null
    var back: Bitmap? = null

    fun load(context: Context) {
        large = DisplayUtils.decodeRawBitmap(context, R.drawable.compass_gears_large, null)
        smallOuter = DisplayUtils.decodeRawBitmap(context, R.drawable.compass_gears_small_outer, null)
        smallInner = DisplayUtils.decodeRawBitmap(context, R.drawable.compass_gears_small_inner, null)
        back = DisplayUtils.decodeRawBitmap(context, R.drawable.compass_gears_back, null)
    }
}

/** Receives the gear bitmaps ContextWorker loaded, on the main thread. */
fun interface GearsTask {
    fun onLoaded(holder: GearBitmaps)
}

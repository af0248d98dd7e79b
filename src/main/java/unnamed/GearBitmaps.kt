package unnamed

/**
 * The four layers of the gears face: the large gear, the two small ones and the back plate, each
 * filled by CompassTextureCoroutine's gears load (label 1).
 */
class GearBitmaps {
    val large = BitmapHolder()
    val smallOuter = BitmapHolder()
    val smallInner = BitmapHolder()
    val back = BitmapHolder()
}

/** Receives the gear bitmaps ContextWorker loaded, on the main thread. */
fun interface GearsTask {
    fun onLoaded(holder: GearBitmaps)
}

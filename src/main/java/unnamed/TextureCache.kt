package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Receives a generated texture. */
typealias TextureCallback = (Bitmap) -> Unit

/** Receives the face background; null when its resource could not be decoded. */
typealias BackgroundTextureCallback = (Bitmap?) -> Unit

/** Receives the rose that updateSteelType reloads; null when its resource could not be decoded. */
typealias RoseTextureCallback = (Bitmap?) -> Unit

/**
 * The painted face textures cached in filesDir: the rose under "face_" + key, the side strip and
 * the vertical ring under "side_" and "vertical_" before the same key.
 */
object TextureCache {
    const val FACE_PREFIX = "face_"

    /** The rose's cache file name for one face, size, border and scale. */
    @JvmStatic
    fun buildKey(steelType: String, isLarge: Boolean, hasBorder: Boolean, degrees: Int, tickStep: Int): String =
        FACE_PREFIX + steelType + "_" + (if (isLarge) "large" else "small") + "_" +
            (if (hasBorder) "border" else "plain") + "_" + degrees + "_" + tickStep + ".png"

    /** Writes the bitmap as PNG; a failed write leaves no partial file behind. */
    @JvmStatic
    fun saveTexture(file: File, bitmap: Bitmap) {
        try {
            val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (!written) file.delete()
        } catch (e: Exception) {
            Logger2.log(this, "saveTexture failed " + e)
            file.delete()
        }
    }

    /** Deletes the cached textures whose names start with prefix. */
    @JvmStatic
    fun clearPrefix(context: Context, prefix: String) {
        context.filesDir.listFiles()?.forEach { if (it.name.startsWith(prefix)) it.delete() }
    }
}

/*
 * Paints the compass's textures onto Android bitmaps and reuses them from files in the app's files
 * directory: a steel background, a rose with direction letters and optional degree ticks and
 * border, a flat side strip, and a vertical ring. generateTextures stores the steel type, size
 * flag, scale and tick step, then on the given coroutine context runs loadBackgroundTexture,
 * loadSideTexture and loadVerticalTexture in that order. Each load returns the cached bitmap when
 * its file exists, or decodes a base resource and draws on it. All four Paint fields are shared by
 * every draw step, so each step sets its size, shader, colour or blur before drawing, and loads on
 * one instance must not overlap. The background is handed over on the main dispatcher, and freshly
 * painted bitmaps are saved through TextureCache before their callbacks run.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import com.evlezo.compass3d.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A texture load's result: the bitmap, and whether it was freshly painted.
private operator fun LoadResultPair.component1() = first as Bitmap?
private operator fun LoadResultPair.component2() = second as Boolean

/**
 * degreeFont is used only by numberPaint, and labelFont by fillPaint and shadowPaint. isLarge is a
 * var because generateTextures overwrites it on each call. coroutineContext is the context that
 * decoding, painting and cache writes are moved onto. Building an instance reads
 * StringCatalog.instance, so that catalog must exist first or the constructor throws.
 */
class CompassTextureFactory(
    private val context: Context,
    private var isLarge: Boolean,
    private val hasBorder: Boolean,
    degreeFont: Typeface?,
    labelFont: Typeface?,
    private val isFlat: Boolean,
    val coroutineContext: kotlin.coroutines.CoroutineContext,
) {

    /**
     * Holds defaults only until generateTextures or updateSteelType replaces it. Most branches
     * compare it lowercased, but the shadow alpha and blur checks compare it exactly, so only the
     * exact "steel_silver" gets the faint, blurred shadow.
     */
    private var steelType = "steel_black" // Default steel type
    /**
     * Number of units in a full circle of the scale. It is divided by tickStep with Int division
     * in every tick loop, so a tickStep of zero throws ArithmeticException.
     */
    private var degrees = 360
    private var tickStep = 10
    /**
     * Supplies the eight direction strings that are drawn on the rose and the side strip.
     */
    private val labels = CompassLabels(context)

    // Uses the restring mapping if it has a replacement, else the app resource.
    private val verticalLabel: String = run {
        // Resolved once, at construction, from the catalog's textById map keyed by the resource
        // id; a missing or null entry falls back to the app string.
        val restrings = StringCatalog.instance
            ?: throw IllegalStateException("RestringMappingSingleton instance not built yet")
        (restrings.textById as Map<*, *>)[R.string.direction_up] as String? ?: context.getString(R.string.direction_up)
    }

    /**
     * Paint for the visible labels. Its shader is replaced before each label, and its colour is
     * only a fallback for when no texture bitmap could be obtained. Centre alignment makes every x
     * passed to drawText the middle of the text.
     */
    private val fillPaint = Paint().apply {
        typeface = labelFont
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
        isAntiAlias = true
        isSubpixelText = true
    }

    /**
     * The alpha and blur set here are overwritten by every texture load, which picks them through
     * blurFilterFor, so these are only starting values.
     */
    private val shadowPaint = Paint().apply {
        typeface = labelFont
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
        isAntiAlias = true
        isSubpixelText = true
        color = 0xffffffff.toInt()
        alpha = 128
        maskFilter = BlurMaskFilter(8.0f, BlurMaskFilter.Blur.INNER)
    }

    /**
     * Paint for the tick marks; its width and colour are set per texture from the bitmap size and
     * steel type.
     */
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.SQUARE
    }

    /**
     * Paint for the degree numbers on the tick scales.
     */
    private val numberPaint = Paint().apply {
        typeface = degreeFont
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
        isAntiAlias = true
        isSubpixelText = true
    }

    /**
     * Draws the eight direction shadows in a row across the side strip, each w/8 after the
     * previous. For w = 1024 and x = 56.9, N sits at 56.9, W at 312.9, S at 568.9 and E at 824.9,
     * with the intercardinals half-way between on the northY row in the smaller size. The order N,
     * NW, W, SW, S, SE, E, NE matches the side scale, whose labels fall as x grows.
     */
    private fun drawSideLabels(
        x: Float,
        y: Float,
        fontSize: Float,
        northTextSize: Float,
        northY: Float,
        outBitmap: Bitmap,
    ) {
        val canvas = Canvas(outBitmap)
        shadowPaint.textSize = fontSize
        canvas.drawText(labels.north, x, y, shadowPaint)
        // Each direction is an eighth of the strip's width further right; this spacing must match
        // the tick spacing in loadSideTexture so the letters line up with their degrees.
        var px = x + outBitmap.width / 8f

        shadowPaint.textSize = northTextSize
        canvas.drawText(labels.northWest, px, northY, shadowPaint)
        px += outBitmap.width / 8f

        shadowPaint.textSize = fontSize
        canvas.drawText(labels.west, px, y, shadowPaint)
        px += outBitmap.width / 8f

        shadowPaint.textSize = northTextSize
        canvas.drawText(labels.southWest, px, northY, shadowPaint)
        px += outBitmap.width / 8f

        shadowPaint.textSize = fontSize
        canvas.drawText(labels.south, px, y, shadowPaint)
        px += outBitmap.width / 8f

        shadowPaint.textSize = northTextSize
        canvas.drawText(labels.southEast, px, northY, shadowPaint)
        px += outBitmap.width / 8f

        shadowPaint.textSize = fontSize
        canvas.drawText(labels.east, px, y, shadowPaint)
        px += outBitmap.width / 8f

        shadowPaint.textSize = northTextSize
        canvas.drawText(labels.northEast, px, northY, shadowPaint)
    }
    /**
     * Draws the same eight-label row as drawSideLabels with fillPaint, texturing north with one
     * bitmap and the other seven with a second. Unknown steel types leave both textures null, so
     * each label gets its own flat colour instead.
     */
    private fun drawShadedLabels(
        x: Float,
        y: Float,
        fontSize: Float,
        northTextSize: Float,
        northY: Float,
        outBitmap: Bitmap,
    ) {
        // Every known steel type maps to the same north texture here; only an unrecognised type
        // gives null.
        val bkgndRes = when (steelType.lowercase()) {
            "steel_blue" -> R.drawable.side_redsteel_texture
            "steel_gold" -> R.drawable.side_redsteel_texture
            "steel_black" -> R.drawable.side_redsteel_texture
            "steel_silver" -> R.drawable.side_redsteel_texture
            "steel_red" -> R.drawable.side_redsteel_texture
            else -> null
        }
        // Null from the resource or the decode leads to the flat fallback colour for north.
        val bkgndBitmap = bkgndRes?.let { res -> DisplayUtils.decodeRawBitmap(context, res, null) }
        if (bkgndBitmap != null) {
            val lineShader = BitmapShader(bkgndBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            fillPaint.shader = lineShader
        } else {
            fillPaint.shader = null
            fillPaint.color = 0xffec078d.toInt()
        }

        val canvas = Canvas(outBitmap)
        fillPaint.textSize = fontSize
        canvas.drawText(labels.north, x, y, fillPaint)
        // Released as soon as north is drawn, since north is the only label painted with it.
        bkgndBitmap?.recycle()

        val innerRes = when (steelType.lowercase()) {
            "steel_blue" -> R.drawable.side_goldsteel_texture
            "steel_gold" -> R.drawable.side_goldsteel_texture
            "steel_black" -> R.drawable.side_ltgraysteel_texture
            "steel_silver" -> R.drawable.compass_side_steel
            "steel_red" -> R.drawable.side_goldsteel_texture
            else -> null
        }
        val innerBitmap = innerRes?.let { res -> DisplayUtils.decodeRawBitmap(context, res, null) }
        val innerShader = innerBitmap?.let { bitmap ->
            BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        // Advances by one eighth of the width per label, the same spacing as drawSideLabels, so
        // each shadow sits under its label.
        var px = x + outBitmap.width / 8f
        // Repeated before each label so that, without a texture, each of the seven labels gets a
        // distinct colour.
        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xff8959ba.toInt()
        fillPaint.textSize = northTextSize
        canvas.drawText(labels.northWest, px, northY, fillPaint)
        px += outBitmap.width / 8f

        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xff27abe6.toInt()
        fillPaint.textSize = fontSize
        canvas.drawText(labels.west, px, y, fillPaint)
        px += outBitmap.width / 8f

        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xff5ec48f.toInt()
        fillPaint.textSize = northTextSize
        canvas.drawText(labels.southWest, px, northY, fillPaint)
        px += outBitmap.width / 8f

        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xff94dd38.toInt()
        fillPaint.textSize = fontSize
        canvas.drawText(labels.south, px, y, fillPaint)
        px += outBitmap.width / 8f

        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xffcad230.toInt()
        fillPaint.textSize = northTextSize
        canvas.drawText(labels.southEast, px, northY, fillPaint)
        px += outBitmap.width / 8f

        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xffffc828.toInt()
        fillPaint.textSize = fontSize
        canvas.drawText(labels.east, px, y, fillPaint)
        px += outBitmap.width / 8f

        if (innerShader != null) fillPaint.shader = innerShader else fillPaint.color = 0xfff5675b.toInt()
        fillPaint.textSize = northTextSize
        canvas.drawText(labels.northEast, px, northY, fillPaint)

        // The inner texture is released once all seven labels have been drawn with it.
        innerBitmap?.recycle()
    }

    /**
     * Returns the background bitmap, the rose bitmap, and whether the rose was freshly painted. A
     * cached rose is returned as is with false, so generateTextures does not write it back. The
     * background is always decoded from resources, because it has no cache file.
     */
    private fun loadBackgroundTexture(
        compassRoseCacheFile: File,
    ): Triple<Bitmap?, Bitmap?, Boolean> {
        val shadowPaint = shadowPaint
        val numberPaint = numberPaint
        val strokePaint = strokePaint
        var compassBackgroundTextureBitmap: Bitmap? = null
        var rose: Bitmap? = null
        var centre: Bitmap? = null
        var loadedAllBitmaps = false
        try {
            Logger2.log(this, "updateBackgroundTexture do work")
            Logger2.log(this, "updateBackgroundTexture do work time " + System.nanoTime())

            Logger2.log(this, "updateBackgroundTexture background")
            // Unknown steel types fall back to the luminous black background rather than null.
            val bkgndRes = when (steelType.lowercase()) {
                "steel_blue" -> R.drawable.compass_steelblue_bg
                "steel_gold" -> R.drawable.compass_steelgold_bg
                "steel_black" -> R.drawable.compass_steelblack_bg
                "steel_silver" -> R.drawable.compass_steelsilver_bg
                "steel_red" -> R.drawable.compass_steelred_bg
                else -> R.drawable.compass_lumblack_bg
            }
            compassBackgroundTextureBitmap =
                DisplayUtils.decodeRawBitmap(context, bkgndRes, null)
            Logger2.log(this, "compassTexture background " + compassBackgroundTextureBitmap?.config)
            Logger2.log(this, "updateBackgroundTexture loaded background " + System.nanoTime())

            // Mutable decoding is needed because Canvas only accepts mutable bitmaps, and both the
            // cached and the fresh rose may be drawn on.
            val options = BitmapFactory.Options()
            options.inMutable = true
            // A missing file, or one the decoder cannot read, yields null and sends the code down
            // the painting branch.
            rose = if (compassRoseCacheFile.exists()) {
                BitmapFactory.decodeFile(compassRoseCacheFile.absolutePath, options)
            } else null

            // A cached rose is already painted; only a fresh one needs drawing.
            if (rose == null) {
                Logger2.log(this, "updateBackgroundTexture compass ring")
                val ringRes = when (steelType.lowercase()) {
                    "steel_blue" -> R.drawable.compass_steelblack_ring
                    "steel_gold" -> R.drawable.compass_steelblack_ring
                    "steel_black" -> R.drawable.compass_steelblack_ring
                    "steel_silver" -> R.drawable.compass_steelsilver_ring
                    "steel_red" -> R.drawable.compass_steelblack_ring
                    else -> R.drawable.compass_lumblack_ring
                }
                // A failed decode throws here; the exception passes through the finally block and
                // out of generateTextures.
                rose = DisplayUtils.decodeRawBitmap(context, ringRes, options)!!
                val centreRes = when (steelType.lowercase()) {
                    "steel_blue" -> R.drawable.compass_steelblack_center
                    "steel_gold" -> R.drawable.compass_steelblack_center
                    "steel_black" -> R.drawable.compass_steelblack_center
                    "steel_silver" -> R.drawable.compass_steelsilver_center
                    "steel_red" -> R.drawable.compass_steelblack_center
                    else -> R.drawable.compass_lumblack_center
                }
                // Decoded without options because it is only drawn onto the rose, never drawn on
                // itself.
                centre = DisplayUtils.decodeRawBitmap(context, centreRes, null)!!
                val canvas = Canvas(rose)
                val paint = Paint(Paint.FILTER_BITMAP_FLAG)
                // Centres the centre image on the ring. When the centre is larger on an axis, its
                // offset on that axis is 0, so it is pinned to the top-left edge instead.
                canvas.drawBitmap(
                    centre,
                    if (rose.width > centre.width) (rose.width - centre.width) / 2f else 0f,
                    if (rose.height > centre.height) (rose.height - centre.height) / 2f else 0f,
                    paint
                )
                // Released right after compositing; only the pixels copied into rose are kept.
                centre.recycle()
                Logger2.log(this, "updateBackgroundTexture loaded compass ring and centre " + System.nanoTime())

                // Scales the letter size with the rose width: for a 1024-pixel rose it is 84 when
                // large and 130 otherwise, and for 2048 pixels it doubles.
                var fontSize: Float
                if (isLarge) {
                    fontSize = (rose.width / 1024f) * 84f
                } else {
                    fontSize = (rose.width / 1024f) * 130f
                }
                fillPaint.textSize = fontSize
                val heightOfAllChars = fillPaint.descent() - fillPaint.ascent()
                // Shrinks the size so the full ascent-to-descent height equals the requested size.
                // For example, if descent − ascent is 100 at size 84, the scaled size is 84 / 100
                // × 84 = 70.56.
                val scaledFontSize = (fontSize / heightOfAllChars) * fontSize
                // x is the horizontal centre and also the rotation pivot's coordinate on both
                // axes; y puts the letters' baseline near the top edge, e.g. 133.12 for a
                // 1024-pixel rose.
                val x = (rose.width / 2f)
                val y = 0.26f * x

                // The exact "steel_silver" gets a faint shadow with an inner blur; every other
                // value gets an opaque shadow with no blur.
                shadowPaint.alpha = if (steelType == "steel_silver") 80 else 255
                val maskFilter = blurFilterFor(steelType)
                shadowPaint.maskFilter = maskFilter

                // Without a blur the shadow is drawn first, under the textured letters; with the
                // inner blur it is drawn after them instead (below), on top.
                if (shadowPaint.maskFilter == null) {
                    drawRotatedShadow(x, y, scaledFontSize, rose)
                }

                drawRotatedLabels(x, y, scaledFontSize,  rose)

                if (shadowPaint.maskFilter != null) {
                    drawRotatedShadow(x, y, scaledFontSize, rose)
                }

                Logger2.log(this, "updateBackgroundTexture painted nsew " + System.nanoTime())
                // Degree numbers and ticks are added only for the large variant, with sizes
                // proportional to the rose width: stroke 10 and text 33 at 1024 pixels.
                if (isLarge) {
                    val canvas = Canvas(rose)
                    strokePaint.strokeWidth = rose.width * (10.0f / 1024f)
                    numberPaint.textSize = rose.width * (33.0f / 1024f)
                    when (steelType.lowercase()) {
                        "steel_blue" -> {
                            strokePaint.color = 0xffe7c97b.toInt()
                            numberPaint.color = 0xffe7c97b.toInt()
                        }
                        "steel_gold" -> {
                            strokePaint.color = 0xff444444.toInt()
                            numberPaint.color = 0xffe7c97b.toInt()
                        }
                        "steel_black" -> {
                            strokePaint.color = 0xffd3d3d3.toInt()
                            numberPaint.color = 0xffd3d3d3.toInt()
                        }
                        "steel_silver" -> {
                            strokePaint.color = 0xff444444.toInt()
                            numberPaint.color = 0xff444444.toInt()
                        }
                        "steel_red" -> {
                            strokePaint.color = 0xffe7c97b.toInt()
                            numberPaint.color = 0xffe7c97b.toInt()
                        }
                        else -> {
                            strokePaint.color = 0xffd3d3d3.toInt()
                            numberPaint.color = 0xffd3d3d3.toInt()
                        }
                    }
                    // Paints one number and tick at the top, then turns the canvas by one step
                    // about the centre. With degrees 360 and tickStep 10 there are 37 passes; the
                    // deg < degrees guard skips the last, leaving 36 marks from 0 to 350 every
                    // 10°.
                    val cycleCount = degrees / tickStep
                    var deg = 0
                    for (i in 0..cycleCount) {
                        if (deg < degrees) {
                            canvas.drawText(
                                deg.toString(),
                                rose.width / 2f,
                                rose.height * (60.0f / 1024f),
                                numberPaint
                            )
                            canvas.drawLine(
                                rose.width / 2f,
                                rose.height * 0.006f,
                                rose.width / 2f,
                                rose.height * (20.0f / 1024f),
                                strokePaint
                            )
                            deg += tickStep
                            // A step's angle is tickStep × 360 / degrees; with degrees 400 and
                            // tickStep 50 it is 45°, so the scale always spans one full turn.
                            canvas.rotate(
                                tickStep * 360f / degrees,
                                rose.width / 2f,
                                rose.height / 2f
                            )
                        }
                    }
                    Logger2.log(this, "updateBackgroundTexture painted ticks " + System.nanoTime())
                }

                // Outlines the rose with a ring whose width is 1.1% of the rose width, drawn on a
                // radius just inside the edge. For a 1024-pixel rose the stroke is 11.26 and the
                // radius 506.88. The centre uses the width for both axes, so it treats the rose as
                // square.
                if (hasBorder) {
                    val canvas = Canvas(rose)
                    val paint = Paint()
                    paint.color = if (steelType.lowercase() == "steel_silver") 0xff444444.toInt() else 0xFFFFFFFF.toInt()
                    paint.style = Paint.Style.STROKE
                    paint.isAntiAlias = true
                    paint.strokeCap = Paint.Cap.SQUARE
                    paint.strokeWidth = rose.width * 0.011f
                    val radius = rose.width / 2.0f - rose.width * 0.01f / 2.0f
                    canvas.drawCircle(rose.width / 2f, rose.width / 2f, radius, paint)
                    Logger2.log(this, "updateBackgroundTexture painted border " + System.nanoTime())
                }
                // Reached only after every painting step succeeded, which marks the rose as
                // freshly painted and worth caching.
                loadedAllBitmaps = true
            }
        } finally {
            // Releases centre also when an exception is thrown part-way through painting.
            centre?.recycle()
            Logger2.log(this, "update background Texture finally")
        }
        Logger2.log(this, "updateBackgroundTexture return " + System.nanoTime())
        return Triple(compassBackgroundTextureBitmap, rose, loadedAllBitmaps)
    }
    /**
     * Draws the eight direction shadows around the rose by turning the canvas 45° clockwise about
     * (x, x) before each one, so every letter is drawn at the same top position. Cardinals use
     * fontSize and intercardinals three quarters of it. The rotations accumulate on this Canvas
     * only and do not affect later canvases made on the same bitmap.
     */
    private fun drawRotatedShadow(x: Float, y: Float, fontSize: Float, rose:Bitmap) {
        val canvas = Canvas(rose)
        shadowPaint.textSize = fontSize
        canvas.drawText(labels.north, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize * .75f
        canvas.drawText(labels.northEast, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize
        canvas.drawText(labels.east, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize * .75f
        canvas.drawText(labels.southEast, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize
        canvas.drawText(labels.south, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize * .75f
        canvas.drawText(labels.southWest, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize
        canvas.drawText(labels.west, x, y, shadowPaint)
        canvas.rotate(45f, x, x)
        shadowPaint.textSize = fontSize * .75f
        canvas.drawText(labels.northWest, x, y, shadowPaint)
    }
    /**
     * Draws the eight direction letters in the same rotated layout as drawRotatedShadow. North is
     * textured with one bitmap and the other seven with a second, whose shader is turned to a
     * fixed local angle before each letter. When a texture is unavailable, each of the seven
     * letters gets its own flat colour instead.
     */
    private fun drawRotatedLabels(
        x: Float,
        y: Float,
        fontSize: Float,
        rose: Bitmap,
    ) {
        // Every known steel type uses the same north texture; an unknown type gives null and the
        // flat fallback colour.
        val bkgndRes = when (steelType.lowercase()) {
            "steel_blue" -> R.drawable.redsteel_texture
            "steel_gold" -> R.drawable.redsteel_texture
            "steel_black" -> R.drawable.redsteel_texture
            "steel_silver" -> R.drawable.redsteel_texture
            "steel_red" -> R.drawable.redsteel_texture
            else -> null
        }
        val bkgndBitmap = bkgndRes?.let { res -> DisplayUtils.decodeRawBitmap(context, res, null) }

        if (bkgndBitmap != null) {
            val lineShader = BitmapShader(bkgndBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            fillPaint.shader = lineShader
        } else {
            fillPaint.shader = null
            fillPaint.color = 0xffec078d.toInt()
        }
        val canvas = Canvas(rose)
        fillPaint.textSize = fontSize
        Logger2.log(this, "draw top cardinal " + labels.north)
        canvas.drawText(labels.north, x, y, fillPaint)
        // Released right after north is drawn, since no other letter uses it.
        bkgndBitmap?.recycle()

        // Chooses the texture for the other seven letters; an unknown steel type gives null and
        // falls back to flat colours.
        val outerRes = when (steelType.lowercase()) {
            "steel_blue" -> R.drawable.compass_steelgold_bg
            "steel_gold" -> R.drawable.compass_steelgold_bg
            "steel_black" -> R.drawable.ltgraysteel_texture
            "steel_silver" -> R.drawable.compass_steelblack_bg
            "steel_red" -> R.drawable.compass_steelgold_bg
            else -> null
        }
        val outerBitmap = outerRes?.let { res -> DisplayUtils.decodeRawBitmap(context, res, null) }
        val outerShader = outerBitmap?.let { bitmap ->
            BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The matrix exists only when there is a shader to rotate.
        val outerMatrix = outerShader?.let { Matrix() }

        if (outerShader != null && outerMatrix != null) {
            // setRotate replaces the whole matrix instead of adding to it, so intercardinals
            // always get 45° and cardinals −90° in the shader's own frame, whatever rotation the
            // canvas has built up.
            outerMatrix.setRotate(45f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xfff5675b.toInt()
        }
        fillPaint.textSize = fontSize.times(.75f)
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.northEast, x, y, fillPaint)

        if (outerShader != null && outerMatrix != null) {
            outerMatrix.setRotate(-90f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xffffc828.toInt()
        }
        fillPaint.textSize = fontSize
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.east, x, y, fillPaint)

        if (outerShader != null && outerMatrix != null) {
            outerMatrix.setRotate(45f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xffcad230.toInt()
        }
        fillPaint.textSize = fontSize.times(.75f)
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.southEast, x, y, fillPaint)

        if (outerShader != null && outerMatrix != null) {
            outerMatrix.setRotate(-90f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xff94dd38.toInt()
        }
        fillPaint.textSize = fontSize
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.south, x, y, fillPaint)

        if (outerShader != null && outerMatrix != null) {
            outerMatrix.setRotate(45f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xff5ec48f.toInt()
        }
        fillPaint.textSize = fontSize.times(.75f)
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.southWest, x, y, fillPaint)

        if (outerShader != null && outerMatrix != null) {
            outerMatrix.setRotate(-90f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xff27abe6.toInt()
        }
        fillPaint.textSize = fontSize
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.west, x, y, fillPaint)

        if (outerShader != null && outerMatrix != null) {
            outerMatrix.setRotate(45f,
                rose.width / 2f,
                rose.height / 2f
            )
            outerShader.setLocalMatrix(outerMatrix)
            fillPaint.shader = outerShader
        } else {
            fillPaint.color = 0xff8959ba.toInt()
        }
        fillPaint.textSize = fontSize.times(.75f)
        canvas.rotate(45f, x, x)
        canvas.drawText(labels.northWest, x, y, fillPaint)

        // Released once all seven letters have been drawn with its shader.
        outerBitmap?.recycle()
    }
    /**
     * Changes the steel type and reloads only the rose image on coroutineContext, then passes it
     * to the callback on the main dispatcher. Cached textures and the other callbacks are not
     * touched, and the callback may receive null if decoding fails.
     */
    suspend fun updateSteelType(steelType: String, roseTexture: RoseTextureCallback) {
        this.steelType = steelType
        var compassRoseTextureBitmap: Bitmap? = null
        var roseLoaded = false
        withContext(coroutineContext) {
            compassRoseTextureBitmap = loadRoseTexture()
            roseLoaded = true
        }
        withContext(Dispatchers.Main) {
            if (roseLoaded) roseTexture.invoke(compassRoseTextureBitmap)
        }
    }
    /**
     * Decodes the plain rose image for the current steel type on the calling thread, without
     * painting and without any cache; an unknown type falls back to the luminous black rose.
     */
    fun loadRoseTexture(): Bitmap? {
        Logger2.log(this, "updateBackgroundTexture compassrose")
        val roseRes = when (steelType.lowercase()) {
            "steel_blue" -> R.drawable.compass_steelblueredgold_rose
            "steel_gold" -> R.drawable.compass_steelblueredgold_rose
            "steel_black" -> R.drawable.compass_steelblack_rose
            "steel_silver" -> R.drawable.compass_steelsilver_rose
            "steel_red" -> R.drawable.compass_steelblueredgold_rose
            else -> R.drawable.compass_lumblack_rose
        }
        val compassRoseTextureBitmap =
            DisplayUtils.decodeRawBitmap(context, roseRes, null)
        return compassRoseTextureBitmap
    }

    /**
     * Returns the side strip and whether it was freshly painted (true) or read from the cache file
     * (false). A fresh strip gets the direction row with shadows and, when large, a degree scale
     * that runs from right to left.
     */
    private fun loadSideTexture(sidelCacheFile: File): LoadResultPair {
        val fillPaint = fillPaint
        val shadowPaint = shadowPaint

        val strokePaint = strokePaint
        val numberPaint = numberPaint
        try {
            Logger2.log(this, "update side Texture do work")
            var side: Bitmap? = null
            var sideFromAsset = true

            val options = BitmapFactory.Options()

            options.inMutable = true
            // A cache hit returns straight away, so the painting below runs only when the file is
            // missing or unreadable.
            side = if (sidelCacheFile.exists()) {
                BitmapFactory.decodeFile(sidelCacheFile.absolutePath, options)
            } else null
            if (side != null) {
                sideFromAsset = false
                return  LoadResultPair(side, sideFromAsset)
            }

            Logger2.log(this, "update side Texture background")
            val sideRes = when (steelType.lowercase()) {
                "steel_blue" -> R.drawable.compass_side_steel
                "steel_gold" -> R.drawable.compass_side_steel
                "steel_black" -> R.drawable.compass_side_steel
                "steel_silver" -> R.drawable.compass_side_steelsilver
                "steel_red" -> R.drawable.compass_side_steel
                else -> R.drawable.compass_side_lumblack
            }
            // Decoded with the mutable options so that a Canvas can draw on it; a null result
            // throws here.
            side = DisplayUtils.decodeRawRegionBitmap(context, sideRes, options)!!
            val fontSize: Float
            val heightOfAllChars: Float
            val scaledFontSize: Float
            // For a 1024-pixel-wide strip the base size is 32 when large and 42 otherwise, then it
            // is scaled so the full glyph height equals that size, as on the rose.
            if (isLarge) {
                fontSize = (side.width / 1024f) * 32f
            } else {
                fontSize = (side.width / 1024f) * 42f
            }
            fillPaint.textSize = fontSize
            heightOfAllChars = fillPaint.descent() - fillPaint.ascent()
            scaledFontSize = (fontSize / heightOfAllChars) * fontSize

            // Intercardinals are 80% of the cardinal size and sit slightly higher: their baseline
            // is raised by a seventh of their size above the cardinal baseline, which sits one
            // descent above the bottom edge. The first letter starts at w/18.
            val outerFontSize: Float = scaledFontSize.times(.8f)
            val lineY: Float = side.width / 18f
            val y = side.height - fillPaint.descent()
            val innerRowY = y - outerFontSize / 7f

            // Same shadow rule as the rose: the exact "steel_silver" is faint with an inner blur
            // and drawn after the letters; all others are opaque and drawn before.
            shadowPaint.alpha = if (steelType == "steel_silver") 80 else 255
            shadowPaint.maskFilter = blurFilterFor(steelType)

            if (shadowPaint.maskFilter == null) {
                drawSideLabels(lineY, y, scaledFontSize, outerFontSize, innerRowY, side)
            }

            drawShadedLabels(lineY, y, scaledFontSize, outerFontSize, innerRowY, side)

            if (shadowPaint.maskFilter != null) {
                Logger2.log(this, "draw inside shadow")
                drawSideLabels(lineY, y, scaledFontSize, outerFontSize, innerRowY, side)
            }
            
            // Large strips get numbers and ticks, with sizes taken from the strip height: for a
            // 512-pixel-high strip the stroke is about 31.2 and the text about 122.2.
            if (isLarge) {
                val canvas = Canvas(side)
                Logger2.log(this, "scene ww width " + side.height * (26.0f / 512f))
                Logger2.log(this, "scene ww height " + side.height)
                strokePaint.strokeWidth = side.height * (26.0f / 512f) * (6.0f / 5.0f)
                numberPaint.textSize = side.height * (94.0f / 512f) * (65.0f / 50.0f)
                val color = when {
                    steelType.equals("steel_red", ignoreCase = true) -> 0xffe7c97b.toInt()
                    steelType.equals("steel_blue", ignoreCase = true) -> 0xffe7c97b.toInt()
                    steelType.equals("steel_black", ignoreCase = true) -> 0xffd3d3d3.toInt()
                    steelType.equals("steel_gold", ignoreCase = true) -> 0xffe7c97b.toInt()
                    steelType.equals("steel_silver", ignoreCase = true) -> 0xff444444.toInt()
                    else -> 0xffd3d3d3.toInt()
                }
                strokePaint.color = color
                numberPaint.color = color
                val endLoop = degrees / tickStep
                // Starts a twelfth of the scale before zero so the strip wraps around.
                val startLoop = -((degrees.toFloat() / tickStep) * (1f / 12f)).toInt()
                for (i in startLoop until endLoop) {
                    // Labels fall as x grows. With degrees 360 and tickStep 10, i = 0 gives 360,
                    // which wraps to 0; i = 9 gives 270; i = −3 gives 390, which wraps to 30.
                    var label = degrees - tickStep * i
                    if (label >= degrees) label -= degrees
                    // The ticks are spaced at width / (degrees / tickStep), plus a fixed offset of
                    // 5.55% of the width. For width 1024 and 36 steps, i = 0 lands at 56.8 and i =
                    // 9 at 312.8, next to N and W from drawSideLabels. Negative i lands left of
                    // zero, partly off the edge.
                    val lineX = side.width.toFloat() / (degrees / tickStep) * i + side.width * (55.5f / 1000f)
                    canvas.drawText(
                        label.toString(),
                        lineX,
                        side.height * (160.0f / 512f) * (55.0f / 50.0f),
                        numberPaint
                    )
                    canvas.drawLine(
                        lineX,
                        0f,
                        lineX,
                        side.height * (54.0f / 512f),
                        strokePaint
                    )
                }

            }

            return LoadResultPair(side, sideFromAsset)
        } finally {
            Logger2.log(this, "update side Texture finally")
        }
    }

    /**
     * Returns the vertical ring texture and whether it was freshly painted (true) or read from the
     * cache (false). A fresh ring carries the vertical label near its top and, when large, two
     * quarter scales that meet at the top.
     */
    private fun loadVerticalTexture(verticalCacheFile: File): LoadResultPair {
        val bottomCopy = verticalLabel
        val fillPaint = fillPaint
        val shadowPaint = shadowPaint
        val strokePaint = strokePaint
        val numberPaint = numberPaint
        var vertical: Bitmap? = null
        var bkgnd: Bitmap? = null
        try {
            Logger2.log(this, "update vertical Texture do work")
            var verticalFromAsset = true

            val options = BitmapFactory.Options()
            options.inMutable = true

            vertical = if (verticalCacheFile.exists()) {
                BitmapFactory.decodeFile(verticalCacheFile.absolutePath, options)
            } else null
            // A cache hit returns at once; the finally block still runs, with nothing to release.
            if (vertical != null) {
                verticalFromAsset = false
                return LoadResultPair(vertical, verticalFromAsset)
            }

            Logger2.log(this, "update vertical Texture background")

            val ringRes = when (steelType.lowercase()) {
                "steel_blue" -> R.drawable.compass_steelblack_ring
                "steel_gold" -> R.drawable.compass_steelblack_ring
                "steel_black" -> R.drawable.compass_steelblack_ring
                "steel_silver" -> R.drawable.compass_steelsilver_ring
                "steel_red" -> R.drawable.compass_steelblack_ring
                else -> R.drawable.compass_lumblack_ring
            }
            vertical = DisplayUtils.decodeRawBitmap(context, ringRes, options)!!


            val fontSize: Float
            val heightOfAllChars: Float
            val scaledFontSize: Float
            if (isLarge) {
                // For a 1024-pixel ring the base size is 65 when large and 90 otherwise, then it
                // is scaled so the full glyph height equals that size.
                fontSize = (vertical.width / 1024f) * 65f
            } else {
                fontSize = (vertical.width / 1024f) * 90f
            }
            fillPaint.textSize = fontSize
            heightOfAllChars = fillPaint.descent() - fillPaint.ascent()
            scaledFontSize = (fontSize / heightOfAllChars) * fontSize

            val x = vertical.width / 2f
            // The baseline sits at a fraction of the half width: 0.16 when large, otherwise 0.23
            // with a border and 0.19 without. For a 1024-pixel ring this gives 81.92, 117.76 or
            // 97.28.
            val y = x * (if (isLarge) 0.16f else if (hasBorder) 0.23f else 0.19f)

            // Every steel type, known or not, maps to the same texture here.
            val bkgndRes2 = when (steelType.lowercase()) {
                "steel_blue" -> R.drawable.ltgraysteel_texture
                "steel_gold" -> R.drawable.ltgraysteel_texture
                "steel_black" -> R.drawable.ltgraysteel_texture
                "steel_red" -> R.drawable.ltgraysteel_texture
                else -> R.drawable.ltgraysteel_texture
            }
            // A null decode makes the next line throw, which passes out through the finally block.
            bkgnd = DisplayUtils.decodeRawBitmap(context, bkgndRes2, options)

            val bkgndShader = BitmapShader(bkgnd!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            fillPaint.shader = bkgndShader
            val canvas = Canvas(vertical)
            fillPaint.textSize = scaledFontSize

            shadowPaint.alpha = if (steelType == "steel_silver") 80 else 255
            shadowPaint.maskFilter = blurFilterFor(steelType)

            // Unlike the rose and the side strip, the shadow here is always drawn first, under the
            // textured label, whatever the blur.
            shadowPaint.textSize = scaledFontSize
            canvas.drawText(bottomCopy, x, y, shadowPaint)

            canvas.drawText(bottomCopy, x, y, fillPaint)

            bkgnd.recycle()

            // Large rings get two mirrored quarter scales sized from the ring width: stroke 10 and
            // text 33 at 1024 pixels, in the steel type's colour.
            if (isLarge) {
                val canvas = Canvas(vertical)
                strokePaint.strokeWidth = vertical.width * (10.0f / 1024f)
                numberPaint.textSize = vertical.width * (33.0f / 1024f)
                val color = when {
                    steelType.equals("steel_red", ignoreCase = true) -> 0xffe7c97b.toInt()
                    steelType.equals("steel_blue", ignoreCase = true) -> 0xffe7c97b.toInt()
                    steelType.equals("steel_black", ignoreCase = true) -> 0xffd3d3d3.toInt()
                    steelType.equals("steel_gold", ignoreCase = true) -> 0xffe7c97b.toInt()
                    steelType.equals("steel_silver", ignoreCase = true) -> 0xff444444.toInt()
                    else -> 0xffd3d3d3.toInt()
                }
                strokePaint.color = color
                numberPaint.color = color
                // First quarter, counted clockwise from the side.
                canvas.save()
                canvas.rotate(-90f + (tickStep * 360f / degrees), vertical.width / 2f, vertical.width / 2f)
                var count = tickStep
                for (i in 1..(degrees / tickStep / 4)) {
                    canvas.drawText(count.toString(), vertical.width / 2f, vertical.width * 0.12f, numberPaint)
                    canvas.drawLine(vertical.width / 2f, vertical.width * 0.133f, vertical.width / 2f, vertical.width * 0.133f + vertical.width * 0.005f, strokePaint)
                    count += tickStep
                    canvas.rotate(tickStep * 360f / degrees, vertical.width / 2f, vertical.width / 2f)
                }
                canvas.restore()
                // Second quarter, mirrored counter-clockwise.
                canvas.rotate(90f - (tickStep * 360f / degrees), vertical.width / 2f, vertical.width / 2f)
                count = tickStep
                for (i in 1..(degrees / tickStep / 4)) {
                    canvas.drawText(count.toString(), vertical.width / 2f, vertical.width * 0.12f, numberPaint)
                    canvas.drawLine(
                        vertical.width / 2f,
                        vertical.width * 0.133f,
                        vertical.width / 2f,
                        vertical.width * 0.133f + vertical.width * 0.005f,
                        strokePaint
                    )
                    count += tickStep
                    canvas.rotate(-(tickStep * 360f) / degrees, vertical.width / 2f, vertical.width / 2f)
                }
            }
            return  LoadResultPair(vertical, verticalFromAsset)
        } finally {
            bkgnd?.recycle()
            Logger2.log(this, "update vertical Texture finally")
        }
    }
    /**
     * Sets the instance's steel type, size flag, scale and tick step, then loads all three
     * textures in one pass on coroutineContext. The callbacks fire in this order: background on
     * the main dispatcher, then rose, vertical and side in the caller's own context. The three
     * texture callbacks are skipped when their bitmap is null. An exception from any load
     * propagates out of withContext before any callback runs.
     */
    suspend fun generateTextures(
        steelType: String,
        isLarge: Boolean,
        degrees: Int,
        tickStep: Int,
        backgroundTexture: BackgroundTextureCallback,
        compassRoseTexture: TextureCallback,
        sideTexture: TextureCallback,
        verticalTexture: TextureCallback,
    ) {
        this.steelType = steelType
        this.isLarge = isLarge
        this.degrees = degrees
        this.tickStep = tickStep
        // The key is built from every input that changes the painted pixels, so that a cached file
        // is only reused for the same look.
        val compassRoseCacheKey = TextureCache.buildKey(
            steelType,
            isLarge,
            hasBorder,
            degrees,
            tickStep
        )
        val compassRoseCacheFile = File(
            context.filesDir
                .absolutePath + File.separator + compassRoseCacheKey
        )
        // The side and vertical files share the rose key, with a distinct prefix each, so the
        // three caches stay in step.
        val sideCacheFile = File(
            context.filesDir
                .absolutePath + File.separator + "side_" + compassRoseCacheKey
        )
        val verticalCacheFile = File(
            context.filesDir
                .absolutePath + File.separator + "vertical_" + compassRoseCacheKey
        )
        Logger2.log(this, "updateBackgroundTexture start " + System.nanoTime())
        var compassBackgroundTextureBitmap: Bitmap? = null
        var compassRoseTextureBitmap: Bitmap? = null
        var sideTextureBitmap: Bitmap? = null
        var verticalTextureBitmap: Bitmap? = null
        var roseFromAsset = false
        var sideFromAsset = false
        var verticalFromAsset = false
        var texturesLoaded = false
        // Runs the loads one after another on the worker context; each load reads the fields set
        // just above.
        withContext(coroutineContext) {
            val (background, rose, loadedAllBitmaps) = loadBackgroundTexture(compassRoseCacheFile)
            compassBackgroundTextureBitmap = background
            compassRoseTextureBitmap = rose
            roseFromAsset = loadedAllBitmaps
            val (side, sideLoaded) = loadSideTexture(sideCacheFile)
            sideTextureBitmap = side
            sideFromAsset = sideLoaded
            val (vertical, verticalLoaded) = loadVerticalTexture(verticalCacheFile)
            verticalTextureBitmap = vertical
            verticalFromAsset = verticalLoaded
            texturesLoaded = true
        }
        withContext(Dispatchers.Main) {
            if (texturesLoaded) backgroundTexture.invoke(compassBackgroundTextureBitmap)
        }

        // Freshly painted textures are written to the cache before being handed out.
        val rose = compassRoseTextureBitmap
        // Only a freshly painted rose is written back; one read from the cache is passed on
        // unchanged.
        if (rose != null) {
            if (roseFromAsset && texturesLoaded) {
                withContext(coroutineContext) { TextureCache.saveTexture(compassRoseCacheFile, rose) }
            }
            compassRoseTexture.invoke(rose)
        }

        val vertical = verticalTextureBitmap
        // Same rule as the rose: a freshly painted ring is saved on the worker context before its
        // callback runs.
        if (vertical != null) {
            if (verticalFromAsset && texturesLoaded) {
                withContext(coroutineContext) {
                    TextureCache.saveTexture(
                        verticalCacheFile,
                        vertical
                    )
                }
            }
            verticalTexture.invoke(vertical)
        }

        val side = sideTextureBitmap
        // Same rule again: a freshly painted side strip is saved before it is handed out.
        if (side != null) {
            if (sideFromAsset && texturesLoaded) {
                withContext(coroutineContext) { TextureCache.saveTexture(sideCacheFile, side) }
            }
            sideTexture.invoke(side)
        }
    }


    companion object {
        /**
         * Returns a new inner blur only for the exact, case-sensitive "steel_silver", and null for
         * anything else; a null result switches the label methods to drawing the shadow under the
         * letters.
         */
        private fun blurFilterFor(steelType: String): BlurMaskFilter? {
            return if (steelType == "steel_silver") {
                BlurMaskFilter(8.0f, BlurMaskFilter.Blur.INNER)
            } else null
        }
    }
}

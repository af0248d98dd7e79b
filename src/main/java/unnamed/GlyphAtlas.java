/*
 * Renders a fixed set of characters plus a trailing space into a 512x512 ARGB bitmap laid out as a
 * grid of equal cells, and records each glyph's cell position, size and advance. buildAtlas must
 * run before any measuring, since it fills the glyph map, lineHeight and the per-character widths
 * that measureChars, measureWidth and computeScale read. The finished bitmap is stored in the
 * loader's bitmaps map, and a Texture built from the same key string is appended to regions.
 * Measurement sums integer glyph advances per line and keeps the widest line.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GlyphAtlas {
    /**
     * Gains one Texture per successful buildAtlas call; earlier entries are not removed.
     */
    public final ArrayList<Texture> regions = new ArrayList<>();
    public final int fontSize;
     public int lineHeight;
     public int textureWidth;
     public int textureHeight;
     /**
      * Keyed by char, so a later putGlyph for the same character replaces the earlier entry.
      */
     public final HashMap<Character, FontGlyph> glyphs = new HashMap<>();
     public final int charCount;
     public final char[] chars;
     /**
      * Slot i matches chars[i]; the extra slot at index charCount holds the space width.
      */
     public final float[] charWidths;
     /**
      * A non-empty list makes measureChars throw UnsupportedOperationException; its entries are
      * not used for lookup here.
      */
     public final ArrayList fallbacks = new ArrayList();
     public float maxCharWidth;
     public Typeface typeface;
     public float fontHeight, ascent, descent;
    public final CompassResourceLoader textureManager;

    public GlyphAtlas(char[] chars, int size, CompassResourceLoader samplerStack){

        // Throws NullPointerException on a null array before anything is copied.
        chars.getClass();
    this.chars = new char[chars.length];

    this.charCount = this.chars.length;
    this.charWidths= new float[this.charCount+1];
    System.arraycopy(chars,0,this.chars,0,chars.length);
    this.fontSize =size;
    this.textureManager=samplerStack;
}
    /**
     * Character.toChars keeps only the first char, so for a supplementary code point only the high
     * surrogate becomes the key.
     */
    public final void putGlyph(int asciiCharCode, int x, int y, int cellWidth, int cellHeight, int advance) {
        FontGlyph fontGlyph = new FontGlyph();
        char c = Character.toChars(asciiCharCode)[0];
        fontGlyph.x = x;
        fontGlyph.y = y;
        fontGlyph.width = cellWidth;
        fontGlyph.height = cellHeight;
        fontGlyph.advance = advance;
        this.glyphs.put(c, fontGlyph);
    }


    /**
     * Takes the smaller of two scales; e.g. lineHeight 32, max size 16 gives 0.5, and target width
     * 200 over width 100 gives 2, so 0.5 is returned.
     */
    public float computeScale(String[] lines, float targetWidth, Float maxfontSize) {
        lines.getClass();

        if (maxfontSize != null) {

            float fontSizeMax = (float) maxfontSize;
            // Scale to fit in maxFontSize
            float scaleForMaxSize = fontSizeMax / this.lineHeight;

            // Scale to fit in width
            float scaleForWidth = targetWidth / this.measureWidth(lines);
            // Scale uniformly to fit both constraints
            return Math.min(scaleForMaxSize, scaleForWidth);
        }
        return targetWidth / this.measureWidth(lines);
    }
    /**
     * One MeasureResult is reused for every line; only the widest line's width is returned.
     */
    public int measureWidth(String[] lines) {
        int totalWidth = 0;
        MeasureResult measureResult=new MeasureResult();
        for (String line : lines) {
            char[] lineChars = line.toCharArray();
            lineChars.getClass();
            this.measureChars(lineChars,line.length(),measureResult);
             totalWidth = Math.max(totalWidth,measureResult.width);
        }
        return totalWidth;
    }
   /**
    * Width is the sum of integer advances, so it depends on glyphs already filled by buildAtlas.
    */
   public void measureChars(char[] text, int length, MeasureResult outResult){
    int textWidth=0;
       for (int i=0;i<length;i++) {
           char character = text[i];
           FontGlyph glyph = this.glyphs.get(character);
           if (glyph == null) {
               System.out.print("Character " + character + " not found in bitmap texture");
               // Fallback to space character if the character is not found
               glyph = this.glyphs.get(' ');
           }
           ArrayList fallback = this.fallbacks;
           if (fallback.size() > 0) {
               fallback.get(0).getClass();
               throw new UnsupportedOperationException();
           }

           textWidth += glyph.advance;
       }
       outResult.width=textWidth;


   }
    public boolean buildAtlas(Typeface newFont) {
        // Intrinsics.areEqual is null-safe equality; an unchanged or null typeface leaves the
        // atlas untouched and returns false.
        boolean fontChanged = !(Intrinsics.areEqual(this.typeface, newFont));
        if(!fontChanged|| newFont==null){
            return false;
        }
        this.typeface=newFont;
        final int size = this.fontSize;
        // 1. Font generation parameters
        // Text drawing settings
        final Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setSubpixelText(true);
        textPaint.setTextSize(size);
        textPaint.setColor(0xFFFFFFFF); // White text for transparent background
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(newFont);

// Calculate font metrics
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Full glyph height spans top to bottom, rounded up to whole pixels.
        this.fontHeight = (float) Math.ceil(Math.abs(metrics.bottom) + Math.abs(metrics.top));
        this.ascent = (float) Math.ceil(Math.abs(metrics.ascent));
        this.descent = (float) Math.ceil(Math.abs(metrics.descent));

// 2. Measure character widths
        char[] testChar = new char[2];
        this.maxCharWidth = 0;
        float[] charWidth = new float[2]; // For measurement

        int charIndex = 0;
        for (char c : this.chars) {
            testChar[0] = c;
            textPaint.getTextWidths(testChar, 0, 1, charWidth);
            // Only the first character's width is read, since one character is measured at a time.
            this.charWidths[charIndex] = charWidth[0];
            if (charWidth[0] > this.maxCharWidth) {
                this.maxCharWidth = charWidth[0];
            }
            charIndex++;
        }

// Handle space character
        testChar[0] = ' ';
        textPaint.getTextWidths(testChar, 0, 1, charWidth);
        // charIndex equals charCount here, filling the extra space slot.
        this.charWidths[charIndex] = charWidth[0];
        if (charWidth[0] > this.maxCharWidth) {
            this.maxCharWidth = charWidth[0];
        }
        final int texWidth = 512;

        final int texHeight = 512;
        // Every cell uses the widest character's width rounded up, e.g. 17.3 becomes 18.
        final int cellWidth = (int) ((float) Math.ceil(this.maxCharWidth));
        final int cellHeight = (int) ((float) Math.ceil(this.fontHeight));
        Logger2.log(this, "cell size " + cellWidth + ", " + cellHeight);
        final Bitmap texture = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        final Canvas ctx = new Canvas(texture);
        // Clears to fully transparent so only the white glyph pixels remain.
        texture.eraseColor(0);
// Calculate glyph positions and store glyph metrics
        int xOffset = 0;
        int yOffset = 0;

        // computeScale divides by this, so it must be set before any scaling.
        this.lineHeight = cellHeight;
        this.textureWidth = texWidth;
        this.textureHeight = texHeight;

        float drawX = 0, drawY = 0;
        int advance = 0;
        int x = 0, y = 0, width = 0, height = 0;

        int c1 = 0;
        for (
                char chars
                : this.chars) {
            // Evenly spaced grid version
            x = xOffset * cellWidth;
            y = yOffset * cellHeight;
            width = (int) ((float) Math.ceil(this.charWidths[c1]));
            height = cellHeight;
            advance = (int) ((float) Math.ceil(this.charWidths[c1]));
            this.putGlyph(chars, x, y, width, height, advance);

            xOffset++;
            // Wraps when the next cell would pass the right edge; with 30-pixel cells, 17 cells
            // fit per row (the last ending at 510).
            if (xOffset * cellWidth + cellWidth > texWidth) {
                xOffset = 0;
                yOffset++;
            }

            c1++;
        }
        x = xOffset * cellWidth;
        y = yOffset * cellHeight;
        width = (int) ((float) Math.ceil(this.charWidths[c1]));
        height = cellHeight;
        advance = (int) ((float) Math.ceil(this.charWidths[c1]));
        // Records the space from the extra width slot; if the list already holds a space, this
        // replaces its entry.
        this.putGlyph(32, x, y, width, height, advance);
        for (Character key : this.glyphs.keySet()) {
            Logger2.log(this, "chars " + key + ": " + this.glyphs.get(key).x + " " + this.glyphs.get(key).y + "  " + this.glyphs.get(key).width + "  " + this.glyphs.get(key).height + "  " + this.glyphs.get(key).advance);
        }
        // Draw characters
        drawX = 0;
        // Baseline sits descent pixels above the cell bottom, e.g. cellHeight 40 and descent 9
        // give 30, so descenders stay inside the cell.
        drawY = cellHeight - 1 - this.descent;

        for (
                char chars
                : this.chars) {
            testChar[0] = chars;

            // Find the character's index in our text range
            int index = this.charCount;
            c1 = 0;
            for (char aChar : this.chars) {
                if (aChar == testChar[0]) {
                    index = c1;
                    break;
                }
                c1++;
            }
            // The paint centres text, so adding half the width puts the glyph's left edge at the
            // cell start, e.g. drawX 36 and width 10 give 41.
            ctx.drawText(testChar, 0, 1, drawX + (this.charWidths[index] / 2.0f), drawY, textPaint);
            drawX += cellWidth;
            // Same wrap rule as the layout loop, so drawn glyphs land on their recorded positions.
            if (drawX + cellWidth > texWidth) {
                drawY += cellHeight;
                drawX = 0;
            }
        }
        testChar[0] = ' ';
        // Index of the space in the character list, or the extra space slot if it is not listed
        c1 = 0;
        for (
                char chars
                : this.chars) {
            if (chars == ' ') {
                break;
            }
            c1++;
        }
        ctx.drawText(testChar, 0, 1, drawX + this.charWidths[c1] / 2.0f, drawY, textPaint);
        // The bitmap's toString serves as the shared key between the loader's map and the new
        // Texture.
        this.textureManager.bitmaps.put(texture.toString(), texture);
        Texture sampler = new Texture(texture.toString());

        this.regions.add(sampler);
        return true;
    }
}

/*
 * Colour arithmetic on packed ARGB ints: alpha compositing of a foreground over a background,
 * replacing the alpha byte, and converting CIE XYZ values to sRGB with clamping.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal threadCache = new ThreadLocal();

    /**
     * Composites i over i2. Result alpha is 255 - (255-a_i)(255-a_i2)/255 in integer math; e.g. an
     * opaque i gives alpha 255 and its own channels.
     */
    public static int compositeColors(int i, int i2) {
        int iAlpha = Color.alpha(i2);
        int iAlpha2 = Color.alpha(i);
        int i3 = 255 - iAlpha;
        int i4 = 255 - iAlpha2;
        int i5 = 255 - ((i4 * i3) / 255);
        return Color.argb(i5, blendChannel(Color.red(i), iAlpha2, Color.red(i2), iAlpha, i5), blendChannel(Color.green(i), iAlpha2, Color.green(i2), iAlpha, i5), blendChannel(Color.blue(i), iAlpha2, Color.blue(i2), iAlpha, i5));
    }

    /**
     * i is the foreground channel and i2 its alpha, i3 the background channel and i4 its alpha,
     * and i5 the composite alpha. A zero composite alpha returns 0 so the division by i5 * 255
     * never divides by zero.
     */
    public static int blendChannel(int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            return 0;
        }
        return (((255 - i2) * (i3 * i4)) + ((i * 255) * i2)) / (i5 * 255);
    }

    /**
     * Keeps the low 24 RGB bits and puts i2 in the top byte; e.g. withAlpha(0xFF00FF00, 0) gives
     * 0x0000FF00.
     */
    public static int withAlpha(int i, int i2) {
        if (i2 >= 0 && i2 <= 255) {
            return (i & 16777215) | (i2 << 24);
        }
        // An out-of-range alpha goes to ArgumentCheck.fail, and 0 is returned only if that call
        // returns normally.
        ArgumentCheck.fail("alpha must be between 0 and 255.");
        return 0;
    }

    public static int xyzToColor(double d, double d2, double d3) {
        // Inputs use the 0 to 100 XYZ scale, so the sRGB matrix result is divided by 100 to get
        // linear channels near 0 to 1.
        double dRed = ((d3 * -0.4986d) + ((d2 * -1.5372d) + (d * 3.2406d))) / 100.0d;
        double dGreen = ((d3 * 0.0415d) + ((d2 * 1.8758d) + (d * -0.9689d))) / 100.0d;
        double dBlue = ((d3 * 1.057d) + ((d2 * -0.204d) + (d * 0.0557d))) / 100.0d;
        // sRGB transfer: a linear segment up to 0.0031308, above it 1.055 * v^(1/2.4) - 0.055.
        double dRed2 = dRed > 0.0031308d ? (Math.pow(dRed, 0.4166666666666667d) * 1.055d) - 0.055d : dRed * 12.92d;
        double dGreen2 = dGreen > 0.0031308d ? (Math.pow(dGreen, 0.4166666666666667d) * 1.055d) - 0.055d : dGreen * 12.92d;
        double dBlue2 = dBlue > 0.0031308d ? (Math.pow(dBlue, 0.4166666666666667d) * 1.055d) - 0.055d : dBlue * 12.92d;
        int iRound = (int) Math.round(dRed2 * 255.0d);
        // Rounded channels are clamped to 0 to 255, since out-of-gamut XYZ values can fall outside
        // that range.
        int iMin2 = iRound < 0 ? 0 : Math.min(iRound, 255);
        int iRound2 = (int) Math.round(dGreen2 * 255.0d);
        int iMin3 = iRound2 < 0 ? 0 : Math.min(iRound2, 255);
        int iRound3 = (int) Math.round(dBlue2 * 255.0d);
        int iMin = 0;
        if (iRound3 >= 0) {
            iMin = Math.min(iRound3, 255);
        }
        return Color.rgb(iMin2, iMin3, iMin);
    }
}

// Stand-in: a plain minimal part of media3's Util (renamed) for LunarCalculator's spatializer role:
// the output channel mask for a channel count, 0 when there is none.
package unnamed;

import android.media.AudioFormat;

public final class Constants {
    public static int channelMaskFor(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return 0;
        }
    }

    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private Constants() {
    }

    // NativeAdPresenter's context role (ad SDK internals, not served): the SDK level and a
    // duration in milliseconds.
    public static int sdkLevel = android.os.Build.VERSION.SDK_INT;

    public static long convertDuration(long millis) {
        return millis;
    }
}

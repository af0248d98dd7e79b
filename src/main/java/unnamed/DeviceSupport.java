package unnamed;

import android.os.Build;

/** Android version checks. */
public final class DeviceSupport {
    private DeviceSupport() {
    }

    /** True when the device runs the given API level or later. */
    public static boolean isSupported(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}

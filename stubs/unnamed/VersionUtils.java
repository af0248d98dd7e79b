package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
/** Plain stand-in for the app's version-code lookup: the installed package's versionCode, 0 when unknown. */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

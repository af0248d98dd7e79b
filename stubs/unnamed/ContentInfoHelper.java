package unnamed;

import android.os.Bundle;
import android.net.Uri;
import android.content.ClipData;
/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class ContentInfoHelper {

    public static android.view.ContentInfo.Builder newBuilder(ClipData a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public static void setLinkUri(android.view.ContentInfo.Builder a0, Uri a1) {
    }

    public static void setFlags(android.view.ContentInfo.Builder a0, int a1) {
    }

    public static void setExtras(android.view.ContentInfo.Builder a0, Bundle a1) {
    }
}

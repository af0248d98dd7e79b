/*
 * A native ad image described only by a URI: getDrawable returns null and the scale is fixed at 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class UriNativeImage extends NativeAd.Image {
    public final Uri uri;
    public final double scale;

    /**
     * The URI is stored exactly as given; no null check is made.
     */
    public UriNativeImage(Uri logoUri) {
        super();
        this.uri = logoUri;
        this.scale = 1;
    }

    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }
}

/*
 * Wraps a drawable and its URI as a native ad image for the Google Mobile Ads formats API,
 * returning them through the overridden getters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class AdImage extends NativeAd.Image {

    public final Drawable drawable;

    public final double scale;

    public final Uri uri;

    public AdImage(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
        // Scale is fixed at 1.0, since no constructor takes one.
        scale = 1.0;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}

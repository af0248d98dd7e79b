/*
 * A Runnable with two modes over one GifImageView. Mode 0 shows the Bitmap held in the view's
 * field b if it exists and is not recycled. Any other mode recycles that bitmap and then clears
 * fields b, a, f and e.
 */
package unnamed;

import android.graphics.Bitmap;

import com.felipecsl.gifimageview.library.GifImageView;

public final class GifUpdateRunnable implements Runnable {
    public final int mode;
    public final GifImageView imageView;

    public GifUpdateRunnable(GifImageView imageView, int mode) {
        this.mode = mode;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = this.imageView.b;
                // A recycled bitmap has freed pixels and can't be drawn, so it is skipped.
                if (bitmap != null && !bitmap.isRecycled()) {
                    GifImageView imageView = this.imageView;
                    imageView.setImageBitmap(imageView.b);
                    return;
                }
                return;
            default:
                Bitmap bitmap2 = this.imageView.b;
                if (bitmap2 != null && !bitmap2.isRecycled()) {
                    // Recycling before the field is nulled frees the bitmap's pixel memory now,
                    // not when the object is collected.
                    this.imageView.b.recycle();
                }
                GifImageView imageView2 = this.imageView;
                imageView2.b = null;
                imageView2.a = null;
                imageView2.f = null;
                imageView2.e = false;
                return;
        }
    }
}

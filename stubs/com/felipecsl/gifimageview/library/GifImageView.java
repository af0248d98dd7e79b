package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the GifImageView library (com.felipecsl:gifimageview, not served): shows a still of
 * the GIF (its first frame, as BitmapFactory decodes it) instead of animating it. Keeps the fields
 * the app reads: a (the GIF's bytes once set), d (animating), e (clear requested), f (the
 * animation thread).
 */
public class GifImageView extends ImageView implements Runnable {
    public byte[] a;
    public volatile boolean d;
    public volatile boolean e;
    public Thread f;
    private long framesDisplayDuration = -1L;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        a = bytes;
        Bitmap still = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (still != null) {
            setImageBitmap(still);
        }
    }

    public void setFramesDisplayDuration(long duration) {
        framesDisplayDuration = duration;
    }

    public long getFramesDisplayDuration() {
        return framesDisplayDuration;
    }

    public void startAnimation() {
        d = true;
        if (a != null && f == null) {
            f = new Thread(this);
            f.start();
        }
    }

    public void stopAnimation() {
        d = false;
        if (f != null) {
            f.interrupt();
            f = null;
        }
    }

    public boolean isAnimating() {
        return d && a != null && f != null;
    }

    /** The still stays shown; the thread only lives while animating. */
    @Override
    public void run() {
        if (e) {
            post(() -> setImageBitmap(null));
        }
    }
}

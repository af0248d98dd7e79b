/*
 * A TextureView that forwards its surface events to a callback set through setRenderCallback, and
 * lets callers resize it through qam(width, height). Exceptions from window detach and visibility
 * changes are swallowed and reported to lej.qam instead. It has no SurfaceHolder and ignores
 * background changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.cd.nf.jdl;
import com.bytedance.sdk.openadsdk.gow.lej;

public final class ScalableTextureView extends TextureView implements TextureView.SurfaceTextureListener, RenderSurfaceView {

    public jdl callback;

    public ScalableTextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setRenderCallback(jdl callback) {
        this.callback = callback;
        // The view registers itself as listener only here, so no surface event reaches the
        // callback until one is set.
        setSurfaceTextureListener(this);
    }

    /**
     * Both background setters are no-ops, because a TextureView does not draw a background.
     */
    @Override
    public void setBackground(Drawable drawable) {
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SurfaceHolder getHolder() {
        // A TextureView has no SurfaceHolder, so callers always get null here.
        return null;
    }

    public void setWindowVisibilityChangedListener(VisibilityListener listener) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Throwable th) {
            // Any throwable from detaching is handed to lej.qam with code 69 instead of
            // propagating.
            lej.qam(th, "", "", "", 69);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        SurfaceCallback surfaceCallback = this.callback;
        if (surfaceCallback != null) {
            surfaceCallback.qam(surfaceTexture, i, i2);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        SurfaceCallback surfaceCallback = this.callback;
        if (surfaceCallback != null) {
            // Under the TextureView contract, returning true lets the view release the
            // SurfaceTexture. With no callback, false is returned and the texture is not released
            // here.
            return surfaceCallback.qam(surfaceTexture);
        }
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        SurfaceCallback surfaceCallback = this.callback;
        if (surfaceCallback != null) {
            surfaceCallback.nf(surfaceTexture);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        try {
            super.onWindowVisibilityChanged(i);
        } catch (Throwable th) {
            lej.qam(th, "", "", "", 129);
        }
    }

    @Override
    public final void qam(int width, int height) {
        // The view must already have layout params, for example from being in a parent. Both sizes
        // are set, then reapplied so that a new layout is requested.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }
}

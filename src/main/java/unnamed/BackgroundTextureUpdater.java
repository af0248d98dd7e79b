/*
 * Callback that applies newly loaded compass textures to the presenter's view. It acts only when
 * loading succeeded and both the background and ring bitmaps are non-null. In that case it invokes
 * the presenter's callback and then passes all four bitmaps to the view.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BackgroundTextureUpdater implements bx0 {
    public final a60 scope;
    public final CompassPresenter presenter;

    public BackgroundTextureUpdater(a60 scope, CompassPresenter presenter) {
        this.scope = scope;
        this.presenter = presenter;
    }

    public final void a(Boolean loaded, Object background, Object compassRing, Bitmap sideBitmap, Bitmap verticalBitmap, String label) {
        boolean success = loaded;
        Bitmap backgroundBitmap = (Bitmap) background;
        Bitmap ringBitmap = (Bitmap) compassRing;

        // The side and vertical bitmaps are not checked, so null values for them reach the view as
        // they are.
        if (success && backgroundBitmap != null && ringBitmap != null) {
            Logger3.debug(this.scope, "update background texture done");
            CompassPresenter presenter = this.presenter;
            UpdateCallback callback = presenter.callback;
            CompassView view = presenter.view;
            callback.invoke();
            view.setBackgroundBitmap(backgroundBitmap);
            view.setCompassRingBitmap(ringBitmap);
            view.setSideBitmap(sideBitmap);
            view.setVerticalBitmap(verticalBitmap);
        }
    }
}

/*
 * A FrameLayout whose layout is handled by a LayoutController that is built from all the
 * constructor inputs. Measuring re-runs that layout only when the measure specs change, and any
 * failure is sent to the player binding as ErrorInfo. Window-focus changes switch the occlusion
 * checker's enabled flag under its lock.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class CustomLayoutView extends FrameLayout {
    public final ViewOcclusionChecker host;
    public final LayoutController layoutController;

    public CustomLayoutView(Context context, PlayerViewBinding playerViewBinding, LayoutEnvironment layoutEnvironment, StateListener stateListener,
                            AdResponse2 adResponse2, String str, ViewOcclusionChecker viewOcclusionChecker, CustomLayoutConfig config, FileStorage fileStorage) {
        super(context);
        this.host = viewOcclusionChecker;
        // The controller gets this view as its first argument.
        this.layoutController = new LayoutController(this, context, playerViewBinding, layoutEnvironment, stateListener, adResponse2, str, viewOcclusionChecker, config, fileStorage);
    }

    public CustomLayoutConfig getCustomLayoutConfig() {
        return layoutController.config;
    }

    @Override // android.view.View
    public final void onMeasure(int i, int j) {
        LayoutController layout = this.layoutController;
        layout.getClass();
        try {
            // Relayout only when the measure specs change
            if (layout.widthSpec != i || layout.heightSpec != j) {
                layout.widthSpec = i;
                layout.heightSpec = j;
                // getSize removes the mode bits, so the controller receives sizes in pixels.
                layout.updateLayout(View.MeasureSpec.getSize(i), View.MeasureSpec.getSize(j));
            }
        } catch (Exception e) {
            // Runs whether or not the relayout failed, so a measured dimension is still set.
            layout.playerBinding.forwardError(ErrorInfo.fromException(e));
        }
        super.onMeasure(i, j);
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        ViewOcclusionChecker viewOcclusionChecker = this.host;
        // Holds the checker's own lock while the flag changes.
        synchronized (viewOcclusionChecker.lock) {
            viewOcclusionChecker.enabled = z;
        }
    }
}

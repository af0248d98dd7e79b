/*
 * Static helper that queries whether the given picture-in-picture UI state is transitioning to
 * PiP.
 */
package unnamed;

import android.app.PictureInPictureUiState;

public abstract class PipStateUtils {
    public static void checkTransitioningToPip(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }
}

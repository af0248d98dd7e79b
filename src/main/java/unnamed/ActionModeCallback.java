/*
 * Listens to an animation on one ActionBarContextView: a start calls the view's static a and
 * clears the cancelled flag, a cancel sets it, and only an uncancelled end clears the view's f and
 * passes savedVisibility to b.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallback implements AnimationStateListener {
   public final ActionBarContextView view;
   public boolean cancelled;
   public int savedVisibility;

   public ActionModeCallback(ActionBarContextView view) {
      this.view = view;
      this.cancelled = false;
   }

   @Override
   public final void onAnimationCancel() {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationStart() {
      ActionBarContextView.a(this.view);
      this.cancelled = false;
   }

   @Override
   public final void onAnimationEnd() {
      // A cancel between start and end skips this cleanup, so f stays set; the next start clears
      // the flag again.
      if (!this.cancelled) {
         ActionBarContextView contextView = this.view;
         contextView.f = null;
         ActionBarContextView.b(contextView, this.savedVisibility);
      }
   }
}

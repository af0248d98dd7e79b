/*
 * Sets a NestedScrollView's frame content velocity, ignoring LinkageError so the call does nothing
 * where that method cannot be linked.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollViewCompat {
   public static void applyFrameContentVelocity(NestedScrollView scrollView, float velocity) {
      try {
         scrollView.setFrameContentVelocity(velocity);
      } catch (LinkageError error) {
         // Ignore.
      }
   }
}

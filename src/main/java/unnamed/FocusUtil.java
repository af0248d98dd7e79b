/*
 * A single-method interface, so a lambda that takes a View can implement it.
 */
package unnamed;

import android.view.View;

public interface FocusUtil {
    void focusView(View view);
}

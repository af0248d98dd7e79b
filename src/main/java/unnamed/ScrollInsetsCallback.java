package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a screen's root clear of the system bars and the display cutout when the window is drawn
 * edge to edge. kind only tells the screens apart (2 about, 11 privacy, 12 settings, 18 restring
 * list, 28 FAQ); all of them pad their root the same way.
 */
public final class ScrollInsetsCallback implements OnApplyWindowInsetsListener {
    public final int kind;

    public ScrollInsetsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}

package unnamed;

import androidx.appcompat.widget.DecorToolbar;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class WindowCallbackHolder {

    public ToolbarActionBarState actionBar;

    public android.view.Window.Callback windowCallback;

    /** The action bar's toolbar wrapper. */
    public static class ToolbarActionBarState {

        public DecorToolbar decorToolbar;
    }
}

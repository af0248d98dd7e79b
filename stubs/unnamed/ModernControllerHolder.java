package unnamed;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class ModernControllerHolder {

    public ModernControllerHolder(int a0, View a1) {
    }

    public Object view;
}

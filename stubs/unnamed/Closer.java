package unnamed;

import android.view.View;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called (viewbinding's ViewBindings). */
public class Closer {

    public static View findChildViewById(int id, View rootView) {
        return rootView.findViewById(id);
    }
}

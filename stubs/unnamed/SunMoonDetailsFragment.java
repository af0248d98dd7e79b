package unnamed;

import android.content.Intent;
import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SunMoonDetailsFragment {

    public SunMoonDetailsBinding binding;

    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    public void startActivity(Intent a0) {
    }

    public static void applyTitleAppearance(Object a0, int a1) {
    }

    public static void applyValueAppearance(Object a0, int a1) {
    }
}

package unnamed;

import android.view.View;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public interface InsetsApplyListener {

    InsetsData onApplyInsets(View view, InsetsData insets);
}

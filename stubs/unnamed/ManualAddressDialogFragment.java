package unnamed;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of SummaryProvider name: only the members called. */
public class ManualAddressDialogFragment {

    public Context requireContext() {
        throw new UnsupportedOperationException();
    }
}

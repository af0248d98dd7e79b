package unnamed;

import android.os.Bundle;
/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class LocationDetailsFragment {

    public void setArguments(Bundle a0) {
    }
}

package unnamed;

import com.evlezo.mobile.MainMobileActivity;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewFlowListener {

    public ReviewFlowListener(int a0, MainMobileActivity a1, ReviewManagerWrapper a2) {
    }
}

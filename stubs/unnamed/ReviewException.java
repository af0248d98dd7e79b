package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewException extends Exception {

    public ReviewException(com.google.android.gms.common.api.Status a0) {
        super(a0.getStatusMessage());
    }
}

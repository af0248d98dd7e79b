package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewServiceConnection {

    public android.os.Handler getHandler() {
        throw new UnsupportedOperationException();
    }
}

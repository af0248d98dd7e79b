package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class AdErrors {

    public static com.google.android.gms.ads.AdError createAdapterError(int a0, String a1) {
        throw new UnsupportedOperationException();
    }
}

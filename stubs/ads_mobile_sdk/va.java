package ads_mobile_sdk;

/** Plain stand-in for a class of the ads SDK that isn't served (only MediaUtils' ad roles name it). */
public class va {
    public Object b;
    public long c;

    public va(unnamed.AdRequestState state, String tag, int flags) {
    }
}

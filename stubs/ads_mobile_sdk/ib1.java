package ads_mobile_sdk;

/** Plain stand-in for a class of the ads SDK that isn't served (only MediaUtils' ad roles name it). */
public class ib1 {
    public static class b {
        public static android.content.Context a;
    }
}

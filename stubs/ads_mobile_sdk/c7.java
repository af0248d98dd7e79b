package ads_mobile_sdk;

/** Plain stand-in for a class of the ads SDK that isn't served (only MediaUtils' ad roles name it). */
public class c7 {
    public c7(java.util.HashMap params) {
    }
}

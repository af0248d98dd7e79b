package ads_mobile_sdk;

/** Plain stand-in for a type of Google's ads-mobile-sdk (not served) that only DialogCancelListener names: only the members called. */
public class rf0 {

    public unnamed.CoroutineScope3 b;

    /** The level holder that CompassBackgroundFadeCoroutine.kt's ad-state role sets. */
    public final Level j = new Level();

    public void a(android.app.Activity activity) {
    }

    public static class Level {

        public void a(int level) {
        }
    }
}

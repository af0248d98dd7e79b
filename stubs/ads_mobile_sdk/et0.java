package ads_mobile_sdk;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class et0 {

    public void a$1(int a0) {
    }

    public void a(android.content.Context context) {
    }
}

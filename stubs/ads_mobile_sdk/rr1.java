package ads_mobile_sdk;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class rr1 {

    public void a(boolean a0) {
    }
}

package ads_mobile_sdk;

/** Plain stand-in for a class of the ads SDK that isn't served (only LastLocationCallback's ad view role names it). An enum of its protocol messages: no number maps to a value here. */
public class yw {
    public static final yw UNRECOGNIZED = new yw();

    public static yw a(int number) {
        return null;
    }
}

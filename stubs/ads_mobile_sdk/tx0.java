package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class tx0 {
    public Object d() {
        return null;
    }

    public void onPause() {
    }
}

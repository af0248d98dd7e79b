package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and CompassTextureCoroutine name (ads SDK, not served): only the members called. */
public class it1 {
    public tx0 j;
    public tx0 k;
    public Object l;
    public Object m;
    public md1 h;
    public android.view.View t;
    public unnamed.i5 u;
    public String v;
}

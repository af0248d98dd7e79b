package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda, CompassTextureCoroutine, SuspendTaskLambda and SuspendTaskCoroutine name (ads SDK, not served): only the members called. */
public class it1 {
    public tx0 j;
    public tx0 k;
    public Object l;
    public Object m;
    public java.util.List reasons;
    public MuteReason defaultReason;
    public md1 h;
    public android.view.View t;
    public unnamed.i5 u;
    public String v;
}

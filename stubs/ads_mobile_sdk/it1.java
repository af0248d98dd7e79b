package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda, CompassTextureCoroutine and SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class it1 {
    public tx0 j;
    public tx0 k;
    public Object l;
    public Object m;
    public java.util.List reasons;
    public MuteReason defaultReason;
}

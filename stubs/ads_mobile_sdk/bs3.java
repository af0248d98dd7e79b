package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class bs3 {
    public unnamed.AsyncLock n;
    public kotlin.coroutines.CoroutineContext d;
}

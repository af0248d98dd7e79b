package ads_mobile_sdk;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda, CompassTextureCoroutine and SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class wt1 {
    public CoroutineContext b;
    public Resolver c;
    public ao f;
    public VideoConfig videoConfig;

    public static Object a(wt1 loader, it1 target, tx0 ad, Object continuation) {
        throw new UnsupportedOperationException();
    }

    public static class Resolver {
        public Object a(unnamed.JsonData json, eg2 request, Object continuation) {
            throw new UnsupportedOperationException();
        }
    }
}

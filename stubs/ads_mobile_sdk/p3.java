package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.ConfigHolder2;

/** Plain stand-in for a type that only the ads SDK roles (labels 3 to 5) of CompassTextureCoroutine name (ads SDK, not served): only the members called. */
public class p3 implements Function2<Object, Object, Object> {

    public p3(it1 it, wt1 owner, ConfigHolder2 configurator, Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

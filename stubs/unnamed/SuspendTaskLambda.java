package unnamed;

import ads_mobile_sdk.it1;
import ads_mobile_sdk.wt1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Plain stand-in for the ads SDK role (label 5) of CompassTextureCoroutine that this name has there (ads SDK, not served): only the members called. The first commit's file of this name is another version and stays out of the build. */
public class SuspendTaskLambda implements Function2<Object, Object, Object> {

    public SuspendTaskLambda(it1 it, wt1 owner, ConfigHolder2 configurator, Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

package ads_mobile_sdk;

import kotlin.jvm.functions.Function2;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class np2 implements Function2<Object, Object, Object> {
    public np2(dq2 controller, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException();
    }
}

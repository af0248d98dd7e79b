package ads_mobile_sdk;

import kotlin.jvm.functions.Function2;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class k5 implements Function2<Object, Object, Object> {
    public k5(Object first, Object second, Object completion, int kind) {
    }

    public k5(Object completion, Object pending, Object result) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException();
    }
}

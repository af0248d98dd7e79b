package unnamed;

import kotlin.jvm.functions.Function2;

/** Plain stand-in for a type that only kotlinx.coroutines' internal roles of SuspendTaskCoroutine name: only the members called. */
public class iu implements Function2<Object, Object, Object> {
    public iu(Object deferred, Object block, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException();
    }
}

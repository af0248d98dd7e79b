package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's delay called with an explicit continuation, as the hand-written coroutine bodies do. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation) continuation);
    }
}

package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Suspends a coroutine until the next display frame and resumes it with the frame time in ns. */
public final class Yielder {
    private Yielder() {
    }

    public static Object awaitFrameNanos(Object continuation) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> ((Continuation<Object>) continuation).resumeWith(frameTimeNanos));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

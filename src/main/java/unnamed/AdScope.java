package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx's launch with its default arguments, callable from Java. */
public final class AdScope {
    private AdScope() {
    }

    /**
     * Bit 1 of defaults takes the scope's own context, bit 2 the default start, as Kotlin does
     * for the arguments left out.
     */
    public static Job2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return new Job2(BuildersKt.launch(scope, context, start, block));
    }
}

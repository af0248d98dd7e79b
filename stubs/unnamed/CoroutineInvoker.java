package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend function of one argument as the JVM sees it: (argument, continuation) -> result. */
public interface CoroutineInvoker extends Function2<Object, Object, Object> {
}

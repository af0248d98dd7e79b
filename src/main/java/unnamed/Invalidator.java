package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, as Kotlin's () -> Any?. */
public interface Invalidator extends Function0<Object> {
}

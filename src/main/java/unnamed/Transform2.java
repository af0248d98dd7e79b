package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, as Kotlin's (Any?) -> Any?. */
public interface Transform2 extends Function1<Object, Object> {
}

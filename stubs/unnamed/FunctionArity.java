package unnamed;

import kotlin.jvm.functions.Function2;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class FunctionArity {
    public static void verify(int arity, Function2 block) {
    }
}

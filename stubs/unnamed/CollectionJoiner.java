package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
/** Plain stand-in for Kotlin's `Iterable.joinToString` with its defaults (a null separator is ", "). */
public class CollectionJoiner {

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, limit == 0 ? -1 : limit, "...", transform);
    }
}

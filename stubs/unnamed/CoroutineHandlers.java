package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class CoroutineHandlers {
    public static final Collection<ExceptionHandlerService> registered = new ArrayList<>();
}

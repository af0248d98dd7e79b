package unnamed;

import java.lang.reflect.InvocationHandler;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class BoundaryProxies {

    public static EventStore create(Class a0, InvocationHandler a1) {
        throw new UnsupportedOperationException();
    }
}

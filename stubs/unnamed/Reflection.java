package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassState name: only the members called. */
public class Reflection {

    public static Object factory;

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class a0) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(a0);
    }
}

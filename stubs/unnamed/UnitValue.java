package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class UnitValue {

    // Kotlin's Unit, the result of a block that returns nothing.
    public static Object INSTANCE = kotlin.Unit.INSTANCE;

    public static Object instance;
}

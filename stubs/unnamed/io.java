package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class io {

    public static Serializer cachedSerializer(ReflectType a0) {
        throw new UnsupportedOperationException();
    }
}

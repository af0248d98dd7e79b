package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class SerializerUtils {

    public static Object nullable(Serializer a0) {
        throw new UnsupportedOperationException();
    }
}

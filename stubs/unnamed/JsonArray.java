package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class JsonArray implements Iterable<Object> {
    public java.util.List<Object> elements;

    @Override
    public java.util.Iterator<Object> iterator() {
        return elements.iterator();
    }
}

package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class JsonValue {
    public ConfigHolder2 getAsObject() {
        throw new UnsupportedOperationException();
    }
}

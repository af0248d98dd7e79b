package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class JsonData {
    public JsonData getObject(String name) {
        return null;
    }
}

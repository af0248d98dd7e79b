package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils and CompassTextureCoroutine name (the SDK's JSON object, read as JsonData by StateMachineLambda): only the members called. */
public class ConfigHolder2 extends JsonData {

    public ConfigHolder2 getChild(String a0) {
        throw new UnsupportedOperationException();
    }

    public ConfigHolder2 getField(String a0) {
        throw new UnsupportedOperationException();
    }

    public int asInt() {
        throw new UnsupportedOperationException();
    }

    public String asString() {
        throw new UnsupportedOperationException();
    }

    public boolean asBoolean() {
        throw new UnsupportedOperationException();
    }
}

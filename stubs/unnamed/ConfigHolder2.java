package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils and CompassTextureCoroutine and SuspendTaskLambda name (the SDK's JSON object, read as JsonData by StateMachineLambda): only the members called. */
public class ConfigHolder2 extends JsonData {

    public ConfigHolder2 getChild(String a0) {
        throw new UnsupportedOperationException();
    }

    public ConfigHolder2 getField(String a0) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConfigHolder2 getObject(String a0) {
        return (ConfigHolder2) super.getObject(a0);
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

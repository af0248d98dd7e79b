package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ConfigHolder2 {

    public ConfigHolder2 getChild(String a0) {
        throw new UnsupportedOperationException();
    }

    public ConfigHolder2 getField(String a0) {
        throw new UnsupportedOperationException();
    }

    public int asInt() {
        throw new UnsupportedOperationException();
    }
}

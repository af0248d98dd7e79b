package unnamed;

/** Plain stand-in for a type that only library/SDK roles of TileLevelConfig name: only the members called. */
public class ProtoMessage {

    public Object dispatch(int a0) {
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize(ProtoSchema a0) {
        throw new UnsupportedOperationException();
    }

    public static Object parse(TileLevelConfig a0, byte[] a1) {
        throw new UnsupportedOperationException();
    }

    public static void registerDefault(Class a0, TileLevelConfig a1) {
    }
}

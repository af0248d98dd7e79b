package unnamed;

/** Plain stand-in for a type that only the Room transaction role of AdsSuspendTask names (that Room API is not on the class path): only the members called. */
public class StateSnapshotBlock {

    public StateSnapshotBlock(Transform2 a0, Object a1) {
    }
}

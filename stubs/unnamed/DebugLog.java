package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class DebugLog {

    public static void log(Object a0, String a1) {
        Logger2.log(a0, a1);
    }

    public static void log(SceneNode a0, String a1) {
    }

    public static void log(LabelLayers a0, String a1) {
    }

    public static void log(FaceLabels a0, String a1) {
    }

    public static void log(String a0, String a1, String a2, Object a3) {
    }
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MotionSensorListener name: only the members called. */
public class MathHelper {

    public static float clamp(float a0, float a1, float a2) {
        throw new UnsupportedOperationException();
    }
}

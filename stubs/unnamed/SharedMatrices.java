package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MotionSensorListener name: only the members called. */
public class SharedMatrices {

    public static Object rotationMatrix;
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MotionSensorListener name: only the members called. */
public class MagneticSensorSource {

    public Object bufferHolder;

    public Object lastAverage;

    public Object lastAccuracy;

    public void publish(MagneticFieldModel a0) {
    }
}

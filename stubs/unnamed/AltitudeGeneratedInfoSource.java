package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class AltitudeGeneratedInfoSource extends AltitudeMessageInfoSource {

    public AltitudeGeneratedInfoSource(int a0) {
    }

    public static AltitudeMessageInfoSource INSTANCE;
}

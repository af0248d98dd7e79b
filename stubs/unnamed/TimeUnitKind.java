package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class TimeUnitKind {
    public static final TimeUnitKind SECONDS = new TimeUnitKind(1000L);
    public final long millis;

    TimeUnitKind(long millis) {
        this.millis = millis;
    }
}

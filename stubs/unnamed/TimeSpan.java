package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class TimeSpan {
    public static final Object COMPANION = new Object();
    public final long value;

    public TimeSpan(long value) {
        this.value = value;
    }

    public static long toDuration(int amount, TimeUnitKind unit) {
        return amount * unit.millis;
    }
}

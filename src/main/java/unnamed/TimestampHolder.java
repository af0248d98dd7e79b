/*
 * Mutable microsecond time; the no-argument constructor starts at Long.MIN_VALUE, while the int
 * constructor ignores its argument and leaves zero.
 */
package unnamed;

public final class TimestampHolder {
    public long timeUs;

    public TimestampHolder() {
        this.timeUs = Long.MIN_VALUE;
    }

    public TimestampHolder(long timeUs) {
        this.timeUs = timeUs;
    }

    public TimestampHolder(int marker) {
    }
}

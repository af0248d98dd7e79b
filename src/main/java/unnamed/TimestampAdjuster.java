/*
 * Turns stream timestamps into microsecond output times by adding an offset fixed by the first
 * adjusted value. reset sets the wanted start timestamp; adjustTimestamp derives timestampOffsetUs
 * from its first real input, then applies it; wrapToTimeUs and unwrapToTimeUs first place a
 * 90000-per-second tick count into a cycle of 8589934592 ticks near the last seen pts.
 * -9223372036854775807 marks an unset value throughout.
 */
package unnamed;

public final class TimestampAdjuster {
    public long lastPts;
    public long timestamp;
    public long timestampOffsetUs;
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal<>();

    public TimestampAdjuster(long timestamp2) {
        reset(timestamp2);
    }

    public final synchronized long getTimestamp() {
        long j = this.timestamp;
        // Long.MAX_VALUE and Long.MAX_VALUE - 1 are reported as the unset value.
        return j == Long.MAX_VALUE || j == 9223372036854775806L ? -9223372036854775807L : j;
    }

    public final synchronized void reset(long timestamp2) {
        this.timestamp = timestamp2;
        // Long.MAX_VALUE makes the offset 0 at once, so times pass unchanged; any other value
        // leaves it unset until the first pts arrives.
        this.timestampOffsetUs = timestamp2 == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        this.lastPts = -9223372036854775807L;
    }

    public final synchronized long adjustTimestamp(long pts) {
        long j;
        boolean z = false;
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        synchronized (this) {
            if (this.timestampOffsetUs != -9223372036854775807L) {
                z = true;
            }
            // The first real pts fixes the offset: start 0 and pts 5000000 give offset -5000000,
            // so that pts maps to 0; notifyAll then wakes threads waiting on this object.
            if (!z) {
                if (this.timestamp == 9223372036854775806L) {
                    // Long.MAX_VALUE - 1 takes the start from this thread's threadLocalTimestamp;
                    // a missing value makes the unboxing throw.
                    Long l = (Long) this.threadLocalTimestamp.get();
                    j = l;
                } else {
                    j = this.timestamp;
                }
                this.timestampOffsetUs = j - pts;
                notifyAll();
            }
        }
        this.lastPts = pts;
        return pts + this.timestampOffsetUs;
    }

    public final synchronized long wrapToTimeUs(long timestamp2) {
        if (timestamp2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastPts != -9223372036854775807L) {
            // lastPts goes back to ticks, and the input is put in the same cycle or the next,
            // whichever is not before it: last 8589934600 ticks and input 10 give 8589934602.
            long wrapCount = (this.lastPts * 90000) / 1000000;
            long cycles = wrapCount / 8589934592L;
            long currentCycleTimestamp = (cycles * 8589934592L) + timestamp2;
            long nextCycleTimestamp = ((cycles + 1) * 8589934592L) + timestamp2;
            timestamp2 = currentCycleTimestamp >= wrapCount ? currentCycleTimestamp : nextCycleTimestamp;
        }
        // Converts ticks to microseconds, truncating: 90000 ticks become 1000000.
        return adjustTimestamp((1000000 * timestamp2) / 90000);
    }

    public final synchronized long unwrapToTimeUs(long timestamp2) {
        if (timestamp2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastPts != -9223372036854775807L) {
            // Picks whichever cycle puts the input nearest the last pts, so it may land before it:
            // last 100 ticks and input 8589934500 give -92.
            long wrapCount = (this.lastPts * 90000) / 1000000;
            long cycles = (4294967296L + wrapCount) / 8589934592L;
            long nextCycleTimestamp = timestamp2 + (cycles * 8589934592L);
            long currentCycleTimestamp = timestamp2 + ((cycles - 1) * 8589934592L);
            timestamp2 = Math.abs(currentCycleTimestamp - wrapCount) < Math.abs(nextCycleTimestamp - wrapCount) ? currentCycleTimestamp : nextCycleTimestamp;
        }
        return adjustTimestamp((1000000 * timestamp2) / 90000);
    }
}

/*
 * Applies a new type to the shared SourceState under its lock. A change is accepted only while the
 * current state is 0 or resetOnTypeChange is set. A repeat of the same state is ignored. For any
 * new state other than 0, 1 or 8, it loads a fresh initial bitrate estimate, reports the pending
 * sample, and clears all byte, time and percentile-window counters.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class StateHolder {
   public final SourceState target;

   public StateHolder(SourceState target) {
      this.target = target;
   }

   public final void setState(int newState) {
      SourceState source = this.target;
      synchronized(source) {
         int current = source.state;
         if (current == 0 || source.resetOnTypeChange) {
            if (current == newState) {
               return;
            }
            source.state = newState;
            if (newState != 1 && newState != 0 && newState != 8) {
               source.bitrateEstimate = source.initialEstimateFor(newState);
               source.clock.getClass();
               long now = SystemClock.elapsedRealtime();
               int elapsed;
               if (source.activeTransfers > 0) {
                  // Time since the last sample start counts only while transfers are active;
                  // otherwise 0 ms is reported with the pending bytes.
                  elapsed = (int)(now - source.sampleStartMs);
               } else {
                  elapsed = 0;
               }

               long sampleBytes = source.sampleBytes;
               long estimate = source.bitrateEstimate;
               source.notifySample(elapsed, sampleBytes, estimate);
               // Restarts sampling from now, so bytes and time seen before the change do not mix
               // into the new estimate.
               source.sampleStartMs = now;
               source.sampleBytes = 0L;
               source.totalBytes = 0L;
               source.totalElapsedMs = 0L;
               SampleWindow samples = source.percentile;
               ((ArrayList)samples.samples).clear();
               // Empties the percentile window, including its order, index and weight, so the next
               // estimate starts from no samples.
               samples.sortOrder = -1;
               samples.nextIndex = 0;
               samples.totalWeight = 0;
            }
         }
      }
   }
}

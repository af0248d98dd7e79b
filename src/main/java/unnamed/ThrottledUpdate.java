/*
 * Throttles how often the current value of a LiveData is pushed into a location data source, and
 * the invoke argument is not used. Each call cancels the pending delayed push, if any. It then
 * pushes immediately when more than 500 ms have passed since the last push, or launches a
 * coroutine built from BackgroundGenerator with the same source, LiveData and timestamp holder.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ThrottledUpdate implements Transform2 {

    public ThrottledUpdate(BitmapHolder jobHolder, Ref.LongRef lastUpdate, LocationDataSource liveData, LiveData debounceFlow, CoroutineScope scope) {
        super();
        this.jobHolder = jobHolder;
        this.lastUpdate = lastUpdate;
        this.liveData = liveData;
        this.debounceFlow = debounceFlow;
        this.scope = scope;
    }
    public final BitmapHolder jobHolder;
    public final Ref.LongRef lastUpdate;
    public final LocationDataSource liveData;
    public final LiveData debounceFlow;
    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object throttledPosition) {
        BitmapHolder currentJob = jobHolder;
        Job job = (Job) currentJob.value;
        if (job != null) {
            // Cancelling keeps at most one delayed push pending, and only the latest call's push
            // can run.
            job.cancel(null);
        }
        long currentTime = System.currentTimeMillis();
        Ref.LongRef ref = lastUpdate;
        long timeSinceLastUpdate = currentTime - ref.element;

        final long UPDATE_THRESHOLD_MS = 500L;
        // For example, with the last push at 1000 ms, a call at 1400 ms (400 elapsed) is deferred,
        // while a call at 1600 ms (600 elapsed) pushes at once.
        if (timeSinceLastUpdate > UPDATE_THRESHOLD_MS) {
            // If more than half a second has passed, update immediately
            liveData.update(debounceFlow.getValue());
            ref.element = System.currentTimeMillis();
        }
        else {
            BackgroundGenerator function = new BackgroundGenerator(liveData, debounceFlow, ref, null, 3);
            CoroutineScope scope = this.scope;
            // The job is stored so that the next call can cancel it.
            currentJob.value = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function);
        }

        return Unit.INSTANCE;

    }

}

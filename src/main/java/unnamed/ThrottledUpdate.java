package unnamed;

public final class ThrottledUpdate implements Transform2 {

    public ThrottledUpdate(BitmapHolder jobHolder, LongRef lastUpdate, LocationDataSource liveData, PendingValue debounceFlow, CoroutineScope3 scope) {
        super();
        this.jobHolder = jobHolder;
        this.lastUpdate = lastUpdate;
        this.liveData = liveData;
        this.debounceFlow = debounceFlow;
        this.scope = scope;
    }
    public final BitmapHolder jobHolder;
    public final LongRef lastUpdate;
    public final LocationDataSource liveData;
    public final PendingValue debounceFlow;
    public final CoroutineScope3 scope;

    @Override
    public final Object invoke(Object throttledPosition) {
        // Any delayed update from an earlier call is cancelled first, so at most one is pending.
        BitmapHolder currentJob = jobHolder;
        Job job = (Job) currentJob.value;
        if (job != null) {
            job.cancel(null);
        }
        long currentTime = System.currentTimeMillis();
        LongRef ref = lastUpdate;
        long timeSinceLastUpdate = currentTime - ref.value;

        final long UPDATE_THRESHOLD_MS = 500L;
        // Example: last update at 1000 ms. A call at 1300 ms (300 elapsed) is deferred to a
        // coroutine; a call at 1600 ms (600 elapsed) updates at once and records 1600.
        if (timeSinceLastUpdate > UPDATE_THRESHOLD_MS) {
            // If more than half a second has passed, update immediately
            liveData.update(debounceFlow.current());
            ref.value = System.currentTimeMillis();
        }
        else {
            BackgroundGenerator function = new BackgroundGenerator(liveData, debounceFlow, ref, null, 3);
            CoroutineScope3 scope = this.scope;
            currentJob.value = AdScope.launch(scope, null, null, function, 3);
        }

        return Unit.INSTANCE;

    }

}

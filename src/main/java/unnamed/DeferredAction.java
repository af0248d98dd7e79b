/*
 * Holds up to four captured objects and a kind code, and when a result arrives it picks one of
 * three continuations by that code. Kinds 0 and 1 post a MultiTaskRunnable to the host's handler,
 * and any other kind queues an AdRequest and then passes the result's state value to a
 * ResultHandler. The four-argument constructor always sets kind 2, while the five-argument one
 * takes the kind from its caller.
 */
package unnamed;

public final class DeferredAction implements ResultListener, Observer {

    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final int kind;

    public DeferredAction(AdScheduler scheduler, Callback2 callback, ReaderState readerState, ResultHandler resultHandler) {
        this.kind = 2;
        this.first = scheduler;
        this.second = callback;
        this.third = readerState;
        this.fourth = resultHandler;
    }

    /**
     * The third and second values arrive in that order, the reverse of the field order. The kind
     * given must match the stored types, because onResult casts each slot according to the kind.
     */
    public DeferredAction(AdHost host, Object thirdValue, Object secondValue, AdResponse3 response, int kind) {
        this.kind = kind;
        this.first = host;
        this.third = thirdValue;
        this.second = secondValue;
        this.fourth = response;
    }

    @Override
    public final void onResult(AdError2 result) {
        switch (this.kind) {
            // Kinds 0 and 1 differ only in where the event sink and callback are found: kind 0
            // reads the sink from a KeyedPayload, while kind 1 uses the third slot directly and
            // takes the callback from a StartUpResult.
            case 0: {
                ((AdHost) this.first).handler.post(new MultiTaskRunnable(((AdHost) this.first), ((AdResponse3) this.fourth), result, (((KeyedPayload) this.third).eventSink), ((Callback2) this.second), 0));
                return;
            }
            case 1: {
                ((AdHost) this.first).handler.post(new MultiTaskRunnable(((AdHost) this.first), ((AdResponse3) this.fourth), result, ((EventSink) this.third), ((Callback2) ((StartUpResult) this.second).callback), 0));
                return;
            }
            // The request is queued before the handler runs, and result.first must be a
            // RequestState or the cast fails.
            default: {
                ((AdScheduler) this.first).requestQueue.enqueue(new AdRequest(null, ((Callback2) this.second), result, ((ReaderState) this.third), 0L, null, null));
                ((ResultHandler) this.fourth).handle(((RequestState) result.first).value);
            }
        }
    }
}

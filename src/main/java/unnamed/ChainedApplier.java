/*
 * Adapts three operations to the Transformer interface. The selector picks the branch that apply
 * runs, and primary and secondary are cast to that branch's types, so the constructor arguments
 * must match the selector or apply throws ClassCastException. Selectors 0 and 1 run the same steps
 * on the stored objects: case 1 expects a List input and case 0 a Void one. Any other selector
 * loads through a ContextLoader.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ChainedApplier implements Transformer {
    public final int selector;
    public final Object primary;
    public final Object secondary;

    public ChainedApplier(final int selector, final Object manager, final Object config) {
        this.selector = selector;
        this.primary = manager;
        this.secondary = config;
    }

    @Override
    public final AsyncResult apply(final Object o) {
        final int n = this.selector;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (n) {
            // Any selector other than 0 or 1 lands here. The result comes from the ContextLoader
            // reached through the primary object, loaded with the secondary Context.
            default: {
                final ads_mobile_sdk.f7 factory = (ads_mobile_sdk.f7) primary;
                final Context context = (Context) secondary;
                final Void unused = (Void) o;
                return ((ContextLoader) factory.b.f.get()).load(context);
            }
            case 1: {
                final ads_mobile_sdk.qc3 storage = (ads_mobile_sdk.qc3) primary;
                final ads_mobile_sdk.rm2 metadata = (ads_mobile_sdk.rm2) secondary;
                final List items = (List) o;
                final ads_mobile_sdk.vi3 tracker = storage.d;
                final ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                // The same ResultFuture is passed to the tracker under the update-metadata event
                // id and then returned to the caller.
                final ResultFuture result = storage.a.a(metadata);
                tracker.a(eventId, (Callback) result);
                return result;
            }
            case 0: {
                final ads_mobile_sdk.qc3 storage = (ads_mobile_sdk.qc3) primary;
                final ads_mobile_sdk.rm2 metadata = (ads_mobile_sdk.rm2) secondary;
                final Void unused = (Void) o;
                final ads_mobile_sdk.vi3 tracker = storage.d;
                final ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                final ResultFuture result = storage.a.a(metadata);
                tracker.a(eventId, (Callback) result);
                return result;
            }
        }
    }
}

/*
 * Applies a set to the value held by the owner's holder. When field a of that value reads false,
 * it first stores a snapshot copy in the holder, then passes the set to the base class helper.
 */
package unnamed;

import java.util.Set;

public final class SetTargetUpdater extends ads_mobile_sdk.au0 {
    public final void updateTarget(Set set) {
        b();
        ads_mobile_sdk.ta holder = (ads_mobile_sdk.ta) this.b;
        TargetValue currentValue = ads_mobile_sdk.ta.b(holder);
        if (!((ads_mobile_sdk.j) currentValue).a) {
            ads_mobile_sdk.ta.c(holder, Copies.snapshot(currentValue));
        }
        // The holder is read again so that the value passed on is the snapshot, if one was just
        // stored.
        ads_mobile_sdk.au0.a(set, ads_mobile_sdk.ta.b(holder));
    }

    public SetTargetUpdater(ads_mobile_sdk.cu0 owner) {
        super(owner);
    }
}

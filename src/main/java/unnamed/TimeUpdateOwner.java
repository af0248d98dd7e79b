package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen whose "updated N ago" time is refreshed once a second while it is at least started
 * (BillingSuspendLambda kind 15 runs the loop in the owner's scope).
 */
public interface TimeUpdateOwner extends LifecycleOwner {

    void updateTime();
}

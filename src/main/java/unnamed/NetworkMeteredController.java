/*
 * Decides a work constraint that requires a metered network. hasConstraint picks work specs whose
 * required network type equals 5. isConstrained treats a NetworkState as blocking when it is
 * disconnected or, from API 26 on, when it is not metered.
 */
package unnamed;

import android.os.Build;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state1 = (NetworkState) value;
        // Below API 26 the metered flag is ignored and only the connection counts, and a debug
        // message is logged on every check.
        if (Build.VERSION.SDK_INT < 26) {
            Logger c = Logger.get();
            String TAG1 = TAG;
            String message = "Metered network constraint is not supported before API 26, only checking for connected state.";
            c.debug(TAG1, message, new Throwable[0]);
            return !state1.isConnected;
        } else {
            return !state1.isConnected || !state1.isMetered;
        }
    }

    public NetworkMeteredController(ConstraintTracker taskExecutor) {
        super(taskExecutor);
    }
}

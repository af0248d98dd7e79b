package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewResultListener {

    public ReviewResultListener(ReviewService a0, TaskCompletionSource a1, TaskCompletionSource a2) {
    }
}

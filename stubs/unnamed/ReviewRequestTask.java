package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewRequestTask implements Runnable {

    @Override
    public void run() {
    }

    public ReviewRequestTask(ReviewServiceConnection a0, TaskCompletionSource a1, TaskCompletionSource a2, ReviewResultListener a3) {
    }
}

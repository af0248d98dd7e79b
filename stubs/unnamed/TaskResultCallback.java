package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Plain stand-in for a type that only library/SDK roles of LastLocationCallback name: only the members called. */
public class TaskResultCallback {
    public TaskResultCallback(TaskCompletionSource source) {
    }
}

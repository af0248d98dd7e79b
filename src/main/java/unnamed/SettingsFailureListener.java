package unnamed;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * The location settings don't fit the request: the system dialog that can fix them opens, and its
 * answer comes to LocationActivity.onActivityResult. When nothing can be resolved, the activity
 * goes on as if that dialog had been cancelled.
 */
public final class SettingsFailureListener implements OnFailureListener {
    public final LocationActivity activity;

    public SettingsFailureListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        LocationActivity activity = this.activity;
        if (exception instanceof ResolvableApiException) {
            try {
                Logger2.debug(activity, "location settings need a change. asking the user");
                ((ResolvableApiException) exception).startResolutionForResult(activity, activity.settingsRequestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                Logger2.debug(activity, "location settings dialog failed " + e);
            }
        }
        activity.onActivityResult(activity.settingsRequestCode, 0, null);
    }
}

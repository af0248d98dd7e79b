/*
 * Static helpers over platform calls: two pass fixed pending-intent background activity start mode
 * values to given ActivityOptions and return what that call returns, and one builds a MediaPlayer
 * bound to a Context.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.media.MediaPlayer;

public abstract class BackgroundLaunchHelper {
    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static ActivityOptions allowAlways(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer(context);
    }
}

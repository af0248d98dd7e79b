/*
 * Passes the share-identity flag straight to the given ActivityOptions through
 * setShareIdentityEnabled and adds no other logic.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsCompat {
    public static void setShareIdentity(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}

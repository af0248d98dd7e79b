/*
 * An async task with two modes that turns a JSON view hierarchy into a string in the background,
 * then passes it to each registered entry whose id is in viewIds through d62.a.a with
 * "setNativeViewHierarchy". Mode 0 always sends and marks targets with state 3, at most once while
 * that state holds. Any other mode first compares the payload with holder.a, sends nothing when
 * the comparison returns true, and otherwise records the payload and marks targets with state 2.
 * timestamp keeps targets whose d is newer from being sent older data.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import ads_mobile_sdk.a62;
import ads_mobile_sdk.d62;
import ads_mobile_sdk.ii;
import ads_mobile_sdk.m6;
import ads_mobile_sdk.n6;
import ads_mobile_sdk.o6;

public final class NativeViewHierarchyTask extends a62 {
    /**
     * 0 selects the always-send path; any other value selects the compare-and-record path.
     */
    public final int mode;
    public final HashSet viewIds;
    public final JSONObject payload;
    public final long timestamp;

    public NativeViewHierarchyTask(ii holder, HashSet hashSet, JSONObject jSONObject, long j, int mode) {
        super(holder);
        this.mode = mode;
        // The id set is copied, so later changes to the caller's set don't affect this task.
        this.viewIds = new HashSet(hashSet);
        this.payload = jSONObject;
        this.timestamp = j;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                ii holder = this.b;
                JSONObject jSONObject = this.payload;
                // Only hand on the hierarchy when it differs from the last one sent
                if (ads_mobile_sdk.c72.c(jSONObject, (JSONObject) holder.a)) {
                    return null;
                }
                // The payload is recorded before it is sent, so the next task compares against it.
                holder.a = jSONObject;
                return jSONObject.toString();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                // Both modes only narrow the result to String; the mode switch happens again in
                // the String overload.
                onPostExecute((String) obj);
                return;
            default:
                onPostExecute((String) obj);
                return;
        }
    }

    @Override
    public final void onPostExecute(String str) {
        switch (this.mode) {
            case 0: {
                n6 registry = n6.c;
                if (registry != null) {
                    // n6.c may be null, in which case nothing is sent; the loop walks a read-only
                    // view of registry.a, so it cannot remove entries.
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                        m6 entry = (m6) iterator.next();
                        if (this.viewIds.contains(entry.g)) {
                            o6 target = entry.d;
                            long j = this.timestamp;
                            // A target whose d is later than this task's timestamp is skipped,
                            // e.g. timestamp 100 against d 150. State 3 is set before the call, so
                            // a target already in state 3 isn't sent again.
                            if (j >= target.d && target.c != 3) {
                                target.c = 3;
                                d62.a.a((WebView) target.b.get(), "setNativeViewHierarchy", str, target.a);
                            }
                        }
                    }
                }
                // The superclass hook runs after dispatch in both modes, including when nothing
                // was sent.
                super.onPostExecute(str);
                return;
            }
            default: {
                // Catches the null from doInBackground as well as an empty string, so an unchanged
                // hierarchy sends nothing.
                if (!TextUtils.isEmpty(str)) {
                    n6 registry = n6.c;
                    if (registry != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                            m6 entry = (m6) iterator.next();
                            if (this.viewIds.contains(entry.g)) {
                                o6 target = entry.d;
                                long timestamp = this.timestamp;
                                if (timestamp >= target.d) {
                                    // This path sets state 2 without checking the current state,
                                    // so it can overwrite a state 3 set by mode 0.
                                    target.c = 2;
                                    d62.a.a((WebView) target.b.get(), "setNativeViewHierarchy", str, target.a);
                                }
                            }
                        }
                    }
                }
                super.onPostExecute(str);
                return;
            }
        }
    }
}

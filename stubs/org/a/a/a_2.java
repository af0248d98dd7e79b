// Stand-in for the rating-prompt library (obfuscated as org.a.a.a_2) that the old settings screen
// calls after sending the user to the store; the library is not served. It keeps no state.
package org.a.a;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void d(Context context) {
    }
}

/*
 * Returns a value picked by kind each time get is called: a shared ads_mobile_sdk field, a fixed
 * number or string, a newly built ads_mobile_sdk object, a newly built list of v73 entries, or the
 * device build fingerprint. Branches 2, 4, 6, 7 and 8 construct a new object on every call, so
 * callers do not share those results. Any kind outside 0 to 8 returns Build.FINGERPRINT.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SwitchSupplier implements CompassTypeMarker {

    /**
     * Fixed at construction and read on every call to get.
     */
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ads_mobile_sdk.bo0.a$1;
            case 1:
                return ads_mobile_sdk.bo0.a$2;
            case 2:
                return new ads_mobile_sdk.sv2();
            case 3:
                // Returned as a boxed Integer, since get returns Object.
                return 300000000;
            case 4:
                // Each call builds a new holder whose four weak references start out empty, so get
                // on any of them returns null until a caller replaces it.
                final ads_mobile_sdk.t02 holder = new ads_mobile_sdk.t02();
                holder.a = new WeakReference(null);
                holder.b = new WeakReference(null);
                holder.c = new WeakReference(null);
                holder.d = new WeakReference(null);
                return holder;
            case 5:
                // Returns this fixed string each time.
                return "1.4.0";
            case 6:
                return new ads_mobile_sdk.v3();
            case 7:
                return new ProvidedInstance();
            case 8:
                // Each v73 takes two string constants followed by a list of classes; an empty
                // Class array passes no classes. The strings are passed on unchanged.
                ads_mobile_sdk.v73 descriptor1 = new ads_mobile_sdk.v73("wR2D10Xhd7AA6QN8obbV6bnwboYMhfn4dJdUcBEHzTV+bur/qJh3jt9MOYgb5vDn", "WAXQgXP0h6bZmwqISdWvILPB4MB4rx/XvC4l/Hdxir0=", Context.class);
                ads_mobile_sdk.v73 descriptor2 = new ads_mobile_sdk.v73("JnKlh6qRr9Q9w0ne7V+3ZmP88d0S4hOBZW6VJY9+TenJpQccO7Nfzmt8LyU8YTNl", "lY7HeDO3WqFVABSCibQAUaeQQmrbgI8tZ44V9b84yFY=", new Class[0]);
                ads_mobile_sdk.v73 descriptor3 = new ads_mobile_sdk.v73("3SWPPciYi5aHoI1OBERhDipvlPpAtbhfeYDZhMqijRWqAxjBiv72prN8AzcVA5J9", "qGATBVAPmkb0JAtC4Xtn4NoYNJXa6DpCqKTMQapbRQ7=", NetworkCapabilities.class, Long.class, Long.class);
                ads_mobile_sdk.v73 descriptor4 = new ads_mobile_sdk.v73("hnBCwtuP5R5SJ5F4x4TxEurUH9ekxtbt0orp9iG05UpBiWU25w8Om1d8AQSEyroz", "BQCW4KS5fDtRyzxfbnwEpoFHbZHw6MRD/bYwqAr8s/O=", String.class);
                ads_mobile_sdk.v73 descriptor5 = new ads_mobile_sdk.v73("YogFlZs1RNid8jXejn6sh6rwte9QKE4YgqGrhuNwxPzA3TxHPCNCCaIcAYI8Ditv", "75WQ8ES934fay+nbt1cLemZRfpRLLKpYea3z9rNu2r9=", View.class, Activity.class);
                ads_mobile_sdk.v73 descriptor6 = new ads_mobile_sdk.v73("ktF+VSqkyodZ4tIducgfLzYxzdB5ofNGaymoDbvueLMrjNjMtHTNPm366Piu8CC0", "rXm9R0gBTUHduh38r/rV98JLnl4TdPu3aUnjFtquoyc=", DisplayMetrics.class, View.class);
                // FixedList.of receives 16 and an array of sixteen v73 entries in this exact
                // order, and the list is rebuilt on every call.
                FixedList list = FixedList.of(16, new Object[]{descriptor1, descriptor2, descriptor3, descriptor4, descriptor5, descriptor6, new ads_mobile_sdk.v73("UGEehKvlkU4SDW4B4NE5sq9Y1SUhBYeK8lA7WvxibEr5oNTwuJn6DZSm7y2VXAMQ", "y8bIUgwiu+rGGWgVlLzktIdB+Ms5jIiuFgNAEdsQzeI=", Long[].class, Integer.class), new ads_mobile_sdk.v73("WAUAhz2k/QWNP4dzFKOEkBF2UwrOirTUtp74DpjfC+Z1z8qTVjT5/vt9JmMfeN7e", "LRSvg6qV9YPz1X3n0+wpbaEZqpPsDphSAdJdHcHGltg=", new Class[0]), new ads_mobile_sdk.v73("4P/F1RcDzGo5UDXZnJw4RMFeX971efDML+7xgh52XcslPWh3smbCiPfsLz3h8Upc", "J8oapsE5KyWFFBPtOWkKQ2mD+NOHxkFD9IjL+qyYEP0=", Context.class, Integer.class), new ads_mobile_sdk.v73("CE5tOv+A3M/hiYupoeeMea7pTAoLkqAWSIWorcc4Mn4bGBP7QNA+DiAmYsyGdi77", "zRuqYvyllHMHZUJ/EPl1E7kaCO145iOH7MbVT0Nbt24=", Integer.class, Context.class, Boolean.class), new ads_mobile_sdk.v73("10DSDhAVErRfZUViHNZ7/Yd2azWfbszOmpJOzD8snScv3SJ7oCvr/zOn6iR/uXQN", "uNeEsVXjzuh0qdN4lD4MggDB7L9Y6WRajWnysv/LH4I=", Context.class), new ads_mobile_sdk.v73("DuE5+y9p56NZeYfGLhoxt0vxV1yd8CTBwk0NIgcJ+5d3wkbDyqX/WPtxlfm0oyLY", "o1bzjIN6n+CUyG9pPZD3I5gMNg4pgPs6Q9EO/JousEA=", Context.class), new ads_mobile_sdk.v73("uOrK1kTnXRTTSJW/YCZX3lyn8uXdJpJys2ygb8g3n+oFt80nTScn8URsSHrAIKla", "bIvSx3Gq9c4v1xFy65vEuq3pJRpdZ5Ra5bUyn86wRYE=", MotionEvent.class, DisplayMetrics.class), new ads_mobile_sdk.v73("PWiojthJG8/WRgA+PUOqmqhrQ0WIHzDD01sltzf5IH2YkZjzf011wvIYbN8mOwRT", "aDgsekf14FKBle3V7IHtjDdBgqTx76akhtQx4u35MSk=", MotionEvent.class, DisplayMetrics.class), new ads_mobile_sdk.v73("sAX/3/HOCTeahXhFfASNpd/c1hPgxO8Q5YUuIxnLYaEKGrUg4RvUMR7m2gTrRspl", "tw44Pm8L1hyUidMqnQUhLFu8E6wuFVyExTmoxz14Zrw=", List.class), new ads_mobile_sdk.v73("vpmI11Nm9X1EmP5JvZKsAr2FaEWFXL6PMO1qU/K8O4XSD+FXy6xvefnQfwxIctFt", "RENHEwAsoA+ES41UT7TKxJylIRCcEJNxtvTLkTylLDs=", InputEvent.class, Context.class)});
                // The list is checked as non-null before it is returned.
                ScopeChecks.checkNotNull(list);
                return list;
            default:
                // Build.FINGERPRINT is the platform's identifier string for the device build; it
                // is checked as non-null before it is returned.
                String str = Build.FINGERPRINT;
                ScopeChecks.checkNotNull(str);
                return str;
        }
    }
}

/*
 * Base Parcelable that keeps a parent state, with EMPTY_STATE marking no parent when read from a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(0);
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            ArgumentCheck.reportError("superState must not be null");
            // Reports the error first; throw null then raises NullPointerException.
            throw null;
        }
        // Passing EMPTY_STATE stores null, while the parcel constructor turns a null read back
        // into EMPTY_STATE.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }
}

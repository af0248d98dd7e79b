/*
 * Saved view state that adds an iconified flag to the superclass state. The flag is written after
 * the superclass data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchSavedState extends SavedState {
    public static final Parcelable.Creator<SearchSavedState> CREATOR = new SavedStateCreator(4);
    public boolean isIconified;

    public SearchSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read must mirror writeValue in writeToParcel. A null class loader suffices for a
        // Boolean, and a null value would fail on unboxing.
        this.isIconified = (Boolean) parcel.readValue(null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchView.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" isIconified=");
        sb.append(this.isIconified);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }

    /**
     * Used when saving; isIconified stays false until the caller sets it.
     */
    public SearchSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

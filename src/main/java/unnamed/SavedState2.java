/*
 * Parcelable snapshot of lists, a typed record array, a position and a title. writeToParcel
 * flattens the fields in a fixed order that the shared creator must read back in the same order.
 * Fields start null and are set directly; a null list or array is written as a length of -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState2 implements Parcelable
{
    public static final Parcelable.Creator<SavedState2> CREATOR;
    public ArrayList drafts;
    public ArrayList entries;
    public ArrayList ids;
    public ArrayList labels;
    public int position;
    public SavedRecordState[] items;
    public ArrayList tags;
    public String title;

    static {
        // The creator is shared through SavedStateCreator; its argument picks which type it
        // builds.
        CREATOR = new SavedStateCreator(19);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field order here is the parcel layout: tags, ids, items, position, title, labels,
        // entries, drafts.
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.ids);
        // The flags argument is passed on so that each typed record writes itself with the same
        // flags.
        parcel.writeTypedArray(this.items, n);
        parcel.writeInt(this.position);
        parcel.writeString(this.title);
        parcel.writeStringList(this.labels);
        parcel.writeTypedList(this.entries);
        parcel.writeTypedList(this.drafts);
    }
}

/*
 * List of splice events carried through Android parcels. The Parcel constructor reads a count and
 * builds that many SpliceEvent objects from the parcel. writeToParcel writes the same count
 * followed by each event's fields, so SpliceEvent's parcel constructor must read fields in exactly
 * the order written here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableEntryList extends SpliceCommand {
    public static final Parcelable.Creator<ParcelableEntryList> CREATOR = new MetadataEntryCreator(19);

    public final List entries;

    public ParcelableEntryList(Parcel parcel) {
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new SpliceEvent(parcel));
        }
        // Exposed as an unmodifiable view, so callers cannot add or remove events.
        this.entries = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List list = this.entries;
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            SpliceEvent event = (SpliceEvent) list.get(i);
            parcel.writeLong(event.spliceEventId);
            parcel.writeByte(event.spliceEventCancelIndicator ? (byte) 1 : (byte) 0);
            parcel.writeByte(event.outOfNetworkIndicator ? (byte) 1 : (byte) 0);
            parcel.writeByte(event.programSpliceFlag ? (byte) 1 : (byte) 0);
            // Each event's component list is written as its size followed by pairs of tag and UTC
            // time.
            List components = event.componentSpliceList;
            int componentCount = components.size();
            parcel.writeInt(componentCount);
            for (int j = 0; j < componentCount; j++) {
                ComponentSplice component = (ComponentSplice) components.get(j);
                parcel.writeInt(component.componentTag);
                parcel.writeLong(component.utcSpliceTime);
            }
            parcel.writeLong(event.utcSpliceTime);
            parcel.writeByte(event.autoReturn ? (byte) 1 : (byte) 0);
            parcel.writeLong(event.breakDurationUs);
            parcel.writeInt(event.uniqueProgramId);
            parcel.writeInt(event.availNum);
            parcel.writeInt(event.availsExpected);
        }
    }

    public ParcelableEntryList(ArrayList arrayList) {
        // Wraps the given list without copying, so later changes to it show through entries.
        this.entries = Collections.unmodifiableList(arrayList);
    }
}

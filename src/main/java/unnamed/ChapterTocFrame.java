/*
 * Represents a chapter table-of-contents frame tagged "CTOC", with an element id, root and ordered
 * flags, child element ids and nested frames, all final. It can be built from values or restored
 * from a Parcel. writeToParcel writes the fields in exactly the order the Parcel constructor reads
 * them, so the two methods must change together. Equality compares every field and compares the
 * arrays element by element, while the hash uses only the flags and the element id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends Frame {

  public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new ParcelableCreator(11);
  public final String[] childElementIds;
  public final String elementId;
  public final boolean isOrdered;
  public final boolean isRoot;
  public final Frame[] subFrames;

  public ChapterTocFrame(Parcel parcel) {
    super("CTOC");
    this.elementId = parcel.readString();
    int i = Constants.VERSION;
    this.isRoot = parcel.readByte() != 0;
    this.isOrdered = parcel.readByte() != 0;
    this.childElementIds = parcel.createStringArray();
    // The count comes before the frames, so the array is sized first and then filled one
    // parcelable at a time using Frame's class loader.
    this.subFrames = new Frame[parcel.readInt()];
    for (int i2 = 0; i2 < this.subFrames.length; i2++) {
      this.subFrames[i2] = (Frame) parcel.readParcelable(Frame.class.getClassLoader());
    }
  }

  public ChapterTocFrame(
      String elementId,
      boolean isRoot,
      boolean isOrdered,
      String[] childElementIds,
      Frame[] subFrames) {
    super("CTOC");
    this.elementId = elementId;
    this.isRoot = isRoot;
    this.isOrdered = isOrdered;
    this.childElementIds = childElementIds;
    this.subFrames = subFrames;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ChapterTocFrame.class != o.getClass()) {
      return false;
    }
    ChapterTocFrame chapterTocFrame = (ChapterTocFrame) o;
    return this.isRoot == chapterTocFrame.isRoot
        && this.isOrdered == chapterTocFrame.isOrdered
        && Constants.equal(this.elementId, chapterTocFrame.elementId)
        && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds)
        && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
  }

  @Override
  public final int hashCode() {
    // The arrays are left out of the hash. That still agrees with equals, because equal frames
    // have equal flags and ids.
    int i = this.elementId != null ? this.elementId.hashCode() : 0;
    // Example: isRoot true, isOrdered false, null id gives ((1 + 527) * 31 + 0) * 31 + 0 = 507408.
    return (((((this.isRoot ? 1 : 0) + 527) * 31) + (this.isOrdered ? 1 : 0)) * 31) + i;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.elementId);
    parcel.writeByte((byte) (this.isRoot ? 1 : 0));
    parcel.writeByte((byte) (this.isOrdered ? 1 : 0));
    parcel.writeStringArray(this.childElementIds);
    // The length must be written before the elements so the Parcel constructor can size its array.
    // A null subFrames throws here.
    parcel.writeInt(this.subFrames.length);
    for (Frame frame : this.subFrames) {
      parcel.writeParcelable(frame, 0);
    }
  }
}

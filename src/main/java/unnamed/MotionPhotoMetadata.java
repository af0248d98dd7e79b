/*
 * Parcelable value holding the byte offsets and sizes of the photo and video parts of a motion
 * photo, plus the photo's presentation timestamp. The Parcel constructor reads the five longs in
 * the same order writeToParcel writes them, and CREATOR rebuilds instances from a parcel. equals,
 * hashCode and toString all use all five fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataEntry
{
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR;
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;
    
    static {
        // The creator is shared through MetadataEntryCreator; its argument picks which type it
        // builds.
        CREATOR = new MetadataEntryCreator(2);
    }
    
    public MotionPhotoMetadata(final long photoStartPosition, final long photoSize, final long photoPresentationTimestampUs, final long videoStartPosition, final long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }
    
    /**
     * Read order must match writeToParcel exactly: photoStartPosition, photoSize, timestamp,
     * videoStartPosition, videoSize; any reordering mixes the values up.
     */
    public MotionPhotoMetadata(final Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
    
    @Override
    public final int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, not just an instance of it, before comparing the fields.
        if (o != null && MotionPhotoMetadata.class == o.getClass()) {
            final MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata)o;
            return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 527 (17 × 31): h = 31 × (527 +
        // hash(photoStartPosition)), then for each later field in field order h = 31 × (h +
        // hash(field)), with the final field videoSize added without a further multiply. Because
        // equals compares the same five fields, equal objects always get equal hashes.
        return HashUtils.hashLong(this.videoSize) + (HashUtils.hashLong(this.videoStartPosition) + (HashUtils.hashLong(this.photoPresentationTimestampUs) + (HashUtils.hashLong(this.photoSize) + (HashUtils.hashLong(this.photoStartPosition) + 527) * 31) * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(this.photoStartPosition);
        sb.append(", photoSize=");
        sb.append(this.photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(this.photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(this.videoStartPosition);
        sb.append(", videoSize=");
        sb.append(this.videoSize);
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Write order defines the parcel layout that the Parcel constructor reads back.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }
}

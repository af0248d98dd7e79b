/*
 * Immutable latitude and longitude pair stored as floats and carried through Android parcels as a
 * metadata entry. The public constructor rejects values outside -90..90 and -180..180. The Parcel
 * constructor reads the two floats in the order writeToParcel writes them, latitude first, and
 * skips the range check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngPoint implements MetadataEntry {

    public static final Parcelable.Creator<LatLngPoint> CREATOR = new MetadataEntryCreator(3);

    public final float latitude;
    public final float longitude;

    public LatLngPoint(float latitude, float longitude) {
        boolean valid;
        // Bounds are inclusive, so 90 and -180 are accepted.
        if (latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f) {
            valid = true;
        } else {
            valid = false;
        }
        Assertions.checkArgument("Invalid latitude or longitude", valid);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLngPoint(Parcel in) {
        this.latitude = in.readFloat();
        this.longitude = in.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LatLngPoint.class != obj.getClass()) {
            return false;
        }
        LatLngPoint latLngPoint = (LatLngPoint) obj;
        // Both coordinates must match exactly; the class check before this rejects null and other
        // types.
        return this.latitude == latLngPoint.latitude && this.longitude == latLngPoint.longitude;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (527 + latitude hash) + longitude hash from the Float hash codes.
        return Float.valueOf(this.longitude).hashCode() + ((Float.valueOf(this.latitude).hashCode() + 527) * 31);
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeFloat(this.latitude);
        out.writeFloat(this.longitude);
    }
}

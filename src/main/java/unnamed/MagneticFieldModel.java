/*
 * Value pair of field strength and accuracy, with equality over both fields and a readable
 * toString.
 */
package unnamed;

public final class MagneticFieldModel {
    public final int accuracy;
    public final int fieldStrength;

    /**
     * Arguments come as strength then accuracy, the reverse of the field declaration order.
     */
    public MagneticFieldModel(int fieldStrength, int accuracy) {
        this.fieldStrength = fieldStrength;
        this.accuracy = accuracy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MagneticFieldModel)) {
            return false;
        }
        MagneticFieldModel magneticFieldModel = (MagneticFieldModel) obj;
        if (this.fieldStrength != magneticFieldModel.fieldStrength) {
            return false;
        }
        return this.accuracy == magneticFieldModel.accuracy;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the strength's hash plus the accuracy's, e.g. strength 2 and
        // accuracy 3 give 65.
        return Integer.hashCode(this.accuracy) + (Integer.hashCode(this.fieldStrength) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MagneticFieldModel(fieldStrength=");
        sb.append(this.fieldStrength);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(')');
        return sb.toString();
    }
}

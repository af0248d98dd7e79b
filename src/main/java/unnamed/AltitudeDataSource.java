package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The magnetic field model that the screens observe; magneticField holds the latest one. */
public final class AltitudeDataSource extends MutableLiveData<MagneticFieldModel> {
    public MagneticFieldModel magneticField;
}

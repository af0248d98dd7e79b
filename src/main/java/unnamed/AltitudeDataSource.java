package unnamed;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

/** The magnetic field model that the screens observe; magneticField holds the latest one. */
public final class AltitudeDataSource extends MediatorLiveData<MagneticFieldModel> {
    public MagneticFieldModel magneticField;

    public AltitudeDataSource(Context context) {
        addSource(new MagneticSensorSource(context), model -> {
            magneticField = model;
            setValue(model);
        });
    }
}

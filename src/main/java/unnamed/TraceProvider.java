package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The info area's selection, cycled by the sun/moon button; starts at NONE. */
public final class TraceProvider extends MutableLiveData<SunMoonSelection> {
    public TraceProvider() {
        super(SunMoonSelection.NONE);
    }
}

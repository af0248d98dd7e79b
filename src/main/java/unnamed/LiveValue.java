package unnamed;

import androidx.lifecycle.LiveData;

/** A LiveData whose current value can be read without observing it. */
public class LiveValue extends LiveData<Object> {

    /** The value last set, or null before the first one. */
    public Object current() {
        return getValue();
    }
}

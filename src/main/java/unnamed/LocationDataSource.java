package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * The app's MediatorLiveData: it merges other LiveData (location providers, preferences) into one
 * value. Set on the main thread, as its callers run in observers.
 */
public class LocationDataSource extends MediatorLiveData<Object> {

    public final void update(Object value) {
        setValue(value);
    }

    public final void notifyLocation(Object location) {
        setValue(location);
    }
}

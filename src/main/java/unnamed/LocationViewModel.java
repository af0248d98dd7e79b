package unnamed;

import android.app.Application;

/**
 * Coordinates stay NaN until set, so test them with Double.isNaN.
 */
public final class LocationViewModel extends BaseViewModel {
    public double latitude = Double.NaN;
    public double longitude = Double.NaN;

    public LocationViewModel(Application application) {
        super(application);
        application.getClass();
    }
}

package unnamed;

import android.app.Application;

public final class CounterViewModel extends BaseViewModel {

    public int attempts;
    public int maxAttempts;

    public CounterViewModel(Application application) {
        // Throws NullPointerException for a null application before the superclass constructor
        // runs.
        application.getClass();
        super(application);
    }
}

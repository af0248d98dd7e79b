package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The app's view models: AndroidViewModel, with the application at hand. */
public class BaseViewModel extends AndroidViewModel {
    public final Application application;

    public BaseViewModel(Application application) {
        super(application);
        this.application = application;
    }
}

package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The compass fragment's view model: the LiveData its presenter observes (dataSource) and whether
 * the compass background is drawn transparent (picture-in-picture).
 */
public class CompassViewModel extends AndroidViewModel {
    public boolean useTransparentBackground;
    public final CompassDataSource dataSource;

    public CompassViewModel(Application application) {
        super(application);
        this.dataSource = new CompassDataSource(application);
    }
}

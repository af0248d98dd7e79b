/*
 * A view model holding two integer settings, both zero until assigned, with no behavior beyond
 * requiring a non-null Application.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.Objects;

public final class CounterViewModel extends AndroidViewModel {

    public int unitsPerRevolution;
    public int unitsPerTick;

    public CounterViewModel(Application application) {
        super(Objects.requireNonNull(application));
    }
}

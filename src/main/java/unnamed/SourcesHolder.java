/*
 * View model holding three lazily created data sources. Each source is built by a provider factory
 * from its own index and the application. Each LiveData is therefore created on first request and
 * reused afterward.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public final class SourcesHolder extends AndroidViewModel {
    public boolean loaded;
    public final LazyValue primary;
    public int fontSize;
    public final LazyValue secondary;
    public final LazyValue tertiary;

    public SourcesHolder(Application application) {
        super(application);
        // Indexes 0, 1 and 2 pick which source each factory builds; swapping them would swap what
        // the three getters return.
        ProviderFactory2 providerFactory2 = new ProviderFactory2(0, application);
        this.primary = new LazyValue(providerFactory2);
        ProviderFactory2 providerFactory22 = new ProviderFactory2(1, application);
        this.secondary = new LazyValue(providerFactory22);
        ProviderFactory2 providerFactory23 = new ProviderFactory2(2, application);
        this.tertiary = new LazyValue(providerFactory23);
    }

    /** The heading type preference as a string ("true" for true heading). */
    public LiveData<Object> getLocationData() {
        // This cast is unchecked: the lazy value must yield a LiveData, or the caller fails with
        // ClassCastException.
        return (LiveData<Object>) primary.getValue();
    }

    /** The info font size preference. */
    public LiveData<Object> getIntervalsData() {
        return (LiveData<Object>) secondary.getValue();
    }

    /** The current fix as LocationResult. */
    public LiveData<Object> getStatusData() {
        return (LiveData<Object>) tertiary.getValue();
    }
}

package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** The presenter's observer of the main screen's lifecycle, added on the first load and removed on destroy. */
public final class AdLifecycleObserver implements LifecycleObserver {
    public final NativeAdPresenter presenter;

    public AdLifecycleObserver(NativeAdPresenter presenter) {
        this.presenter = presenter;
    }
}

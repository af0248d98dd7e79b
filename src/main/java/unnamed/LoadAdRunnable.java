package unnamed;

/** Loads an ad on the main thread for a call that came from another thread (kind 2: NativeAdPresenter.loadAd). */
public final class LoadAdRunnable implements Runnable {
    public final int kind;
    public final NativeAdPresenter presenter;
    public final String adUnitId;
    public final Invalidator onLoaded;

    public LoadAdRunnable(int kind, NativeAdPresenter presenter, String adUnitId, Invalidator onLoaded) {
        this.kind = kind;
        this.presenter = presenter;
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
    }

    @Override
    public void run() {
        this.presenter.loadAd(this.adUnitId, this.onLoaded);
    }
}

package unnamed;

/** The main screen's ad loader: NativeAdPresenter is one; loads into its container. */
public interface AdLoader {

    void destroy();

    void loadAd(String adUnitId, Invalidator onLoaded);
}

package unnamed;

/** The app's ad loader (issue 13): NativeAdPresenter is one; loads into its container. */
public interface AdLoader {

    void destroy();

    void loadAd(String adUnitId, Invalidator onLoaded);
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PangleInterstitialAd name: only the members called. */
public class PangleLoaderHelper {
}

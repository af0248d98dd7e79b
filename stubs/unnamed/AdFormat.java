package unnamed;

/** Plain stand-in for an ads SDK type (not served) that NativeAdPresenter names in its native ad request: only the members called. */
public enum AdFormat {
    NATIVE
}

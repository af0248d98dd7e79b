package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and AdsSuspendTask name (the SDK is not served): only the members called. */
public enum wv0 {
    CUI_NAME_ADREQUEST,
    CUI_NAME_SDKINIT_CLD,
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE
}

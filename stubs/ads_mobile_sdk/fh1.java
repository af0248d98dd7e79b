package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask name (the SDK is not served): only the members called. */
public class fh1 {
}

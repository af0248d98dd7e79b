package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask name (the SDK is not served): only the members called. */
public class mi3 {

    public mi3(ur2 a0, fh1 a1, tu2 a2, s8 a3) {
    }
}

package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and AdsSuspendTask name (the SDK is not served): only the members called. */
public class lw0 extends RuntimeException {

    public lw0(Throwable cause) {
        super(cause);
    }
}

package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and AdsSuspendTask name (the SDK is not served): only the members called. */
public class th3 implements AutoCloseable {

    public void a(Throwable error) {
    }

    public void b(Throwable error) {
    }

    public void close() {
    }
}

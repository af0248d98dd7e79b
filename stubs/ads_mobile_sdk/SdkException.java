// Stand-in for the Google ads SDK (not served): a plain minimal exception with an error code.
package ads_mobile_sdk;

public class SdkException extends Exception {
    public final int code;

    public SdkException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}

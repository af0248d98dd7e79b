// Stand-in for the Google ads SDK (not served): a plain minimal signal configuration type; only
// its presence is checked.
package ads_mobile_sdk;

public class SignalConfig {
}

// Stand-in: a plain minimal type for an ad SDK's event listener, which LunarCalculator's signal
// role and ad classes name. The SDK is not served; nothing is called on it.
package unnamed;

public interface EventSink {
}

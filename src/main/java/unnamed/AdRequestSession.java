/*
 * Declares a final session type that adds no fields or methods of its own. Its single constructor
 * passes all sixteen arguments, in the order received, straight to the superclass constructor, so
 * all behaviour comes from that superclass.
 */
package unnamed;

public final class AdRequestSession extends ads_mobile_sdk.vm {
    public AdRequestSession(SessionConfig sessionConfig, ads_mobile_sdk.x60 adConfig, ads_mobile_sdk.sp3 requestOptions,
            TaskScope scope, ads_mobile_sdk.p01 tracker, ads_mobile_sdk.ri adInfo, ads_mobile_sdk.mi3 initParams,
            PathData pathData, ads_mobile_sdk.qw2 queue, long timeoutMillis, int adFormat, ads_mobile_sdk.z1 component,
            ads_mobile_sdk.hv handler, ads_mobile_sdk.d33 dispatcher, String adUnitId, ads_mobile_sdk.eg2 eventSink) {
        super(sessionConfig, adConfig, requestOptions, scope, tracker, adInfo, initParams, pathData, queue, timeoutMillis,
                adFormat, component, handler, dispatcher, adUnitId, eventSink);
    }
}

package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public interface ResponseHandler {
    void handle(ads_mobile_sdk.RequestInfo a0, ads_mobile_sdk.AdFormat a1, ResponseSource a2, ads_mobile_sdk.f01 a3);
}

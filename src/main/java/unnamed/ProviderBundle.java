/*
 * Gives its holder a config object, a report API object and a Tracker through three getters.
 */
package unnamed;

public interface ProviderBundle {
    ads_mobile_sdk.of3 getConfig();

    ads_mobile_sdk.m72 getReportApi();

    Tracker getTracker();
}

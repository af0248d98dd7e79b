/*
 * Configuration of a parent ad, read from JSON. It holds the initial ad unit ID, the source name,
 * and tracking URL lists for clicks, impressions, manual tracking, fills and video start, reward
 * and completion. It also carries closable-area and analytics flags and nested request-parameter
 * and signal-collection settings. Only the rewards list is mutable, and it defaults to empty.
 */
package unnamed

import android.os.Bundle

data class ParentAdConfig(
    @field:JsonField("initial_ad_unit_id") val innerAdUnitId: String,
    @field:JsonField("ad_source_name") val adSourceName: String?,
    @field:JsonField("click_urls") val clickUrls: List<String>,
    @field:JsonField("imp_urls") val impressionUrls: List<String>,
    @field:JsonField("manual_tracking_urls") val manualTrackingUrls: List<String>,
    @field:JsonField("fill_urls") val fillUrls: List<String>,
    @field:JsonField("video_start_urls") val videoStartUrls: List<String>,
    @field:JsonField("video_reward_urls") val videoRewardsUrls: List<String>,
    @field:JsonField("video_complete_urls") val videoCompleteUrls: List<String>,
    @field:JsonField("is_closable_area_disabled") val isClosableAreaDisabled: Boolean,
    @field:JsonField("recursive_request_parameters") val recursiveRequestParameters: ConfigHolder2,
    @field:JsonField("is_analytics_logging_enabled") val isAnalyticsLoggingEnabled: Boolean,
    @field:JsonField("rewards") var rewardsBundles: List<Bundle>? = listOf(),
    @field:JsonField("recursive_signal_collection") val recursiveSignalCollectionConfig: SignalCollectionConfig?
)

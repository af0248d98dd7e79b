/*
 * Holds the values of one ad request as a flat set of properties, each tagged with an @ep2 key
 * string. The class has no behaviour beyond defaults and two setters. Callers fill it by assigning
 * the var properties and by adding to the val collections and nested objects, which are created
 * once per instance and can change in place but cannot be replaced. Most nullable fields start as
 * null, so null there marks a value nobody has set.
 */
package unnamed

import android.os.Bundle
import java.util.ArrayList
import java.util.LinkedHashMap

class AdRequestParams {

    /**
     * Takes no arguments: every value comes from the property initializers below, so a new
     * instance starts with all the defaults.
     */
    constructor()

    /**
     * Has a non-null default, unlike most String? properties here, so it reads as "0" until
     * assigned.
     */
    @ep2("adid_p") var adIdPlatform: String? = "0"

    /**
     * A val, so the list itself is never replaced during the instance's life. Entries are added to
     * this same object.
     */
    @ep2("valid_ad_sizes") val validAdSizes :  ArrayList<AdSizeBundle> = ArrayList()

    @ep2("is_greater_than_max_allowed_banner_size") var isGreaterThanMaxBannerSize : Boolean = false

    @ep2("rafmt") var requestAdFormat : String? = null

    /**
     * A Boolean? has three states here, null, true and false, so code reading it must treat null
     * apart from false.
     */
    @ep2("inline_adaptive_slot") var inlineAdaptiveSlot : Boolean? = null



    @ep2("format") var adFormat : String? = null

    @ep2("fluid") var fluid : String? = null

    @ep2("sz") var adSize : String? = null

    /**
     * The screen fields are non-null with zero defaults, so an unset density or size reads as 0
     * rather than null.
     */
    @ep2("u_sd") var screenDensity : Float = 0.0F

    @ep2("sw") var screenWidth : Int = 0

    @ep2("sh") var screenHeight : Int = 0

    @ep2("u_w") var userWidth : Int = 0

    @ep2("u_h") var userHeight : Int = 0

    @ep2("u_so") var userOrientation: String? = null

    @ep2("slotname") var slotName : String? = ""

    @ep2("rbv") var requestBidVersion : Boolean? = null

    @ep2("rbi") var requestBidId : Boolean? = null

    @ep2("start_signals_timestamp") var startSignalsTimestamp : Long = 0L

    /**
     * Unlike validAdSizes, this list may be absent: it starts null and must be assigned before
     * anything is added.
     */
    @ep2("kw") var keywords: ArrayList<String>? = null


    /**
     * The four sam_ values and the four rc_ values below are separate nullable Ints. Nothing here
     * requires a group to be set together.
     */
    @ep2("sam_l") var samLeft : Int? = null

    @ep2("sam_t") var samTop : Int? = null

    @ep2("sam_r") var samRight : Int? = null

    @ep2("sam_b") var samBottom : Int? = null

    @ep2("rc_tl") var rcTopLeft : Int? = null

    @ep2("rc_tr") var rcTopRight : Int? = null

    @ep2("rc_bl") var rcBottomLeft : Int? = null

    @ep2("rc_br") var rcBottomRight : Int? = null

    /**
     * Non-null with default 0, unlike tfatFlag just below, which starts null.
     */
    @ep2("tag_for_child_directed_treatment") var tagForChildDirectedTreatment: Int = 0

    @ep2("tfat") var tfatFlag : Int? = null

    @ep2("eco") var ecoSignals : ConfigHolder2? = null

    @ep2("test_request") var testAdRequest: Boolean = false

    @ep2("d_imp_hdr") var dynamicImpressionHeader: Boolean = false

    @ep2("ppid") var publisherProvidedId: String? = null

    @ep2("url") var url : String? = null

    /**
     * A Set, so a repeated URL is stored once.
     */
    @ep2("neighboring_content_urls") var neighboringContentUrls: Set<String>? = null

    @ep2("custom_targeting") var customTargeting: Map<String, String>? = null

    @ep2("request_agent") var requestAgent : String? = null

    @ep2("tag_for_under_age_of_consent") var tagForUnderAgeOfConsent : Int = 0

    @ep2("max_ad_content_rating") var maxAdContentRating : String? = null

    @ep2("arek") var arek : String? = null


    @ep2("ms") var mediationSource: String? = ""

    @ep2("ad_types") val adTypes: ArrayList<String> = ArrayList()

    /**
     * Typed as a read-only Map but backed by a LinkedHashMap, so entries keep insertion order.
     * Callers of this property see no put method without a cast.
     */
    @ep2("installed_adapter_data") val installedAdapterData : Map<String, AdapterVersionData> = LinkedHashMap()


    @ep2("app_switched") var appSwitched : Boolean? = null


    @ep2("android_permissions")
    val androidPermissions: ArrayList<String> = ArrayList()

    /**
     * Built once with PiiData(0) and held by a val. The same object stays for the life of the
     * instance, so any change goes into it; device and sdkEnv below work the same way.
     */
    @ep2("pii")
    val pii: PiiData = PiiData(0)

    @ep2("quality_signals") var qualitySignals: QualitySignals? = null

    @ep2("am") var audioMode: Int = 0

    @ep2("ma") var isMediaAllowed: Boolean = false

    @ep2("sp") var skipPrompt: Boolean = false

    @ep2("muv") var mobileUnitVersion: Int = 0

    @ep2("muv_min") var mobileUnitVersionMin: Int? = null

    @ep2("muv_max") var mobileUnitVersionMax: Int? = null

    @ep2("muv_percent") var mobileUnitVersionPercent: Double? = null

    @ep2("rm") var refreshMode: Int = 0

    @ep2("riv") var rewardInterstitialVersion: Int = 0

    // Android parameters related to app volume and mute state
    @ep2("android_app_volume") var androidAppVolume: Float = 0.0f

    @ep2("android_app_muted") var androidAppMuted: Boolean = false

    @ep2("device") val device: DeviceInfo = DeviceInfo(0)

    @ep2("cldut") var clientDataUpdateTime: Long = 0L

    /**
     * The string and object forms of the forwarded client data are independent properties. Nothing
     * in this class keeps them in step, and the same holds for the common pair below.
     */
    @ep2("fwd_cld") var _forwardedClientData: String? = null

    @ep2("fwd_cld_obj") var _forwardedClientDataObject: ClientData? = null

    @ep2("fwd_common_cld") var forwardedCommonClientData: String? = null

    @ep2("fwd_common_cld_obj") var forwardedCommonClientDataObject: ConfigHolder2? = null

    /**
     * Each instance gets its own empty Bundle. The nullable type lets a caller set it to null.
     */
    @ep2("shared_pref") var _sharedPreferences: Bundle? = Bundle()

    @ep2("gct") var globalCookieTimestamp: String? = null

    @ep2("de") var developerEnv: String? = null

    @ep2("collect_response_logs") var isCollectResponseLogEnabled: Boolean? = null

    @ep2("test_mode") var testMode: Int = 0

    @ep2("linked_device") var linkedDevice: Int = 0

    @ep2("inspector_extras") var inspectorExtras: String? = null

    @ep2("risd") var riskCalculationCompleteId: Int? = null

    @ep2("omid_v") var omidVersion: String? = null

    @ep2("client_omid_v") var moatVersion: String? = null

    @ep2("client_omid_p") var omidPartner: String? = null

    @ep2("pn") var packageName: String? = ""

    @ep2("vc") var versionCode: Int? = null

    @ep2("an") var appName: String? = null

    @ep2("vnm") var versionName: String? = null

    @ep2("dl") var deeplink: String? = null

    @ep2("request_id") var requestId: String? = null

    @ep2("rtb") var enableRealTimeBidding: String? = null

    var extraList: List<*>? = null

    @ep2("gmp_app_id") var googleAnalyticsAppId: String? = null

    @ep2("fbs_aiid") var firebaseAppInstanceId: String? = null

    @ep2("fbs_aeid") var firebaseAppEventId: String? = null

    @ep2("apm_id_origin") var apmIdOrigin: String? = null

    @ep2("app_wp_code") var appWpCode: String? = null

    @ep2("app_code") var appCode: String? = null


    @ep2("js") var javascriptSource: String? = ""

    /**
     * A val with default false, so every instance holds false here. isDecagon below is a var that
     * starts true.
     */
    @ep2("is_nonagon") val isNonagon : Boolean = false

    @ep2("is_decagon") var isDecagon : Boolean = true

    @ep2("extra_caps") var extraCaps : String? = null

    @ep2("target_api") var targetApi : Int? = null

    @ep2("ev") var eventType : String? = null

    @ep2("sdk_env") val sdkEnv : SdkEnvironment = SdkEnvironment(0)

    @ep2("cog") var cogEnabled : Boolean? = null

    @ep2("coh") var cohEnabled : Boolean? = null

    @ep2("gl") var glLocale: String? = null

    @ep2("dgl") var deviceGeoLocation : String? = null

    @ep2("simulator") var simulator : Boolean? = null

    @ep2("is_latchsky") var isLatchsky : Boolean = false

    @ep2("hl") var hostLanguage : String? = null

    @ep2("client_hl") var clientHostLanguage : String? = null

    @ep2("hl_list") val hostLanguageList : ArrayList<String> = ArrayList()

    @ep2("dlc") var deviceLocaleCode : String? = null

    @ep2("mv") var mediationVersion: String? = null

    @ep2("submodel") var submodel: String? = null

    @ep2("is_bstar") var isBstar: Boolean? = null

    @ep2("build_api_level") var buildApiLevel: Int? = null
    @ep2("carrier") var carrier: String? = null

    @ep2("cnt") var contentCount : Int? = null

    @ep2("gnt") var nativeTemplateTypes : Int? = null
    @ep2("pt") var placementType : Int? = null


    @ep2("eid") var experimentId : String? = null

    @ep2("support_transparent_background") var supportTransparentBackground : Boolean? = null

    @ep2("session_id") var sessionId : String? = null

    @ep2("ad_unit_quality_signals") var adUnitQualitySignals : AdQualitySignals? = null

    @ep2("extras") var extras : Bundle? = null

    @ep2("native_version") var nativeVersion: Int? = null

    /**
     * Nullable lists, unlike the val ArrayLists elsewhere in the class, so callers assign a whole
     * list instead of adding to an existing one.
     */
    @ep2("native_templates") var nativeTemplates : List<String>? = null

    @ep2("native_custom_templates") var nativeCustomTemplates : List<String>? = null

    @ep2("enable_native_media_orientation") var enableNativeMediaOrientation : Boolean? = null

    @ep2("native_media_orientation") var nativeMediaOrientation : String? = null

    @ep2("use_custom_mute") var useCustomMute : Boolean? = null

    @ep2("ccg_on") var ccgOn : Boolean? = null

    @ep2("sccg_dir") var sccgDir : Int? = null

    @ep2("sccg_tap") var sccgTap : Boolean? = null

    @ep2("video") var video : VideoConfig? = null

    @ep2("disable_image_loading") var disableImageLoading: Boolean? = null

    @ep2("preferred_ad_choices_position") var preferredAdChoicesPosition : Int? = null

    @ep2("nrwv") var nativeRewardedVersion: Int? = null

    @ep2("ibrr") var ibrrRetry : Boolean? = null

    @ep2("iconad") var iconAd : Boolean? = null

    @ep2("picture_in_picture") var pictureInPicture : Boolean? = null

    @ep2("iconad_placement") var iconAdPlacement: Int? = null

    @ep2("correlation_id") var correlationId : String? = null

    @ep2("uses_media_view") var usesMediaView : Boolean? = null

    @ep2("ins_pn") var installedPackageName : String? = null

    @ep2("ini_pn") var initPackageName : String? = null

    @ep2("signal_type") var signalType : String? = null

    @ep2("scar") var scar: Boolean? = null

    @ep2("ppt_p13n") var pptPersonalization: Int? = null

    @ep2("lft") var lifetime: Int? = null

    @ep2("p_signals") var publisherSignals : Map<String, String>? = null

    @ep2("is_sdk_preload") var isSdkPreload: Boolean? = null

    @ep2("dspct") var dspConfig : Int? = null

    @ep2("l_signals") var loaderSignals : ConfigHolder2? = null

    @ep2("parent_ad_config") var parentAdConfig : ParentAdConfig? = null

    @ep2("m_state") var mediationState: Map<String, String>? = null

    @ep2("max_num_ads") var maxNumAds: Int? = null

    @ep2("csrb_output") var csrbOutput: ClientRequestBuildingData? = null


    @ep2("parent_common_config") var parentCommonConfig : CommonConfig? = null

    /**
     * These three are private. timeSinceInstall and s2sRequestRate can be written from outside
     * only through the two setters at the end of the class.
     */
    @ep2("tsi") private var timeSinceInstall : Long? = null
    @ep2("s2s_rr") private var s2sRequestRate : Int? = null
    @ep2("ic") private var inlineCapable : Boolean? = null
    @ep2("isi") var isInstallSignal : Boolean? = null
    @ep2("max_shd_s") var maxShareDuration : Int? = null
    @ep2("max_w") var maxWidth : Int? = null
    @ep2("max_h") var maxHeight : Int? = null
    @ep2("pcr") var personalizedRequest : Boolean? = null
    @ep2("cpr") var privacyConsentRequested : Boolean? = null


    /**
     * Accepts null, so it can also clear a value set earlier.
     */
    fun setTimeSinceInstall(value: Long?) {
        timeSinceInstall = value
    }

    /**
     * Takes no argument and stores 1. Because the property is private, callers can only move it
     * from null to 1, never to another number.
     */
    fun setS2sRequestRateDefault(){
        s2sRequestRate = 1
    }

}

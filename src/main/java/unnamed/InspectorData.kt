/*
 * Holds a snapshot of SDK, device, storage, ad and privacy settings that Gson writes as JSON, each
 * value under the key given in its @SerializedName. The four body properties are not constructor
 * parameters, so they are fixed when the object is built and left out of the data class's equals,
 * hashCode, copy and toString.
 */
package unnamed

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Inspector data serialized to JSON.
 */
data class InspectorData(
    @SerializedName("appInfo") val appInfo: ConfigHolder2,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("gesture") val gesture: String,
    @SerializedName("isGamRegisteredTestDevice")
    val isGamRegisteredTestDevice: Boolean,
    @SerializedName("isSimulator") val isSimulator: Boolean,
    @SerializedName("adapters") val adapterData: AdapterData,
    @SerializedName("networkExtras") val networkExtras: String,
    @SerializedName("serverData") val serverData: ConfigHolder2,
    @SerializedName("cld") val cldData: ConfigHolder2,
    @SerializedName("uiStorage") val uiStorage: ConfigHolder2,
    @SerializedName("userDisk") val userStorage: ConfigHolder2,
    @SerializedName("openAction") val openAction: String,
    @SerializedName("adSlots") val adSlotData: ConfigHolder2,
    @SerializedName("applicationVolume") val applicationVolume: Float,
    @SerializedName("applicationMuted") val applicationMuted: Boolean,
    @SerializedName("maxAdContentRating") val maxAdContentRating: String,
    @SerializedName("publisherFirstPartyIdEnabled")
    val publisherFirstPartyIdEnabled: Int,
    @SerializedName("privacy") val privacy: ConfigHolder2,
    @SerializedName("plugin") val plugin: String = "",
) {
    /**
     * Copies sdkVersion at construction, so sdkVersion "1.2" gives "1.2" here and in
     * decagonVersion.
     */
    @SerializedName("internalSdkVersion") val internalSdkVersion: String = sdkVersion

    @SerializedName("decagonVersion") val decagonVersion: String = sdkVersion

    @SerializedName("platform") val platform: String = "ANDROID"

    /**
     * Read once when the object is built, so a serialized instance keeps the OS release it was
     * created under.
     */
    @SerializedName("osVersion") val osVersion: String = Build.VERSION.RELEASE
}

/*
 * Two optional quality signals read from JSON keys pcc and dload: a prior click count and a load
 * duration.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AdUnitQualitySignals(
    @SerializedName("pcc") val priorClickCount: Int?,
    @SerializedName("dload") val loadDuration: Long?
)

/*
 * Holds an adapter version and an SDK version, both nullable and read from JSON fields.
 */
package unnamed

data class AdapterVersionData(
    @field:JsonField("adapter_version") val adapterVersion: String?,
    @field:JsonField("sdk_version") val sdkVersion: String?
)

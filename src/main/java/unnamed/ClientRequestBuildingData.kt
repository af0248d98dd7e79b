/*
 * A mutable holder for the values that build a client ad request, such as signals, URL, POST body,
 * cookie flag, request ID, params and an error, each mapped to a JSON field and null until set.
 */
package unnamed

data class ClientRequestBuildingData(
    @field:JsonField("signals") var signals: AdRequestParams? = null,
    @field:JsonField("url") var url: String? = null,
    @field:JsonField("post_body") var postBody: String? = null,
    @field:JsonField("error") var error: String? = null,
    @field:JsonField("cookies_include") var cookiesInclude: Boolean? = null,
    @field:JsonField("request_id") var requestId: String? = null,
    @field:JsonField("params") var params: String? = null,
    @field:JsonField("c_params") var cParams: String? = null
)

/*
 * Holds the active network's state and metered flag; both stay null when unset.
 */
package unnamed

data class NetworkSignals(
  @field:ep2("active_network_state")
  var activeNetworkState: Int? = null,

  @field:ep2("active_network_metered")
  var isActiveNetworkMetered: Boolean? = null
)

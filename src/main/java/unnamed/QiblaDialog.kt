/*
 * Builds the Qibla dialog. It inflates the layout, checks each required child view in a fixed
 * order and collects them into a QiblaBinding. The dialog uses the root scroll view as its content
 * and has an OK button. The views are then handed to a TwilightFragmentHolder, whose state's
 * location and status LiveData are observed with this fragment as the lifecycle owner, so they
 * fill the direction and distance texts and switch between the available, unavailable and waiting
 * views.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.evlezo.compass3d.R

class QiblaDialog : BaseDialogFragment() {
    lateinit var binding: QiblaBinding

    override fun buildDialog(bundle: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_mobile_dialog_qibla, null, false)
        // Before each lookup, missingId is set to the ID about to be checked. If that lookup finds
        // nothing, the nested checks fall through to the throw with that ID. For example, a layout
        // without info_qibla_direction_value stops there and reports it.
        var missingId = R.id.info_kabaa_distance_title
        if ((ViewLookup.findChildViewById(R.id.info_kabaa_distance_title, view) as TextView?) != null) {
            missingId = R.id.info_kabaa_distance_value
            val distanceView = ViewLookup.findChildViewById(R.id.info_kabaa_distance_value, view) as TextView?
            if (distanceView != null) {
                missingId = R.id.info_qibla_direction_title
                if ((ViewLookup.findChildViewById(R.id.info_qibla_direction_title, view) as TextView?) != null) {
                    missingId = R.id.info_qibla_direction_value
                    val directionView = ViewLookup.findChildViewById(R.id.info_qibla_direction_value, view) as TextView?
                    if (directionView != null) {
                        missingId = R.id.info_unavailable
                        val unavailableView = ViewLookup.findChildViewById(R.id.info_unavailable, view) as TextView?
                        if (unavailableView != null) {
                            missingId = R.id.info_waiting_location
                            val waitingView = ViewLookup.findChildViewById(R.id.info_waiting_location, view) as TextView?
                            if (waitingView != null) {
                                missingId = R.id.qibla_info_available
                                val infoAvailable = ViewLookup.findChildViewById(R.id.qibla_info_available, view) as LinearLayout?
                                if (infoAvailable != null) {
                                    // The cast requires the layout's root to be a ScrollView; any
                                    // other root type throws ClassCastException.
                                    val scrollView = view as ScrollView
                                    val inflated = QiblaBinding()
                                    inflated.root = scrollView
                                    inflated.kabaaDistanceView = distanceView
                                    inflated.qiblaDirectionView = directionView
                                    inflated.unavailableView = unavailableView
                                    inflated.waitingLocationView = waitingView
                                    inflated.infoAvailableLayout = infoAvailable
                                    binding = inflated
                                    val builder = DialogBuilder(requireActivity())
                                    builder.setTitle(R.string.qibla)
                                    (builder.params as DialogParams).view = binding.root as ScrollView
                                    builder.setPositiveButton("OK", null)
                                    // Besides the slots the twilight dialog also fills, textView
                                    // shows the direction and secondTextView the distance.
                                    val holder = TwilightFragmentHolder(this)
                                    holder.textView = binding.qiblaDirectionView as TextView
                                    holder.secondTextView = binding.kabaaDistanceView as TextView
                                    holder.infoUnavailableView = binding.unavailableView as TextView
                                    holder.infoAvailableView = binding.infoAvailableLayout as LinearLayout
                                    holder.waitingForLocationView = binding.waitingLocationView as TextView
                                    holder.openSettings = SwitchedInvoker(15, this)
                                    // Both streams use the same observer class, told apart by the
                                    // second argument: 0 for location and 1 for status. Because
                                    // this fragment is the lifecycle owner, updates stop when it
                                    // is destroyed.
                                    holder.getState()
                                            .locationData
                                            .observe(this, QiblaInfoObserver(holder, 0))
                                    holder.getState()
                                            .statusData
                                            .observe(this, QiblaInfoObserver(holder, 1))
                                    return builder.create()
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the ID's full name in package:type/entry form, so the message
        // names the exact view that is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

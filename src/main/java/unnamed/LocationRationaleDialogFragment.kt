/*
 * Shows a modal dialog explaining a location-permission request, choosing the layout from the
 * "locationRequestType" argument. Both the OK button and cancellation dismiss the fragment, and
 * outside touches are ignored.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.evlezo.compass3d.R

class LocationRationaleDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        // A dialog cannot be inflated or built without a host activity, so that case throws
        // IllegalStateException instead of returning.
        if (activity != null) {
            val locationRequestType = arguments?.getString("locationRequestType")
            val inflater = requireActivity().layoutInflater
            // Only ACCESS_FINE_LOCATION gets the fine layout; ACCESS_COARSE_LOCATION, any other
            // string, or a missing argument (null) all fall to the coarse layout.
            val layout =
                if (locationRequestType == Manifest.permission.ACCESS_FINE_LOCATION) {
                    R.layout.fragment_fine_location_request_rationale
                } else if (locationRequestType == Manifest.permission.ACCESS_COARSE_LOCATION) {
                    R.layout.fragment_coarse_location_request_rationale
                } else {
                    R.layout.fragment_coarse_location_request_rationale
                }
            // Inflated without a parent because the dialog supplies the container once the view is
            // set on the builder's params.
            val view = inflater.inflate(layout, null)
            val dlg = DialogBuilder(activity)
            (dlg.params as DialogParams).view = view
            dlg.setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                    dismiss()
                }
            )
            dlg.setOnCancelListener(
                DialogInterface.OnCancelListener { _: DialogInterface ->
                    dismiss()
                }
            )

            val theDialog = dlg.create()
            // Touching outside no longer cancels, so the dialog stays until OK or a cancel such as
            // the back key.
            theDialog.setCanceledOnTouchOutside(false)
            return theDialog
        } else {
            throw IllegalStateException("Activity cannot be null")
        }
    }
}

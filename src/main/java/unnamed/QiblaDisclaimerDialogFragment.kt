/*
 * Shows the Qibla disclaimer as a titled message dialog with a single OK button, and touching
 * outside the dialog also closes it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.evlezo.compass3d.R

class QiblaDisclaimerDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog cannot be built without an attached activity, so in that case it throws
        // IllegalStateException.
        return activity?.let {
            val builder = DialogBuilder(it)
            val params = builder.params as DialogParams
            params.message = params.context.getText(R.string.qibla_disclaimer)
            builder.setTitle(R.string.qibla)
            builder.setPositiveButton("OK", null)
            builder.create()
                .apply {
                    setCanceledOnTouchOutside(true)
                }
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}

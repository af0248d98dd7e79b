/*
 * Builds a dialog that shows four disclaimer lines separated by newlines, with the last line in
 * bold, and an OK button that dismisses the fragment. If no activity is attached, it reports the
 * error and throws instead.
 */
package unnamed

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.evlezo.compass3d.R

class DisclaimerDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        activity?.let {
            val dialogBuilder: DialogBuilder = DialogBuilder(activity)
            // Add the content to the disclaimer
            val sb: SpannableStringBuilder = SpannableStringBuilder()
            sb.append(getString(R.string.cog_disclaimer_line_1))
            sb.append("\n")
            sb.append(getString(R.string.cog_disclaimer_line_2))
            sb.append("\n")
            sb.append(getString(R.string.cog_disclaimer_line_3))
            sb.append("\n")
            // Records where the fourth line begins so the bold span covers only that line; for
            // example, if the first three lines and their newlines total 120 characters, the span
            // runs from 120 to the final length.
            var start = sb.length
            sb.append(getString(R.string.cog_disclaimer_line_4))
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dialogBuilder.params.message = sb

            dialogBuilder.setTitle(R.string.gps_heading)
            dialogBuilder.setPositiveButton(
                "OK"
            ) { _, _ ->
                dismiss()
            }
            dialogBuilder.setOnCancelListener(null)

            val dialog: Dialog = dialogBuilder.create()
            // Touches outside the dialog do not close it; the OK button dismisses it.
            dialog.setCanceledOnTouchOutside(false)

            return dialog
        }

        // With no activity there is nothing to build the dialog from, so the error is reported.
        ArgumentCheck.reportNull("Activity cannot be null")
        throw IllegalStateException("Activity cannot be null")
    }
}

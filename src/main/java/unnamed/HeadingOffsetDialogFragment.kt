/*
 * The field is filled from pref_heading_offset_degrees only when there is no saved state, so a
 * recreated dialog does not overwrite what the user typed. Every edit, and the dialog's first
 * showing, re-checks the text and enables Save only for a number in range. Save stores that number
 * and marks the close as a save. onDismiss then runs the dismiss callback or the cancel callback
 * according to that mark.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import com.evlezo.compass3d.R

/**
 * Sets the heading offset: a number of degrees from -180 to 180 that is added to the heading. Save
 * writes pref_heading_offset_degrees; any other way out counts as a cancel.
 */
class HeadingOffsetDialogFragment : DialogFragment() {
    /**
     * Only Save sets this true, so a back press or outside tap leaves it false and onDismiss runs
     * onCancelCallback.
     */
    var useDismissCallback = false
    var onDismissCallback: (() -> Any?)? = null
    var onCancelCallback: (() -> Any?)? = null
    lateinit var offsetText: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_mobile_dialog_set_heading_offset, null, false)
        offsetText = view.findViewById<EditText>(R.id.heading_offset)!!
        if (savedInstanceState == null) {
            // Float.toString is used, so a stored 0f shows as "0.0", which offset() reads back as
            // 0.
            val offset = PreferenceStore.getPreferences(requireContext()).getFloat("pref_heading_offset_degrees", 0f)
            offsetText.setText(offset.toString())
        }
        offsetText.addTextChangedListener(afterTextChanged = { updateSaveButton() })
        // Save's offset()!! cannot meet null, because updateSaveButton disables Save whenever
        // offset() is null.
        val builder = DialogBuilder(requireActivity())
            .setTitle(R.string.set_heading_offset)
            .setView(view)
            .setPositiveButton { _, _ ->
                PreferenceStore.getPreferences(requireContext()).edit()
                    .putFloat("pref_heading_offset_degrees", offset()!!)
                    .apply()
                useDismissCallback = true
            }
            .setNegativeButton { _, _ -> useDismissCallback = false }
        val dialog = builder.create()
        // The button exists only once the dialog is shown, so Save's first state is set here; the
        // text listener covers later edits.
        dialog.setOnShowListener { updateSaveButton() }
        return dialog
    }

    /** The typed offset, or null when it is no number within -180..180. */
    fun offset(): Float? = offsetText.text.toString().trim().toFloatOrNull()?.takeIf { it in -180f..180f }

    /**
     * For example, "200" parses but is out of range and disables Save, "-180" enables it, and
     * blank text disables it.
     */
    fun updateSaveButton() {
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = offset() != null
    }

    /**
     * Exactly one callback runs per close, after the framework's own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (useDismissCallback) {
            onDismissCallback?.invoke()
        } else {
            onCancelCallback?.invoke()
        }
    }
}

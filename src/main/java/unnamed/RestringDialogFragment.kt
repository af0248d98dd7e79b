/*
 * Lets the user type a replacement for one catalog string, then on dismiss stores it as an
 * override in StringCatalog and refreshes that list row. The caller sets position, mappingId,
 * original, hint and initialText before the dialog is created; on first creation they are copied
 * into the view model so they survive recreation. A change flag gates all dismiss work, and
 * activityRef is used only to reach its bound list activity.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.evlezo.compass3d.R
import com.evlezo.mobile.RestringListMobileActivity
import kotlin.jvm.internal.CallableReference

class RestringDialogFragment : DialogFragment() {
    lateinit var binding: RestringDialogBinding
    val viewModel: RestringViewModel by viewModels()
    /**
     * Stays false until an edit, so dismissing without typing changes nothing in the catalog.
     */
    var textChanged = false
    /**
     * Only its bound receiver is read on dismiss, so it must be a bound reference on a
     * RestringListMobileActivity, or the casts there throw.
     */
    var activityRef: ((Int, Int, String?, String?, CharSequence) -> Unit)? = null
    var position = 0
    var mappingId = 0
    var original : String? = null
    var hint : String? = null
    var initialText : CharSequence? = null

    // Cancelling is ignored; the result is delivered in onDismiss.
    override fun onCancel(dialog: DialogInterface) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (textChanged) {
            val model = viewModel
            Analytics.log(model, "restring dialog ${binding.restringText.text.trim()}")
            val onSet = activityRef
            if (onSet != null) {
                // Values come from the view model, not the fragment fields, because a recreated
                // fragment starts with default fields while the view model keeps the seeded ones.
                val itemPosition = model.position
                val itemMappingId = model.mappingId
                val itemOriginal = model.original
                val itemHint = model.hint
                val text = binding.restringText.text.trim()
                // Throws NullPointerException if the view model holds null for position or
                // mappingId.
                val positionValue = itemPosition!!
                val mappingIdValue = itemMappingId!!
                // the callback is a reference bound to the list activity
                val activity = (onSet as CallableReference).boundReceiver as RestringListMobileActivity
                Analytics.log(activity, "onSet $itemOriginal $itemHint $text")
                // With no original string nothing is written and the row is not refreshed.
                if (itemOriginal != null) {
                    // Text is trimmed first, so " foo " stores "foo", while "   " is blank and
                    // clears the override by passing null.
                    if (!text.isBlank()) {
                        Analytics.log(activity, "onSet $positionValue $mappingIdValue $itemOriginal $itemHint $text")
                        val replacement = text.toString()
                        // StringCatalog must be built before the dialog is dismissed, otherwise
                        // both branches throw IllegalStateException.
                        val mapping = StringCatalog.instance
                            ?: throw IllegalStateException("RestringMappingSingleton instance not built yet")
                        mapping.setOverride(mappingIdValue, replacement)
                    } else {
                        val mapping = StringCatalog.instance
                            ?: throw IllegalStateException("RestringMappingSingleton instance not built yet")
                        mapping.setOverride(mappingIdValue, null)
                    }
                    // Rebinds only the edited row so it shows the new override.
                    activity.adapter.notifyItemChanged(positionValue)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = DialogBuilder(requireActivity())
        dlg.setTitle(R.string.replace_words)
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_mobile_dialog_restring, null, false)
        // The layout must contain restringText; if it is missing, a NullPointerException naming
        // the resource is thrown.
        val restringText = ViewLookup.findChildViewById(R.id.restringText, view) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.restringText)
            )
        binding = RestringDialogBinding(view as LinearLayout, restringText, 0)
        (dlg.params as DialogParams).view = binding.container
        // route the dialog's callbacks to this fragment
        dlg.setOnCancelListener(this::onCancel)
        dlg.setOnDismissListener(this::onDismiss)
        // Seeding runs only on first creation; after a restore the view model already holds the
        // values and the EditText restores its own text.
        if (savedInstanceState == null) {
            viewModel.position = position
            viewModel.mappingId = mappingId
            viewModel.original = original
            viewModel.hint = hint
            // A null or blank initial text leaves the field empty so the hint shows.
            if (initialText != null && !initialText!!.isBlank()) {
                binding.restringText.setText(initialText)
            }
        }
        // The hint comes from the view model so it survives recreation.
        binding.restringText.hint = viewModel.hint
        // Any edit after the seeding above counts as a change to deliver on dismiss.
        binding.restringText.addTextChangedListener(afterTextChanged = { textChanged = true })
        return dlg.create()
    }
}

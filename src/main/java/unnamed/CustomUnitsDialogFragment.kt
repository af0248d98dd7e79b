/*
 * Builds an alert dialog in which the user edits two integers, units per revolution and units per
 * tick, seeded from stored preferences and mirrored into a view model as they are typed. Each edit
 * rechecks the positive button through updateSaveButton, which also runs once the dialog is shown.
 * Pressing the positive button writes both values back to preferences and sets useDismissAction,
 * and onDismiss then picks onDismissAction or onCancelCallback from that flag.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.evlezo.compass3d.R

class CustomUnitsDialogFragment : DialogFragment() {
  val viewModel: CounterViewModel by viewModels()
  lateinit var binding: SetCustomUnitsBinding
  /**
   * Run from onDismiss when the positive button was the last choice made.
   */
  var onDismissAction: (() -> Any?)? = null
  var onCancelCallback: (() -> Any?)? = null
  /**
   * Only the positive button sets this true. It starts false and the negative button resets it, so
   * every other way of closing the dialog leads to onCancelCallback.
   */
  var useDismissAction = false

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val view = requireActivity().layoutInflater
      .inflate(R.layout.fragment_mobile_dialog_set_custom_units, null, false)
    // Bind the required views by hand, reporting the first one that is missing.
    var missingId = R.id.units_per_revolution
    val unitsPerRevolution = ViewLookup.findChildViewById<EditText>(view, R.id.units_per_revolution)
    if (unitsPerRevolution != null) {
      // Advanced before each lookup so the exception below names the view that was not found.
      missingId = R.id.units_per_tick
      val unitsPerTick = ViewLookup.findChildViewById<EditText>(view, R.id.units_per_tick)
      if (unitsPerTick != null) {
        binding = SetCustomUnitsBinding(view as LinearLayout, unitsPerRevolution, unitsPerTick, 1)

        val builder = DialogBuilder(requireActivity())
          .setTitle(R.string.set_custom_units)
          .setView(binding.root)
          .setPositiveButton { _, _ ->
            PreferenceStore.getPreferences(requireContext()).edit {
              putInt("pref_units_per_revolution", viewModel.unitsPerRevolution)
              putInt("pref_units_per_tick", viewModel.unitsPerTick)
            }
            useDismissAction = true
          }
          .setNegativeButton { _, _ ->
            useDismissAction = false
          }

        // Preferences are read only on first creation. After the fragment is recreated, the view
        // model still holds what the user typed.
        if (savedInstanceState == null) {
          viewModel.unitsPerRevolution = PreferenceStore.getPreferences(requireContext())
            .getInt("pref_units_per_revolution", 360)
          viewModel.unitsPerTick = PreferenceStore.getPreferences(requireContext())
            .getInt("pref_units_per_tick", 10)
        }

        // A zero value leaves its field empty rather than showing 0.
        if (viewModel.unitsPerRevolution != 0) {
          binding.unitsPerRevolution.setText(String.format("%d", viewModel.unitsPerRevolution))
        }
        if (viewModel.unitsPerTick != 0) {
          binding.unitsPerTick.setText(String.format("%d", viewModel.unitsPerTick))
        }

        binding.unitsPerRevolution.addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          override fun afterTextChanged(s: Editable?) {
            // Empty or non-numeric text becomes 0, which disables the positive button.
            val unitsPerRevolution = s.toString().toIntOrNull() ?: 0
            if (unitsPerRevolution != viewModel.unitsPerRevolution) {
              viewModel.unitsPerRevolution = unitsPerRevolution
            }
            updateSaveButton()
          }
        })
        binding.unitsPerTick.addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          override fun afterTextChanged(s: Editable?) {
            val unitsPerTick = s.toString().toIntOrNull() ?: 0
            if (unitsPerTick != viewModel.unitsPerTick) {
              viewModel.unitsPerTick = unitsPerTick
            }
            updateSaveButton()
          }
        })

        val dialog = builder.create()
        // The positive button exists only once the dialog is shown, so the first check runs here.
        // Earlier calls from the text watchers return early.
        dialog.setOnShowListener { updateSaveButton() }

        return dialog
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  fun updateSaveButton() {
    val button = (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) ?: return
    with(button) {
      val unitsPerRevolution = viewModel.unitsPerRevolution
      val unitsPerTick = viewModel.unitsPerTick
      // With 360 and 10 the button is enabled. With 360 and 400 it is disabled because the tick
      // exceeds the revolution. With 1200 revolutions it is disabled for being above 1000.
      // Negative values fail the range checks too.
      isEnabled = unitsPerRevolution != 0 && unitsPerTick != 0 && unitsPerRevolution in 0..1000 && unitsPerTick in 0..unitsPerRevolution
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    // Callbacks are delivered from onDismiss.
  }

  /**
   * A cancel also ends here with useDismissAction false, so onCancelCallback is called.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (useDismissAction) {
      onDismissAction?.invoke()
    } else {
      onCancelCallback?.invoke()
    }
  }
}

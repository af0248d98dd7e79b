/*
 * Dialog that lets the user choose between searching for a location and entering coordinates, and
 * shows the matching child fragment inside a frame. onCreateDialog inflates the layout, builds the
 * binding, attaches the button, radio and show listeners, and preselects an option from stored
 * preferences. onViewCreated then calls showLocationFragment, which reuses or creates the child
 * fragment for the checked option. setPositiveEnabled records the positive button's enabled state
 * and applies it when possible. onDismiss runs one of two callbacks, chosen by useDismissCallback.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evlezo.compass3d.R

class SetLocationDialogFragment : DialogFragment() {
  var onDismissCallback: SummaryProvider? = null
  var onCancelCallback: CancelCallback? = null
  /**
   * Picks the callback onDismiss runs: false runs onCancelCallback, true runs onDismissCallback;
   * either may be null, in which case nothing runs.
   */
  var useDismissCallback = false

  lateinit var binding: SetLocationBinding
  /**
   * Updated by setPositiveEnabled even when no dialog button exists to change.
   */
  @JvmField var positiveEnabled = false

  override fun onCreateDialog(bundle: Bundle?): Dialog {
    val inflater = requireActivity().layoutInflater
    val view = inflater.inflate(R.layout.fragment_mobile_dialog_set_coordinates_or_search_location,
      null, false)

    // Every child of the layout is required; a missing one fails the binding
    fun <T : View> requireChildView(id: Int): T =
      view.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val locationGroup = requireChildView<RadioGroup>(R.id.radio_group_set_location)
    requireChildView<RadioButton>(R.id.radio_search_location)
    requireChildView<RadioButton>(R.id.radio_set_coordinates)
    requireChildView<FrameLayout>(R.id.set_location_fragment)
    // The layout root must be a LinearLayout; any other root type makes this cast throw
    // ClassCastException.
    binding = SetLocationBinding(view as LinearLayout, locationGroup)
    val builder = DialogBuilder(requireActivity()).apply {
      setTitle(R.string.set_location)
      params.view = binding.root
      setPositiveButton(PositiveListener(this@SetLocationDialogFragment))
      setNegativeButton(NegativeListener(this@SetLocationDialogFragment))
    }
    locationGroup.setOnCheckedChangeListener(RadioCheckListener(this))

    // Search is preselected only when all three pref_manual_address keys are stored; if any one is
    // missing, coordinates entry is preselected instead.
    val context = requireContext()
    val preferences = PreferenceStore.getPreferences(context)
    var id = R.id.radio_search_location
    if (!preferences.contains("pref_manual_address_lon")
      || !preferences.contains("pref_manual_address_lat")
      || !preferences.contains("pref_manual_address_value")) {
      id = R.id.radio_set_coordinates
    }

    // The change listener is already attached, so it also receives this initial selection.
    locationGroup.check(id)

    return builder.create().apply {
      // The show listener is attached to the created AlertDialog, not the builder.
      setOnShowListener(ShowListener(this@SetLocationDialogFragment))
    }
  }

  fun setPositiveEnabled(isEnabled: Boolean) {
    positiveEnabled = isEnabled
    // Does nothing to the button unless the dialog is an AlertDialog with a positive button; the
    // flag is still recorded.
    with(dialog as? AlertDialog) {
      this?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = isEnabled
    }
  }

  fun isSearchLocationChecked(): Boolean {
    return binding.locationGroup.checkedRadioButtonId == R.id.radio_search_location
  }

  /**
   * Finds the child fragment already registered under the checked option's tag, or creates a new
   * one. It then gives it a LocationCallback whose flag is false for search and true for
   * coordinates, and swaps it into the set_location_fragment frame under that same tag so the next
   * call finds it again.
   */
  fun showLocationFragment() {
    val isSearchLocationDialog = isSearchLocationChecked()
    val fragment: DialogFragment
    if (isSearchLocationDialog) {
      val frag = childFragmentManager.findFragmentByTag("SearchLocationDialogMobileFragment")
      val search = frag as? SearchLocationDialogFragment ?: SearchLocationDialogFragment()
      search.onViewReady = LocationCallback(this, false)

      fragment = search
    } else {
      val frag = childFragmentManager.findFragmentByTag("SetCoordinatesDialogMobileFragment")
      val coordinates = frag as? CoordinatesDialogFragment ?: CoordinatesDialogFragment()
      coordinates.onViewReady = LocationCallback(this, true)

      fragment = coordinates
    }
    // Recomputed from the radio group; it matches the branch above as long as the checked id has
    // not changed in between.
    val tag = if (isSearchLocationChecked()) {
      "SearchLocationDialogMobileFragment"
    } else {
      "SetCoordinatesDialogMobileFragment"
    }

    // Commits even after state has been saved, so the replacement may be lost if the activity
    // state is restored later.
    childFragmentManager.beginTransaction().replace(R.id.set_location_fragment, fragment, tag).
      commitAllowingStateLoss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Returns the view built in onCreateDialog; if binding has not been set by then, the lateinit
    // access throws.
    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)

    // Inside this block, this refers to onDismissCallback.
    with(onDismissCallback) {
      if (!useDismissCallback) {
        onCancelCallback?.invoke()
      } else {
        this?.invoke()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Loads the child fragment for whichever option onCreateDialog preselected.
    showLocationFragment()
  }
}

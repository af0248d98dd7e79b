/*
 * Dialog for entering a latitude and longitude by hand. Both fields are prefilled from the saved
 * manual location or from the view model, which keeps the values across recreation, and a text
 * watcher is attached to each field. The positive button is enabled only while both values are in
 * range, and it writes the pair to shared preferences. A successful save sets a flag, so the
 * following dismissal runs the dismiss callback instead of the cancel callback.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.evlezo.compass3d.R

class CoordinatesDialogFragment : DialogFragment() {

	lateinit var binding: CoordinatesDialogBinding

	val viewModel: LocationViewModel by viewModels()

	/**
	 * Only a successful save sets this to true, and it decides which callback onDismiss runs.
	 */
	var useDismissCallback = false
	var onCancelCallback: (() -> Any?)? = null
	var onDismissCallback: (() -> Any?)? = null
	var onViewReady: ((positiveButtonEnabled: Boolean) -> Unit)? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Tells the listener, once the view exists, whether the view model's current coordinates
		// are valid.
		onViewReady?.invoke(hasValidCoordinates())
	}

	/**
	 * With useDismissCallback false, the cancel callback runs on every dismissal; a save sets it.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		if (useDismissCallback) {
			onDismissCallback?.invoke()
		} else {
			onCancelCallback?.invoke()
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Inflated with no parent because the dialog itself hosts this view.
		binding = CoordinatesDialogBinding.inflate(requireActivity().layoutInflater, null)
		val builder = DialogBuilder(requireActivity()).also {
			it.setTitle(R.string.set_coordinates)
			(it.params as DialogParams).view = binding.root
			it.setPositiveButton { _, _ -> saveCoordinates() }
			it.setNegativeButton { _, _ -> dismiss() }
			// Runs after binding is assigned, because it writes into the binding's fields.
			fillCoordinateFields(savedInstanceState)
		}

		return builder.create().apply {
			// The positive button can only be fetched once the dialog is shown, so its first
			// enabled state is set here.
			setOnShowListener { setPositiveEnabled(hasValidCoordinates()) }
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Without a container it returns null, which leaves in place the view set up in
		// onCreateDialog.
		if (container == null) {
			return null
		}
		binding = CoordinatesDialogBinding.inflate(inflater, container)
		fillCoordinateFields(savedInstanceState)
		return binding.root
	}

	/**
	 * Both values must be numbers within range: latitude 91 or longitude -180.5 fails, while
	 * exactly 90 and -180 pass.
	 */
	fun hasValidCoordinates(): Boolean {
		return viewModel.run {
			!latitude.isNaN() && !longitude.isNaN()
				&& latitude >= -90 && latitude <= 90
				&& longitude >= -180 && longitude <= 180
		}
	}

	fun setPositiveEnabled(enabled: Boolean) {
		(dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = enabled
	}

	fun saveCoordinates() {
		// This checks only for NaN; the range is kept by the positive button's enabled state.
		if (!viewModel.latitude.isNaN() && !viewModel.longitude.isNaN()) {
			context?.let { context ->
				val editor = PreferenceStore.getDefaultSharedPreferences(context).edit()
				editor.putFloat("pref_manual_address_lon", viewModel.longitude.toFloat())
				editor.putFloat("pref_manual_address_lat", viewModel.latitude.toFloat())
				// Clears the address value and precision keys, so they no longer sit beside the
				// new coordinates.
				editor.remove("pref_manual_address_value")
				editor.remove("pref_is_address_precise")
				editor.apply()
				Logger2.log(this, "set coordinates manually done")
				// Set only when a context exists and the preferences were written; otherwise
				// dismissal still reports a cancel.
				useDismissCallback = true
			}
		}
	}

	fun fillCoordinateFields(savedInstanceState: Bundle?) {
		// With no saved state, the stored manual location overwrites the view model; on recreation
		// the view model keeps its own values.
		if (savedInstanceState == null) {
			val savedLocation = DisplayUtils.getManualLocation(requireContext())
			if (savedLocation != null) {
				viewModel.latitude = savedLocation.latitude
				viewModel.longitude = savedLocation.longitude
			}
		}
		if (!viewModel.latitude.isNaN()) {
			// Shown with four decimals in the default locale's format, for example 48.85661
			// becomes 48.8566.
			binding.latitude.setText(String.format("%.4f", viewModel.latitude))
		}
		if (!viewModel.longitude.isNaN()) {
			binding.longitude.setText(String.format("%.4f", viewModel.longitude))
		}
		// Each field gets its own watcher, told apart by the second argument: 0 for latitude and 1
		// for longitude.
		binding.latitude.addTextChangedListener(CoordinateTextWatcher(this, 0))
		binding.longitude.addTextChangedListener(CoordinateTextWatcher(this, 1))
	}
}

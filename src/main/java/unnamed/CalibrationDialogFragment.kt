/*
 * Shows a calibration dialog that plays an animated GIF read from a raw resource and displays
 * accuracy and magnetic field strength views. onCreateDialog looks up each required child view in
 * turn, builds a binding holder, configures the dialog builder and starts the GIF. It then hands
 * the text views, label strings and starting accuracy level to a CalibrationObserver subscribed to
 * the view model's calibration state. onDismiss and onCancel stop the animation, and if any
 * required view is missing, creation ends with a NullPointerException naming that view.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy

import com.felipecsl.gifimageview.library.GifImageView
import com.evlezo.compass3d.R

import java.io.IOException
import java.io.InputStream

class CalibrationDialogFragment : BaseDialogFragment() {
    /**
     * This is assigned only in onCreateDialog; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var binding: DownloadRunnable
    /**
     * It stays null until onCreateDialog finds the GIF view, so the dismiss and cancel callbacks
     * check it before stopping the animation.
     */
    var calibrationGif: GifImageView? = null


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger2.debug(this, "calib popup onDismiss")


        if (calibrationGif != null) {
            calibrationGif?.stopAnimation()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        Logger2.debug(this, "calib popup onCancel")

        Logger2.debug(this, "stop gif")

        if (calibrationGif != null) {
            calibrationGif?.stopAnimation()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = requireActivity().getLayoutInflater()
        // The layout is inflated without a parent and becomes the dialog's custom content through
        // the builder params below.
        val view: View = inflater.inflate(R.layout.fragment_mobile_calibration, null, false)
        // Id of the first child view that could not be found
        var missingId: Int = R.id.calib_accuracy_title
        val calibAccuracyTitle = ViewLookup.findChildViewById(R.id.calib_accuracy_title, view) as TextView?
        if (calibAccuracyTitle != null) {
            // Each successful lookup moves missingId on to the next id, so the final throw names
            // the first absent view. For example, if calib_field_strength_title is missing, the
            // message names that id.
            missingId = R.id.calib_accuracy_value
            val calibAccuracyValue = ViewLookup.findChildViewById(R.id.calib_accuracy_value, view) as TextView?
            if (calibAccuracyValue != null) {
                missingId = R.id.calib_field_strength_title
                val calibFieldStrengthTitle = ViewLookup.findChildViewById(R.id.calib_field_strength_title, view) as TextView?
                if (calibFieldStrengthTitle != null) {
                    missingId = R.id.calib_field_strength_value
                    val calibFieldStrengthValue = ViewLookup.findChildViewById(R.id.calib_field_strength_value, view) as TextView?
                    if (calibFieldStrengthValue != null) {
                        missingId = R.id.gifImageView
                        val gifImageView = ViewLookup.findChildViewById(R.id.gifImageView, view) as GifImageView?
                        if (gifImageView != null) {
                            // The inflated root is cast to LinearLayout, so the layout's root
                            // element must be one.
                            binding = DownloadRunnable(
                                view as LinearLayout,
                                calibAccuracyTitle,
                                calibAccuracyValue,
                                calibFieldStrengthTitle,
                                calibFieldStrengthValue,
                                gifImageView
                            )
                            // Both title labels get their text from string resources through
                            // Logger2.string, not from the layout.
                            calibFieldStrengthTitle.setText(
                                Logger2.string(this, R.string.magnetic_field_strength)
                            )
                            (binding.calibAccuracyTitle as TextView).setText(
                                Logger2.string(this, R.string.accuracy)
                            )
                            this.calibrationGif = binding.attachment as GifImageView
                            val builder: DialogBuilder = DialogBuilder(requireActivity())
                            builder.setTitle(R.string.settings_calibration)
                            (builder.params as DialogParams).view = binding.root as LinearLayout
                            builder.setPositiveButton("OK", null)
                            try {
                                val inputStream: InputStream = getResources().openRawResource(
                                    R.raw.calibration
                                )
                                // available() sets the buffer size, and a single read() fills it
                                // before the stream is closed.
                                val calibrationBytes: ByteArray = ByteArray(
                                    inputStream.available()
                                )
                                inputStream.read(calibrationBytes)
                                inputStream.close()

                                if (this.calibrationGif != null) {
                                    calibrationGif!!.setBytes(
                                        calibrationBytes
                                    )
                                }

                                if (this.calibrationGif != null) {
                                    // Each GIF frame is shown for 80 ms.
                                    calibrationGif!!.setFramesDisplayDuration(80L)
                                }

                                if (this.calibrationGif != null) {
                                    calibrationGif!!.startAnimation()
                                }
                            } catch (e: IOException) {
                                Logger2.error(this, "cannot load calibration gif")
                            }

                            // Only a missing arguments bundle falls back to true. If a bundle
                            // exists without this key, Bundle.getBoolean returns false.
                            val autoDismiss: Boolean = getArguments()?.getBoolean("auto-dismiss") ?: true

                            // A second holder, built from the fragment, carries the accuracy and
                            // field strength views that are passed to CalibrationObserver below.
                            val acc = DownloadRunnable(this)
                            acc.calibAccuracyTitle = binding.calibAccuracyTitle as TextView
                            acc.calibAccuracyValue = binding.calibAccuracyValue as TextView
                            acc.calibFieldStrengthValue = binding.calibFieldStrengthValue as TextView
                            if (autoDismiss) {
                                // The SummaryProvider, built with 5 and the holder, is attached
                                // only when auto-dismiss is on.
                                acc.attachment = SummaryProvider(5, acc, this)
                            }

                            val statusHigh: String = Logger2.string(this, R.string.accuracy_high)
                            val statusMedium: String = Logger2.string(this, R.string.accuracy_medium)
                            val statusLow: String = Logger2.string(this, R.string.accuracy_low)
                            val unit: String = Logger2.string(this, R.string.unit_microtesla)

                            // When DeviceSupport.isSupported(14) is false, both accuracy views are
                            // hidden and only the field strength rows stay visible.
                            if (!DeviceSupport.isSupported(14)) {
                                val accuracyTitle: View? = acc.calibAccuracyTitle as TextView?
                                accuracyTitle?.setVisibility(View.GONE)
                                val accuracyValue: View? = acc.calibAccuracyValue as TextView?
                                accuracyValue?.setVisibility(View.GONE)
                            }

                            // The view model is scoped to this fragment's own ViewModelStore.
                            val viewModel: Lazy<CalibrationViewModel> = createViewModelLazy(
                                CalibrationViewModel::class,
                                { viewModelStore }
                            )
                            // The current reading gives the observer its starting level; with no
                            // reading, the level starts at 0.
                            val reading = (viewModel.value.calibrationState.value as LiveValue).current() as SensorReading?
                            val initialLevel: Int = reading?.accuracy ?: 0
                            (viewModel.value.calibrationState.value as LiveValue).observe(
                                this,
                                CalibrationObserver(acc, unit, statusLow, statusMedium, statusHigh, initialLevel)
                            )
                            val dialog: Dialog = builder.create()
                            // Touching outside the dialog does not cancel it.
                            dialog.setCanceledOnTouchOutside(false)
                            return dialog
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns missingId into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

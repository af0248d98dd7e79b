/*
 * Builds a location and orientation info panel: it inflates the layout, looks up its text views
 * into an InfoBinding, and points each listener property of a SpeedDisplayPresenter at a private
 * method that writes into those views. The presenter's view model LiveData sources are observed
 * with viewLifecycleOwner, so values reach the views only while the view exists. updateMode adds
 * or removes a child PreciseLocationInfoFragment under a fixed tag, and altitude values are passed
 * on to it. The address and coordinate rows share a context menu that copies their text or opens a
 * geo: URI. binding and infoFragmentImpl are lateinit and set in onCreateView, so nothing that
 * reads them may run before it.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlezo.compass3d.R
import unnamed.ViewLookup as ViewFinder
import java.util.Locale

class LocationInfoFragment: BaseFragment() {
    /**
     * Assigned at the end of onCreateView; the map action of the context menu reads the latitude
     * and longitude from its view model.
     */
    private lateinit var infoFragmentImpl: SpeedDisplayPresenter
    /**
     * Stays unset when bindViews fails, because onCreateView then returns null before any listener
     * is wired.
     */
    private lateinit var binding: InfoBinding
    /**
     * True on API 26 (O) and later; only then is updateSpeed attached, so on older devices the
     * speed value keeps its text from the layout.
     */
    private var speedSupported = false
    private val placeholder = "-"
    private val degreeSymbol = "\u00b0"
    /**
     * The child fragment this instance has added, or null when none is tracked;
     * togglePreciseLocationFragment checks it before adding a second one.
     */
    private var preciseLocationFragment: PreciseLocationInfoFragment? = null

    /**
     * To show, a fragment already held by childFragmentManager under the tag is reused if there is
     * one, otherwise a new one is created; it is then added into the preciseLocationFragment
     * container and remembered in the field.
     */
    private fun togglePreciseLocationFragment(show: Boolean) {
        val oFragment = preciseLocationFragment
        if (show) {
            if (oFragment == null) {
                var fragment = childFragmentManager.findFragmentByTag("preciseLocationInfoFragmentTag")
                        as? PreciseLocationInfoFragment
                if (fragment == null) {
                    fragment = PreciseLocationInfoFragment()
                }
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.preciseLocationFragment, fragment, "preciseLocationInfoFragmentTag")
                // Commits even after the host state has been saved, rather than throwing, so the
                // change may not survive a recreation.
                transaction.commitAllowingStateLoss()
                Logger2.log(this, "shown precise fragment")

                preciseLocationFragment = fragment
            }
        } else {
            // Only a fragment this instance tracks is removed; the field is cleared in both cases,
            // so the next show starts with a fresh lookup by tag.
            if (oFragment != null) {
                Logger2.log(this, "removed precise fragment")
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(oFragment)
                transaction.commitAllowingStateLoss()
            }
            preciseLocationFragment = null
        }
    }

    /**
     * Item ids 0 and 1 match the items added in onCreateContextMenu; any other id is passed to the
     * superclass.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            0 -> {
                Logger2.log(this, "copy to clipboard")
                // The address line and the coordinate line are joined with a newline, and the same
                // string serves as both the clip label and the clip text.
                val displayedData = "${binding.locationValue.text}\n${binding.coordValue.text}"
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(displayedData, displayedData))
                true
            }

            1 -> {
                Logger2.log(this, "view in map")
                val lat = infoFragmentImpl.viewModel.latitude
                val lon = infoFragmentImpl.viewModel.longitude
                // NaN in either value means there is no position, so nothing is launched, but the
                // item still counts as handled.
                if (!lat.isNaN() && !lon.isNaN()) {
                    // Locale.ENGLISH keeps a dot as the decimal mark, because a comma would clash
                    // with the separator between the two values; latitude 48.5 and longitude 2.25
                    // give geo:48.500000,2.250000.
                    val geoUri = Uri.parse("geo:%f,%f".format(Locale.ENGLISH, lat, lon))
                    val mapIntent = Intent(Intent.ACTION_VIEW)
                    mapIntent.data = geoUri
                    // Without an app that handles geo URIs, startActivity throws
                    // ActivityNotFoundException; it is caught and logged, so the fragment keeps
                    // running.
                    try {
                        startActivity(mapIntent)
                    } catch (e: ActivityNotFoundException) {
                        Logger2.log(this, "no activity to view location")
                    }
                }

                true
            }

            else -> super.onContextItemSelected(item)
        }
    }

    /**
     * The same header and two items appear for both views registered in onCreateView, with ids 0
     * and 1 in that order.
     */
    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, view, menuInfo)
        menu.setHeaderTitle(R.string.location)
        menu.add(Menu.NONE, 0, 0, R.string.copy_to_clipboard)
        menu.add(Menu.NONE, 1, 1, R.string.view_location)
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no parent container, no view is built and none of the setup below runs.
        container ?: return null
        // Both values are read without being used
        context
        DisplayUtils.imperialCountryCodes
        speedSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // A missing arguments bundle, or one without the key, gives 0 extra padding.
        val yOffset = arguments?.getInt("yOffset") ?: 0
        val rootView = inflater.inflate(
                com.evlezo.compass3d.R.layout.fragment_mobile_info4, container, false)
        // When a required view cannot be found, onCreateView returns null and no presenter or
        // observer is created.
        binding = bindViews(rootView) ?: return null

        // Only the bottom padding grows, by yOffset pixels; the other three sides keep the padding
        // from the layout.
        rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, rootView.paddingBottom + yOffset)
        // In right-to-left locales the pitch and roll labels are swapped around the slash.
        binding.pitchRollTitle.text = if (!DisplayUtils.isRtlLocale()) {
            PathUtils.join(Logger2.text(this, R.string.pitch), getString(R.string.separator_slash), Logger2.text(this, R.string.roll))
        } else {
            PathUtils.join(Logger2.text(this, R.string.roll), getString(R.string.separator_slash), Logger2.text(this, R.string.pitch))
        }
        binding.declinationTitle.text = Logger2.text(this, R.string.declination)
        binding.fieldStrengthTitle.text = Logger2.text(this, R.string.magnetic_field_strength_accuracy)
        // After a recreation the fragment manager may already hold the child fragment; it is
        // tracked here so that the call below removes it, and updateMode adds it back only when
        // the presenter asks for it.
        preciseLocationFragment =
                childFragmentManager.findFragmentByTag("preciseLocationInfoFragmentTag") as? PreciseLocationInfoFragment
        togglePreciseLocationFragment(false)
        val presenter = SpeedDisplayPresenter(this)
        presenter.modeListener = ::updateMode
        presenter.coordsListener = ::updateCoords
        presenter.addressListener = ::updateAddress
        presenter.headingListener = ::updateHeading
        presenter.rollPitchListener = ::updateRollPitch
        presenter.accuracyListener = ::updateFieldStrengthAccuracy
        if (speedSupported) {
            presenter.speedTextListener = ::updateSpeed
        }
        presenter.altitudeListener = ::updateAltitude
        presenter.updatedTimeListener = ::updateLocationUpdatedTime
        presenter.declinationListener = ::updateDeclination
        presenter.appearanceListener = ::setTextAppearance
        Logger2.log(presenter, "info slow createView")
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onCreateView.
        // The location comes first: the speed row reads the precision it records. The address,
        // altitude and declination follow from the location and orientation updates.
        presenter.viewModel.locationState.observe(viewLifecycleOwner, CompassDisplayUpdater(presenter, 3))
        presenter.viewModel.sensorState.observe(viewLifecycleOwner, CompassDisplayUpdater(presenter, 2))
        // Copied into a local so that the observer lambda captures a non-null function.
        val appearanceListener = presenter.appearanceListener
        if (appearanceListener != null) {
            presenter.viewModel.textAppearance.observe(viewLifecycleOwner) { appearanceListener(it) }
        }
        presenter.viewModel.speedState.observe(viewLifecycleOwner, CompassDisplayUpdater(presenter, 1))
        presenter.viewModel.fieldStrengthState.observe(viewLifecycleOwner, CompassDisplayUpdater(presenter, 0))
        infoFragmentImpl = presenter

        // Both rows open the context menu built in onCreateContextMenu.
        registerForContextMenu(binding.locationValue)
        registerForContextMenu(binding.coordValue)
        return rootView
    }

    // Looks up all required views and reports the first one that is missing
    private fun bindViews(rootView: View): InfoBinding? {
        // The do-while(false) block lets any "?: break" jump to the report below; missingId is
        // updated before each lookup, so it names the view that failed. If info_heading_title is
        // not found, that name is reported.
        var missingId = R.id.barrier
        do {
            // The barrier, the main section and the frame are only checked for presence and are
            // not kept in the binding.
            ViewFinder.findChildView(R.id.barrier, rootView) as Barrier? ?: break
            missingId = R.id.info_coord_value
            val coordValue = ViewFinder.findChildView(R.id.info_coord_value, rootView) as TextView? ?: break
            missingId = R.id.info_declination_title
            val declinationTitle = ViewFinder.findChildView(R.id.info_declination_title, rootView) as TextView? ?: break
            missingId = R.id.info_declination_value_text_view
            val declinationValueTextView =
                    ViewFinder.findChildView(R.id.info_declination_value_text_view, rootView) as TextView? ?: break
            missingId = R.id.info_field_strength_accuracy_title
            val fieldStrengthTitle =
                    ViewFinder.findChildView(R.id.info_field_strength_accuracy_title, rootView) as TextView? ?: break
            missingId = R.id.info_field_strength_accuracy_value_text_view
            val fieldStrengthValueTextView =
                    ViewFinder.findChildView(R.id.info_field_strength_accuracy_value_text_view, rootView) as TextView?
                            ?: break
            missingId = R.id.info_heading_title
            val headingTitle = ViewFinder.findChildView(R.id.info_heading_title, rootView) as TextView? ?: break
            missingId = R.id.info_heading_value_text_view
            val headingValueTextView =
                    ViewFinder.findChildView(R.id.info_heading_value_text_view, rootView) as TextView? ?: break
            missingId = R.id.info_location_value
            val locationValue = ViewFinder.findChildView(R.id.info_location_value, rootView) as TextView? ?: break
            missingId = R.id.info_pitch_roll_title_text_view
            val pitchRollTitle =
                    ViewFinder.findChildView(R.id.info_pitch_roll_title_text_view, rootView) as TextView? ?: break
            missingId = R.id.info_pitch_roll_value_text_view
            val pitchRollValueTextView =
                    ViewFinder.findChildView(R.id.info_pitch_roll_value_text_view, rootView) as TextView? ?: break
            missingId = R.id.info_speed_title
            val speedTitle = ViewFinder.findChildView(R.id.info_speed_title, rootView) as TextView? ?: break
            missingId = R.id.info_speed_value_text_view
            val speedValueTextView =
                    ViewFinder.findChildView(R.id.info_speed_value_text_view, rootView) as TextView? ?: break
            missingId = R.id.main_info_section
            ViewFinder.findChildView(R.id.main_info_section, rootView) as ConstraintLayout? ?: break
            missingId = R.id.preciseLocationFragment
            ViewFinder.findChildView(R.id.preciseLocationFragment, rootView) as FrameLayout? ?: break
            // The root view has to be a ScrollView; a root of any other type makes this cast throw
            // ClassCastException.
            return InfoBinding(rootView as ScrollView, coordValue, declinationTitle, declinationValueTextView,
                    fieldStrengthTitle, fieldStrengthValueTextView, headingTitle, headingValueTextView,
                    locationValue, pitchRollTitle, pitchRollValueTextView, speedTitle, speedValueTextView)
        } while (false)
        // The full resource name of the failed id goes into the report; if the report returns,
        // null tells onCreateView to stop.
        ErrorReporter.nullPointer("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    /**
     * An initial capacity of 24 characters holds a declination such as "-12.3°" with room to
     * spare.
     */
    private val formatter: LazyValue<StringBuilder> = LazyValue { StringBuilder(24) }

    /**
     * With showCoords true and slowLocation true the coordinates are shown and the address row is
     * hidden; with showCoords false both rows are gone, whatever slowLocation is. showPrecise adds
     * or removes the precise panel.
     */
    private fun updateMode(showCoords: Boolean, slowLocation: Boolean, showPrecise: Boolean) {
        binding.coordValue.visibility = if (showCoords) View.VISIBLE else View.GONE
        // While the first fix is awaited the heading row says so, and the address row waits.
        binding.locationValue.visibility = if (showCoords && !slowLocation) View.VISIBLE else View.GONE
        togglePreciseLocationFragment(showPrecise)
    }

    /**
     * The array from formatCoordinates must have at least one element, because its last element is
     * taken as the separator. For parts "48.5°N", "2.25°E" followed by ", ", the text becomes
     * "48.5°N, 2.25°E".
     */
    private fun updateCoords(latitude: Double, longitude: Double) {
        // If either value is NaN, the placeholder is shown. Otherwise the coordinates are shown in
        // the pref_coord_format format, their parts joined with the separator that comes last.
        binding.coordValue.text =
                if (latitude.isNaN() || longitude.isNaN()) placeholder
                else DisplayUtils.formatCoordinates(DisplayUtils.getCoordinateFormat(context), Locale.getDefault(),
                        requireContext(), latitude, longitude).let { it.copyOf(it.size - 1).joinToString(it.last()) }
    }

    /**
     * A null address empties the row instead of keeping the previous address.
     */
    private fun updateAddress(address: String?) {
        binding.locationValue.text = address
    }

    /**
     * Only the first length characters of the presenter's buffer are shown, so any characters
     * after them are ignored.
     */
    private fun updateHeading(chars: CharArray, length: Int) {
        binding.headingValueTextView.setText(chars, 0, length)
    }

    private fun updateRollPitch(chars: CharArray, length: Int) {
        binding.pitchRollValueTextView.setText(chars, 0, length)
    }

    private fun updateFieldStrengthAccuracy(chars: CharArray, length: Int) {
        binding.fieldStrengthValueTextView.setText(chars, 0, length)
    }

    /**
     * Called only on API 26 and later, since the listener is attached just when speedSupported is
     * true.
     */
    private fun updateSpeed(chars: CharArray, length: Int) {
        binding.speedValueTextView.setText(chars, 0, length)
    }

    /**
     * Altitude values are shown by the precise panel.
     */
    private fun updateAltitude(altitudeGps: String?, altitudeWGS: String?, altitudeAMSL: String?) {
        // When no precise panel is tracked, the values are only logged and then dropped.
        Logger2.log(this, "Altitude: gps: ${altitudeGps}, wgs: $altitudeWGS, amsl: $altitudeAMSL")
        // The altitude, its accuracy and its reference (MSL or WGS84), as StateMachineLambda's kind 2 gives them.
        preciseLocationFragment?.setAltitude(altitudeGps, altitudeWGS, altitudeAMSL)
    }

    /**
     * Only logs the time; no view shows it.
     */
    private fun updateLocationUpdatedTime(timestamp: Long) {
        Logger2.log(this, "location updated at: $timestamp")
    }

    /**
     * The builder is emptied before each use so earlier values do not build up; with a declination
     * of 3.456 the text is "3.5°", or "3,5°" in a locale that uses a decimal comma.
     */
    private fun updateDeclination(declination: Float) {
        val start = formatter.value
        start.setLength(0)
        start.append("%.1f".format(Locale.getDefault(), declination))
        start.append(degreeSymbol)
        binding.declinationValueTextView.text = start
    }

    /**
     * Titles and values get different style families but the same size code, so the two stay the
     * same size class.
     */
    private fun setTextAppearance(itemAppearance: Int) {
        arrayOf(
                binding.declinationTitle,
                binding.fieldStrengthTitle,
                binding.headingTitle,
                binding.pitchRollTitle,
                binding.speedTitle).forEach { applyTitleAppearance(it, itemAppearance) }
        arrayOf(
                binding.locationValue,
                binding.coordValue,
                binding.declinationValueTextView,
                binding.fieldStrengthValueTextView,
                binding.headingValueTextView,
                binding.pitchRollValueTextView,
                binding.speedValueTextView).forEach { applyValueAppearance(it, itemAppearance) }
    }

    companion object {
        /**
         * 200 gives the large title style, 100 the medium one, and any other code the small one,
         * so 150 also gives small.
         */
        private fun applyTitleAppearance(view: TextView, type: Int) {
            view.setTextAppearance(
                when (type) {
                    200 -> R.style.InfoTextAppearance_Title_Large
                    100 -> R.style.InfoTextAppearance_Title_Medium
                    else -> R.style.InfoTextAppearance_Title_Small
                })
        }

        /**
         * The explicit 0 case and the fallback both pick the small value style, so codes such as
         * 0, 50 or -1 all give small values.
         */
        private fun applyValueAppearance(view: TextView, type: Int) {
            view.setTextAppearance(
                when (type) {
                    200 -> R.style.InfoTextAppearance_Value_Large
                    100 -> R.style.InfoTextAppearance_Value_Medium
                    0 -> R.style.InfoTextAppearance_Value_Small
                    else -> R.style.InfoTextAppearance_Value_Small
                })
        }
    }
}

/*
 * Shows the current position fix as title and value rows: a header, the altitude, latitude and
 * longitude or the UTM grid, easting and northing, and the time since the last update.
 * onCreateView finds and checks each required child view, builds the binding, sets default titles
 * and fills every row from the fragment's fields. After that, setAltitude and the view model's
 * update signal change those fields and redraw only the rows they affect. isViewCreated guards the
 * binding, so values set while no view exists are only stored. A context menu copies the shown
 * rows to the clipboard or opens the position in a map app.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evlezo.compass3d.R
import unnamed.ViewLookup as ViewBindings
import java.util.Locale

class PreciseLocationInfoFragment : BaseFragment(), TimeUpdateOwner {
    /**
     * Assigned in onCreateView only after every required child view has been found; reading it
     * before that throws because it is lateinit.
     */
    private lateinit var binding: PreciseLocationBinding
    /**
     * True from the end of a successful onCreateView until onDestroyView; setAltitude checks it so
     * values given without a view are stored and drawn later by onCreateView.
     */
    private var isViewCreated = false
    /**
     * Null hides the header row in updateHeaderText.
     */
    private var headerText: String? = null
    private var primaryText: String? = null
    /**
     * Altitude accuracy and reference; either may be null, and updateTitleAndSubtitle then leaves
     * that part out of the altitude text.
     */
    private var secondaryText: String? = null
    private var detailText: String? = null
    /**
     * NaN marks an unknown position; the update observer writes NaN when the view model has no
     * location, and every reader checks for NaN before formatting or building a map URI.
     */
    private var latitude: Double = Double.NaN
    private var longitude: Double = Double.NaN
    /**
     * Compared with SystemClock.elapsedRealtime in secondsSince, so it must come from that clock;
     * null hides the updated row.
     */
    private var lastUpdateTime: Long? = null
    /**
     * Handed to DateUtils.formatElapsedTime on each refresh, so the periodic time update reuses
     * one builder instead of allocating a new one.
     */
    private val textBuilder: StringBuilder = StringBuilder(64)
    /**
     * Read on first use and then kept, so a change of the default locale while the fragment lives
     * is not picked up here.
     */
    private val locale: Locale by lazy { Locale.getDefault() }
    private val viewModel: PreciseLocationViewModel by viewModels()

    /**
     * Fills the coordinate rows from latitude and longitude in the user's chosen format; the row
     * labels and the UTM grid row's visibility are set on every call, so switching formats never
     * leaves the titles of the other format behind.
     */
    private fun updateCoordinates() {
        val coordinateFormat = DisplayUtils.getCoordinateFormat(context)
        
        if (coordinateFormat == 4) {
            // UTM format - use separate fields
            binding.utmGridTitle.visibility = View.VISIBLE
            binding.utmGridValue.visibility = View.VISIBLE
            
            // Change latitude/longitude labels for UTM
            binding.latitudeTitle.text = Logger2.resourceString(this, R.string.utm_easting)
            binding.longitudeTitle.text = Logger2.resourceString(this, R.string.utm_northing)
            
            // With no fix, every visible coordinate row shows the unavailable text instead of a
            // formatted NaN.
            if (latitude.isNaN() || longitude.isNaN()) {
                binding.utmGridValue.text = viewModel.unavailableText
                binding.latitudeValue.text = viewModel.unavailableText
                binding.longitudeValue.text = viewModel.unavailableText
            } else {
                try {
                    // In this branch the result is read as grid, easting, northing, at indexes 0,
                    // 1 and 2.
                    val arr = DisplayUtils.formatCoordinates(coordinateFormat, locale, context, latitude, longitude)
                    binding.utmGridValue.text = arr[0]
                    binding.latitudeValue.text = arr[1]
                    binding.longitudeValue.text = arr[2]
                } catch (e: IllegalArgumentException) {
                    // Position cannot be expressed in this format
                    binding.utmGridValue.text = viewModel.unavailableText
                    binding.latitudeValue.text = viewModel.unavailableText
                    binding.longitudeValue.text = viewModel.unavailableText
                }
            }
        } else {
            // Latitude/Longitude format - split coordinates
            binding.utmGridTitle.visibility = View.GONE
            binding.utmGridValue.visibility = View.GONE
            
            // Restore latitude/longitude labels
            binding.latitudeTitle.text = Logger2.resourceString(this, R.string.latitude)
            binding.longitudeTitle.text = Logger2.resourceString(this, R.string.longitude)
            
            if (latitude.isNaN() || longitude.isNaN()) {
                binding.latitudeValue.text = viewModel.unavailableText
                binding.longitudeValue.text = viewModel.unavailableText
            } else {
                // Get formatted coordinates as array [lat, lon]
                val coordinates = DisplayUtils.formatCoordinates(coordinateFormat, locale, context, latitude, longitude)
                
                // Set latitude and longitude separately
                binding.latitudeValue.text = coordinates[0] // latitude line
                binding.longitudeValue.text = coordinates[1] // longitude line
            }
        }
    }

    /** The altitude rows of the fix, from the location panel: altitude, its accuracy, its reference. */
    fun setAltitude(altitude: String?, accuracy: String?, reference: String?) {
        primaryText = altitude
        secondaryText = accuracy
        detailText = reference
        // Without a view only the fields change; onCreateView later draws them through
        // updateTitleAndSubtitle.
        if (isViewCreated) updateTitleAndSubtitle()
    }

    /**
     * Refresh hook from TimeUpdateOwner; it redraws only the elapsed-time row and leaves the
     * coordinates alone.
     */
    override fun updateTime() = updateUpdatedTime()

    /**
     * Builds the altitude value from up to three parts: altitude 120 m, accuracy 5 m and reference
     * MSL give "120 m <separator> 5 m", a new line and "(MSL)", while a null accuracy gives "120 m
     * (MSL)" on one line. A null altitude hides both altitude views, whatever the other parts
     * hold.
     */
    private fun updateTitleAndSubtitle() {
        if (primaryText == null) {
            binding.altitudeTitle.visibility = View.GONE
            binding.altitudeValue.visibility = View.GONE
        } else {
            binding.altitudeTitle.visibility = View.VISIBLE
            binding.altitudeValue.visibility = View.VISIBLE
            // Local copies let the null checks smart-cast the mutable fields.
            val secondary = secondaryText
            val detail = detailText
            if (detail != null) {
                if (secondary != null) {
                    binding.altitudeValue.text =
                        primaryText + " " + viewModel.separator + " " + secondaryText + "\n(" + detailText + ")"
                } else {
                    binding.altitudeValue.text = "$primaryText ($detail)"
                }
            } else if (secondary != null) {
                binding.altitudeValue.text = primaryText + " " + viewModel.separator + " " + secondaryText
            } else {
                binding.altitudeValue.text = primaryText
            }
        }
    }

    private fun updateHeaderText() {
        if (headerText == null) {
            binding.headerValue.visibility = View.GONE
        } else {
            binding.headerValue.visibility = View.VISIBLE
            binding.headerValue.text = headerText
        }
    }

    /**
     * Shows how long ago the last update was, as elapsed time plus the view model's suffix; 75
     * seconds formats as 01:15, followed by a space and the suffix.
     */
    private fun updateUpdatedTime() {
        val updateTime = lastUpdateTime
        if (updateTime == null) {
            binding.updatedTitle.visibility = View.GONE
            binding.updatedValue.visibility = View.GONE
        } else {
            val updateTimeValue = updateTime
            binding.updatedTitle.visibility = View.VISIBLE
            binding.updatedValue.visibility = View.VISIBLE
            Logger2.log(this, "update time coroutine seconds " + secondsSince(updateTimeValue))
            binding.updatedValue.text =
                DateUtils.formatElapsedTime(textBuilder, secondsSince(updateTimeValue)) +
                        " " + viewModel.updatedSuffix.value
        }
    }

    /**
     * Rounds up to whole seconds: 1 ms after then gives 1, exactly 1000 ms gives 1 and 1001 ms
     * gives 2. A timestamp later than now is logged and gives 0 instead of a negative duration.
     */
    private fun secondsSince(then: Long): Long {
        val now = SystemClock.elapsedRealtime()
        if (then > now) {
            Logger2.log(this, "update time is after now " + (now - then) / 1000L)
            return 0L
        }
        return (now - then + 999L) / 1000L
    }

    /**
     * Inflates the layout without attaching it and checks every required child. The first missing
     * one is reported and null is returned, so binding is only assigned when all of them exist.
     * The barrier is checked but not kept in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a parent container no view is created at all.
        if (parent == null) return null
        val ownView = inflater.inflate(R.layout.fragment_mobile_precise_location_info, parent, false)
        val barrier = ViewBindings.findChildViewById<Barrier>(ownView, R.id.barrier)
        if (barrier == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.barrier))
            return null
        }
        val altitudeTitle = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_altitude_title)
        if (altitudeTitle == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_altitude_title))
            return null
        }
        val altitudeValue = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_altitude_value_text_view)
        if (altitudeValue == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_altitude_value_text_view))
            return null
        }
        val latitudeTitle = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_latitude_title)
        if (latitudeTitle == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_latitude_title))
            return null
        }
        val latitudeValue = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_latitude_value_text_view)
        if (latitudeValue == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_latitude_value_text_view))
            return null
        }
        val longitudeTitle = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_longitude_title_text_view)
        if (longitudeTitle == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_longitude_title_text_view))
            return null
        }
        val longitudeValue = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_longitude_value_text_view)
        if (longitudeValue == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_longitude_value_text_view))
            return null
        }
        val headerValue = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_precise_location_value)
        if (headerValue == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_precise_location_value))
            return null
        }
        val updatedTitle = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_updated_title)
        if (updatedTitle == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_updated_title))
            return null
        }
        val updatedValue = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_updated_value_text_view)
        if (updatedValue == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_updated_value_text_view))
            return null
        }
        val utmGridTitle = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_utm_grid_title)
        if (utmGridTitle == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_utm_grid_title))
            return null
        }
        val utmGridValue = ViewBindings.findChildViewById<TextView>(ownView, R.id.info_utm_grid_value_text_view)
        if (utmGridValue == null) {
            Diagnostics.reportError("Missing required view with ID: " + ownView.resources.getResourceName(R.id.info_utm_grid_value_text_view))
            return null
        }
        binding = PreciseLocationBinding().apply {
            // The cast expects the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            root = ownView as ConstraintLayout
            this.altitudeTitle = altitudeTitle
            this.altitudeValue = altitudeValue
            this.latitudeTitle = latitudeTitle
            this.latitudeValue = latitudeValue
            this.longitudeTitle = longitudeTitle
            this.longitudeValue = longitudeValue
            this.headerValue = headerValue
            this.updatedTitle = updatedTitle
            this.updatedValue = updatedValue
            this.utmGridTitle = utmGridTitle
            this.utmGridValue = utmGridValue
        }
        
        // Default titles; updateCoordinates, called just after, replaces the latitude and
        // longitude titles with easting and northing when the UTM format is chosen.
        binding.updatedTitle.text = Logger2.resourceString(this, R.string.updated)
        binding.altitudeTitle.text = Logger2.resourceString(this, R.string.altitude)
        binding.latitudeTitle.text = Logger2.resourceString(this, R.string.latitude)
        binding.longitudeTitle.text = Logger2.resourceString(this, R.string.longitude)
        binding.utmGridTitle.text = Logger2.resourceString(this, R.string.utm_grid)
        // Set before the first refresh so that later setAltitude calls redraw at once; the
        // refreshes below draw whatever values were stored while no view existed.
        isViewCreated = true
        updateCoordinates()
        updateTitleAndSubtitle()
        updateHeaderText()
        updateUpdatedTime()
        // A long press on the panel opens the menu built in onCreateContextMenu.
        registerForContextMenu(ownView)
        // Each emission carries the new update time, and the position is read from
        // viewModel.location at that moment; a null location turns both coordinates into NaN, so
        // the rows show the unavailable text. The observer is bound to the view lifecycle, so it
        // stops with the view.
        viewModel.updateSignal.observe(viewLifecycleOwner) { updateTime ->
            lastUpdateTime = updateTime
            latitude = viewModel.location?.latitude ?: Double.NaN
            longitude = viewModel.location?.longitude ?: Double.NaN
            updateUpdatedTime()
            updateCoordinates()
        }
        AdScope.launch(viewLifecycleOwner.lifecycleScope, null, null, BillingSuspendLambda(this, null, 15), 3)
        return ownView
    }

    override fun onDestroyView() {
        // Cleared so that later setAltitude calls stop writing to views that are being torn down.
        isViewCreated = false
        super.onDestroyView()
    }

    override fun onCreateContextMenu(contextMenu: ContextMenu, view: View, contextMenuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo)
        contextMenu.setHeaderTitle(R.string.location)
        // Item ids 2 and 3 must match the cases handled in onContextItemSelected.
        contextMenu.add(0, 2, 0, R.string.copy_to_clipboard)
        contextMenu.add(0, 3, 1, R.string.view_location)
    }

    override fun onContextItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            2 -> {
                Logger2.log(this, "copy to clipboard")
                // The labels follow the current format setting, while the values are copied
                // exactly as the views show them, including the unavailable text when there is no
                // fix.
                val coordinates = DisplayUtils.getCoordinateFormat(context)
                val headerText = binding.headerValue.text
                
                // Build location text based on coordinate format
                val locationText = if (coordinates == 4) {
                    // UTM format - grid line followed by easting and northing
                    val utmLabel = Logger2.resourceString(this, R.string.utm_grid)
                    val utmValue = binding.utmGridValue.text
                    val latLabel = Logger2.resourceString(this, R.string.utm_easting)
                    val latValue = binding.latitudeValue.text
                    val lonLabel = Logger2.resourceString(this, R.string.utm_northing)
                    val lonValue = binding.longitudeValue.text
                    
                    val sb = StringBuilder()
                    sb.append(utmLabel).append(": ").append(utmValue).append("\n")
                        .append(latLabel).append(": ").append(latValue).append("\n")
                        .append(lonLabel).append(": ").append(lonValue)
                    sb.toString()
                } else {
                    // Latitude/Longitude format
                    val latLabel = Logger2.resourceString(this, R.string.latitude)
                    val latValue = binding.latitudeValue.text
                    val lonLabel = Logger2.resourceString(this, R.string.longitude)
                    val lonValue = binding.longitudeValue.text
                    
                    val sb = StringBuilder()
                    sb.append(latLabel).append(": ").append(latValue).append("\n")
                        .append(lonLabel).append(": ").append(lonValue)
                    sb.toString()
                }
                
                val altitudeLabel = Logger2.resourceString(this, R.string.altitude)
                val altitudeValue = binding.altitudeValue.text
                
                // Compose complete clipboard content
                val clipboardText = "$headerText\n\n$locationText\n$altitudeLabel: $altitudeValue"
                
                val clipboardManager = requireActivity()
                    .getSystemService("clipboard") as ClipboardManager
                // The whole text also serves as the clip's label.
                val clipData = ClipData.newPlainText(clipboardText, clipboardText)
                clipboardManager.setPrimaryClip(clipData)
                true
            }
            3 -> {
                Logger2.log(this, "view in map")
                val latVal = latitude
                val lonVal = longitude
                // With no fix the item does nothing but still reports the selection as handled.
                if (!latVal.isNaN() && !lonVal.isNaN()) {
                    // Built from the raw double values, for example geo:12.5,-3.25.
                    val uri = Uri.parse("geo:$latVal,$lonVal")
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = uri
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger2.log(this, "no app to view location")
                    }
                }
                true
            }
            else -> super.onContextItemSelected(menuItem)
        }
    }

    companion object {
        // Size 0 is small, 100 medium and 200 large; other values fall back to small
        @JvmStatic
        fun applyTitleTextAppearance(view: TextView, size: Int) {
            val style = when (size) {
                100 -> R.style.InfoTextAppearance_Title_Medium
                200 -> R.style.InfoTextAppearance_Title_Large
                else -> R.style.InfoTextAppearance_Title_Small
            }
            view.setTextAppearance(style)
        }

        /**
         * Uses the same size mapping as applyTitleTextAppearance, with the value styles.
         */
        @JvmStatic
        fun applyValueTextAppearance(view: TextView, size: Int) {
            val style = when (size) {
                100 -> R.style.InfoTextAppearance_Value_Medium
                200 -> R.style.InfoTextAppearance_Value_Large
                else -> R.style.InfoTextAppearance_Value_Small
            }
            view.setTextAppearance(style)
        }
    }
}

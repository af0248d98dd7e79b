/*
 * Holds the precise location panel's views as lateinit properties. Reading one before it is
 * assigned throws UninitializedPropertyAccessException, so the owner must set every property
 * first.
 */
package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of the precise location panel (fragment_mobile_precise_location_info). */
class PreciseLocationBinding {
    lateinit var root: ConstraintLayout
    lateinit var altitudeTitle: TextView
    lateinit var altitudeValue: TextView
    lateinit var latitudeTitle: TextView
    lateinit var latitudeValue: TextView
    lateinit var longitudeTitle: TextView
    lateinit var longitudeValue: TextView
    lateinit var headerValue: TextView
    lateinit var updatedTitle: TextView
    lateinit var updatedValue: TextView
    lateinit var utmGridTitle: TextView
    lateinit var utmGridValue: TextView
}

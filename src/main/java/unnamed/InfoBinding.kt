package unnamed

import android.widget.ScrollView
import android.widget.TextView

/** The views of the location panel's layout (fragment_mobile_info4) that LocationInfoFragment uses. */
class InfoBinding(
    val root: ScrollView,
    val coordValue: TextView,
    val declinationTitle: TextView,
    val declinationValueTextView: TextView,
    val fieldStrengthTitle: TextView,
    val fieldStrengthValueTextView: TextView,
    val headingTitle: TextView,
    val headingValueTextView: TextView,
    val locationValue: TextView,
    val pitchRollTitle: TextView,
    val pitchRollValueTextView: TextView,
    val speedTitle: TextView,
    val speedValueTextView: TextView,
)

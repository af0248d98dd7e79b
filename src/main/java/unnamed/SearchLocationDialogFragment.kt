package unnamed

import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evlezo.compass3d.R

/**
 * Finds a place by name: the query (typed here, or forwarded from the system search) is geocoded
 * and the first match shown; saveLocation() keeps it as the manual location. Shown inside the set
 * location dialog, or on its own.
 */
class SearchLocationDialogFragment : DialogFragment() {
    var useDismissCallback = false
    var onDismissCallback: (() -> Any?)? = null
    var onCancelCallback: (() -> Any?)? = null
    var onViewReady: ((positiveButtonEnabled: Boolean) -> Unit)? = null
    var found: Address? = null
    var resultText: TextView? = null
    val geocoder: Geocoder by lazy { Geocoder(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_dialog_search_location, container, false)
        val queryText = view.findViewById<EditText>(R.id.search_query)!!
        resultText = view.findViewById(R.id.search_result)
        view.findViewById<Button>(R.id.search_button)!!.setOnClickListener { submitQuery(queryText.text.toString()) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady?.invoke(found != null)
    }

    /** Geocodes the query; the first match becomes the place to save, none clears it. */
    fun submitQuery(query: String) {
        if (context == null) return
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // The answer may come on another thread: it is shown on the main one.
                geocoder.getFromLocationName(query, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        Handler(Looper.getMainLooper()).post { showFound(addresses.firstOrNull()) }
                    }

                    override fun onError(errorMessage: String?) {
                        Logger2.log(this@SearchLocationDialogFragment, "search failed: $errorMessage")
                        Handler(Looper.getMainLooper()).post { showFound(null) }
                    }
                })
            } else {
                // The lookup blocks, so it runs on another thread: the answer is shown on the main one.
                val geocoder = geocoder
                Thread {
                    val address = try {
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocationName(query, 1)?.firstOrNull()
                    } catch (e: Exception) {
                        Logger2.log(this@SearchLocationDialogFragment, "search failed: $e")
                        null
                    }
                    Handler(Looper.getMainLooper()).post { showFound(address) }
                }.start()
            }
        } catch (e: Exception) {
            Logger2.log(this, "search failed: $e")
            showFound(null)
        }
    }

    fun showFound(address: Address?) {
        found = address
        resultText?.text = found?.let { addressLine(it) } ?: ""
        onViewReady?.invoke(found != null)
    }

    fun addressLine(address: Address): String =
        address.getAddressLine(0) ?: address.featureName ?: String.format("(%.4f, %.4f)", address.latitude, address.longitude)

    /** Stores the found place as the manual location, with its address. */
    fun saveLocation() {
        val address = found ?: return
        PreferenceStore.getPreferences(requireContext()).edit()
            .putFloat("pref_manual_address_lat", address.latitude.toFloat())
            .putFloat("pref_manual_address_lon", address.longitude.toFloat())
            .putString("pref_manual_address_value", addressLine(address))
            .putBoolean("pref_is_address_precise", address.thoroughfare != null)
            .apply()
        useDismissCallback = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (useDismissCallback) {
            onDismissCallback?.invoke()
        } else {
            onCancelCallback?.invoke()
        }
    }
}

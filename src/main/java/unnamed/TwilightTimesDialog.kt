/*
 * Builds the twilight-times dialog. It inflates the layout, checks each required child view in
 * turn and wraps them in a DownloadRunnable binding. The dialog uses the root FrameLayout as its
 * content and has an OK button. The views go to a TwilightFragmentHolder along with a time
 * formatter, and its location, status and interval LiveData are observed with this fragment as the
 * lifecycle owner.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.compass3d.R
import java.text.DateFormat as JavaDateFormat

class TwilightTimesDialog : BaseDialogFragment() {
    lateinit var binding: DownloadRunnable
    lateinit var formatter: JavaDateFormat

    override fun buildDialog(bundle: Bundle?): Dialog {
        // The time format follows the device's 12- or 24-hour setting. It has to be created first
        // because the holder below receives it.
        formatter = android.text.format.DateFormat.getTimeFormat(context)
        val view = requireActivity().layoutInflater.inflate(R.layout.fragment_mobile_dialog_twilight_times, null, false)
        // missingId always names the lookup in progress, so when a view is absent the throw at the
        // end reports that view's ID.
        var missingId = R.id.info_unavailable
        val unavailableView = ViewLookup.findChildViewById(R.id.info_unavailable, view) as TextView?
        if (unavailableView != null) {
            missingId = R.id.info_waiting_location
            val waitingView = ViewLookup.findChildViewById(R.id.info_waiting_location, view) as TextView?
            if (waitingView != null) {
                missingId = R.id.sunlight_intervals_recycler_view
                val recyclerView = ViewLookup.findChildViewById(R.id.sunlight_intervals_recycler_view, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.twilight_times_info_available
                    val infoAvailable = ViewLookup.findChildViewById(R.id.twilight_times_info_available, view) as LinearLayout?
                    if (infoAvailable != null) {
                        // The cast requires the layout's root to be a FrameLayout, otherwise a
                        // ClassCastException is thrown.
                        binding = DownloadRunnable(view as FrameLayout, unavailableView, waitingView, recyclerView, infoAvailable, 4)
                        val builder = DialogBuilder(requireActivity())
                        builder.setTitle(R.string.settings_twilight_times)
                        (builder.params as DialogParams).view = binding.root as FrameLayout
                        builder.setPositiveButton("OK", null)
                        val holder = TwilightFragmentHolder(this, formatter)
                        holder.recyclerView = binding.listView as RecyclerView
                        holder.infoUnavailableView = binding.unavailableView as TextView
                        holder.infoAvailableView = binding.availableLayout as LinearLayout
                        holder.waitingForLocationView = binding.waitingView as TextView
                        holder.openSettings = SwitchedInvoker(23, this)
                        // Location and status share TwilightLocationHandler, told apart by the
                        // second argument: 0 for location and 1 for status.
                        holder.getState()
                                .locationData
                                .observe(this, TwilightLocationHandler(holder, 0))
                        // The interval list is observed differently, through an adapter that wraps
                        // a callback bound to the holder.
                        val intervals = holder.getState().intervalsData
                        val update = DispatchCallback(25, holder)
                        intervals.observe(this, ObserverAdapter(update, 5))
                        holder.getState()
                                .statusData
                                .observe(this, TwilightLocationHandler(holder, 1))
                        return builder.create()
                    }
                }
            }
        }
        // getResourceName gives the missing ID's full resource name, so the message points to the
        // exact view absent from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

package unnamed

import android.app.Application
import android.location.Location
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Texts of the precise location panel, and the time (SystemClock.elapsedRealtime) of the current
 * fix: each fix sends its time; null while there is none.
 */
class PreciseLocationViewModel(application: Application) : AndroidViewModel(application) {
    val unavailableText: String = "-"
    val separator: String = application.getString(com.evlezo.compass3d.R.string.separator_slash)
    val updatedSuffix: Lazy<String> = lazy { application.getString(com.evlezo.compass3d.R.string.ago) }

    /** The current fix, set before its time is sent. */
    var location: Location? = null

    val updateSignal: LiveData<Long?> = MediatorLiveData<Long?>().apply {
        addSource(LocationResults(application)) {
            val location = (it as LocationResult).location
            this@PreciseLocationViewModel.location = location
            value = if (location == null) null
            else if (location.elapsedRealtimeNanos > 0L) location.elapsedRealtimeNanos / 1_000_000L
            else SystemClock.elapsedRealtime()
        }
    }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** State of the calibration dialog: the magnetometer's readings while the dialog observes them. */
class CalibrationViewModel(application: Application) : AndroidViewModel(application) {
    val calibrationState: Lazy<LiveValue> = lazy { MagnetometerReadings(application) }
}

/*
 * Shows the calibration intro slide as a GIF read from a raw resource. onViewCreated hands the
 * bytes to the view. onResume starts a Thread running the view and stores it in the view's f
 * field, and onPause and onDestroyView interrupt and clear it. Because onResume only creates a
 * thread when f is empty, this fragment keeps at most one stored at a time.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.felipecsl.gifimageview.library.GifImageView
import com.github.appintro.AppIntroBaseFragment
import com.evlezo.compass3d.R
import java.io.IOException
import java.io.InputStream

class CalibrationIntroFragment : AppIntroBaseFragment() {

    var gifView: GifImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mobile_app_intro_calibration
    }

    /**
     * Does the same steps as onPause but also sets e first, so the torn-down view is left with no
     * thread stored.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        gifView?.let { gif ->
            gif.e = true
            gif.d = false
            val thread = gif.f
            if (thread != null) {
                thread.interrupt()
                gif.f = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Analytics.log(this, "pause app into")

        gifView?.let { gif ->
            gif.d = false
            val thread = gif.f
            if (thread != null) {
                thread.interrupt()
                gif.f = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.log(this, "resume app into")

        gifView?.let { gif ->
            gif.d = true
            // A new thread starts only when a is set and none is stored, so repeated resumes don't
            // start a second one.
            if (gif.a != null && gif.f == null) {
                val thread = Thread(gif)
                gif.f = thread
                thread.start()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gifView = view.findViewById(R.id.gifImageView)
        try {
            val inputStream: InputStream =
                resources.openRawResource(R.raw.calibration)
            // The buffer is sized from available(); on IOException the view gets no bytes and only
            // an error is logged.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            gifView?.setBytes(bytes)
            gifView?.setFramesDisplayDuration(80)
        } catch (e: IOException) {
            Analytics.logError(this, "cannot load calibration gif")
        }
    }
}

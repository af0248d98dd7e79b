/*
 * Shows the animated intro slide, starting the image's frame animation on resume and stopping it
 * on pause so that it runs only while the slide is active; each transition is logged.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.github.appintro.AppIntroBaseFragment
import com.evlezo.compass3d.R

class AnimatedIntroFragment : AppIntroBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mobile_app_intro
    }

    override fun onPause() {
        super.onPause()
        Analytics.log(this, "stop app into")

        // Only an AnimationDrawable is stopped; other drawables or a missing view are skipped.
        view?.findViewById<ImageView>(R.id.image)?.let {
            (it.drawable as? AnimationDrawable)?.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.log(this, "start app into")

        view?.findViewById<ImageView>(R.id.image)?.let {
            (it.drawable as? AnimationDrawable)?.start()
        }
    }
}

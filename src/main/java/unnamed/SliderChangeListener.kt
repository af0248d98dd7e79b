package unnamed

import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Kind 1: the sun/moon panel's time slider. Moving it sets today's time in 5-minute steps (0 is
 * 00:00, 287 is 23:55) and computes the sun and moon for that time.
 */
class SliderChangeListener(val kind: Int, val fragment: SunMoonFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val time = GregorianCalendar()
        time.set(Calendar.HOUR_OF_DAY, 0)
        time.set(Calendar.MINUTE, progress * 5)
        time.set(Calendar.SECOND, 0)
        time.set(Calendar.MILLISECOND, 0)
        val viewModel = ViewModelProvider(fragment)[SunMoonViewModel::class.java]
        viewModel.sliderTime.value.value = time.time
        val loaders = SunMoonViewModel.loaders(fragment.requireActivity().application)
        loaders.first.setDate(time)
        loaders.second.setDate(time)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

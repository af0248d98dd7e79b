/*
 * Hosts a sun/moon panel made of a tab strip, a time slider and a container that shows one details
 * child fragment at a time. onCreateView looks up the required views, builds the binding, pads the
 * root by an offset argument and opens the tab stored in the shared SunMoonViewModel.
 * addSunFragment and addMoonFragment swap the child fragment and move the slider's observer to the
 * matching times source. Both times sources and the view model's slider time feed
 * updateSliderTime, which writes the formatted time and a slider position.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.evlezo.compass3d.R
import com.evlezo.mobile.view.SeekbarWithText
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class SunMoonFragment : BaseFragment() {
    /**
     * Assigned only once every required view has been found, and read by the add methods and
     * updateSliderTime, so those must not run before onCreateView.
     */
    private lateinit var binding: CompassDesignsBinding
    private val viewModel by viewModels<SunMoonViewModel>()

    private val sunDetailsTag = "sunDetailsFragment"
    private val moonDetailsTag = "moonDetailsFragment"

    /**
     * Both are created in onCreateView before any observer is registered, because every observer
     * ends in updateSliderTime, which reads them.
     */
    private lateinit var sliderTimeFormatter: DateFormat
    private lateinit var sliderCalendar: GregorianCalendar

    fun addMoonFragment() {
        // The add and the removal of the sun fragment held in the view model happen in one
        // transaction. allowStateLoss lets the commit proceed even after state has been saved.
        childFragmentManager.commit(allowStateLoss = true, body = {
            Analytics.log(this@SunMoonFragment, "create sun moon moon fragment")
            val moonDetailsFragment = SunMoonInfoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isSun", false)
                }
            }
            add(R.id.sunMoonDetailsFragment, moonDetailsFragment, moonDetailsTag)
            viewModel.moonFragment = moonDetailsFragment
            if (viewModel.sunFragment != null) {
                remove(viewModel.sunFragment!!)
            }
        })

        // Every observer that this view lifecycle registered on the sun source is dropped before
        // the moon source is observed, so after a switch only one times source drives the slider.
        viewModel.sunTimesLoader.value.removeObservers(viewLifecycleOwner)
        viewModel.moonTimesLoader.value.observe(viewLifecycleOwner, object : Observer<Date> {
            override fun onChanged(value: Date) {
                updateSliderTime(value)
            }
        })
    }

    /**
     * Mirror of addMoonFragment with the sun and moon roles swapped.
     */
    fun addSunFragment() {
        childFragmentManager.commit(allowStateLoss = true, body = {
            Analytics.log(this@SunMoonFragment, "create sun moon sun fragment")
            val sunDetailsFragment = SunMoonInfoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isSun", true)
                }
            }
            add(R.id.sunMoonDetailsFragment, sunDetailsFragment, sunDetailsTag)
            viewModel.sunFragment = sunDetailsFragment
            if (viewModel.moonFragment != null) {
                remove(viewModel.moonFragment!!)
            }
        })

        viewModel.moonTimesLoader.value.removeObservers(viewLifecycleOwner)
        viewModel.sunTimesLoader.value.observe(viewLifecycleOwner, object : Observer<Date> {
            override fun onChanged(value: Date) {
                updateSliderTime(value)
            }
        })
    }

    private fun updateSliderTime(time: Date) {
        (binding.sunMoonSlider as SeekbarWithText).text.text = sliderTimeFormatter.format(time)
        // The calendar splits the Date into local hour and minute. For 14:37 the progress is (14 ×
        // 60 + 37) / 5 = 175 after integer division, and the true flag animates the move.
        sliderCalendar.time = time
        // one slider step per five minutes of the day
        (binding.sunMoonSlider as SeekbarWithText).seekbar.setProgress(((sliderCalendar.get(Calendar.HOUR_OF_DAY) * 60) + sliderCalendar.get(Calendar.MINUTE)) / 5, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no parent container, no view is inflated and null is returned.
        container ?: return null
        Analytics.log(this, "onCreateView")
        val bottomSheetPeekOffset = arguments?.getInt("yOffset") ?: 0

        sliderTimeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT)
        sliderCalendar = GregorianCalendar()

        val view = inflater.inflate(R.layout.fragment_mobile_sun_moon_tablayout, container, false)
        // missingId moves forward after each successful lookup, so the exception below names the
        // first view that was not found; if the slider is absent, for example, it names
        // sunMoonSlider.
        var missingId = R.id.sunMoonDetailsFragment
        if ((ViewLookup.findChildView(R.id.sunMoonDetailsFragment, view) as FrameLayout?) != null) {
            missingId = R.id.sunMoonSlider
            val slider = ViewLookup.findChildView(R.id.sunMoonSlider, view) as SeekbarWithText?
            if (slider != null) {
                missingId = R.id.tab_layout
                val tabs = ViewLookup.findChildView(R.id.tab_layout, view) as TabLayout?
                if (tabs != null) {
                    binding = CompassDesignsBinding(20, view as LinearLayout, slider, tabs)

                    // tab titles
                    (binding.tabLayout as TabLayout).getTabAt(0)?.text = Analytics.localizedString(this, R.string.sun)
                    (binding.tabLayout as TabLayout).getTabAt(1)?.text = Analytics.localizedString(this, R.string.moon)

                    // The offset is added to the layout's own bottom padding. Each call inflates a
                    // fresh view, so the offset does not accumulate.
                    val root = binding.root as LinearLayout
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        root.paddingBottom + bottomSheetPeekOffset
                    )

                    (binding.tabLayout as TabLayout).addOnTabSelectedListener(TabSelectedListener(0, this))

                    // add in the first tab depending on the current tab from the view model
                    when (viewModel.sunMoonTab.value.value) {
                        SunMoonTab.SUN -> {
                            addSunFragment()
                            val tabLayout = binding.tabLayout as TabLayout
                            tabLayout.selectTab(tabLayout.getTabAt(0), true)
                        }
                        SunMoonTab.MOON -> {
                            addMoonFragment()
                            val tabLayout = binding.tabLayout as TabLayout
                            tabLayout.selectTab(tabLayout.getTabAt(1), true)
                        }
                        else -> {
                            addSunFragment()
                            val tabLayout = binding.tabLayout as TabLayout
                            tabLayout.selectTab(tabLayout.getTabAt(0), true)
                        }
                    }

                    (binding.sunMoonSlider as SeekbarWithText).seekbar.setOnSeekBarChangeListener(SliderChangeListener(1, this))

                    // This observer survives tab switches, because the add methods remove
                    // observers only from the times sources. Whichever source emits last sets the
                    // slider.
                    viewModel.sliderTime.value.observe(viewLifecycleOwner) { time -> updateSliderTime(time) }

                    return binding.root as LinearLayout
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns the recorded ID into a readable
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Both lifecycle overrides only log; no state is saved or released here.
     */
    override fun onPause() {
        super.onPause()
        Analytics.log(this, "sunmoontab fragment onpause")
    }

    override fun onResume() {
        super.onResume()
        Analytics.log(this, "sunmoontab fragment onresume")
    }
}

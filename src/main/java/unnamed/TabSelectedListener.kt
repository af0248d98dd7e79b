package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evlezo.compass3d.R
import com.google.android.material.tabs.TabLayout

/**
 * Kind 0: the sun/moon panel's tabs; tab 0 shows the sun's details, tab 1 the moon's. The tab and
 * the info area's selection (the sun/moon button's state) follow each other.
 */
class TabSelectedListener(val kind: Int, val fragment: SunMoonFragment) : TabLayout.OnTabSelectedListener, Observer<SunMoonSelection> {
    private val viewModel = ViewModelProvider(fragment)[SunMoonViewModel::class.java]

    /** The tab whose details are shown; the panel adds the first one itself when it is created. */
    private var shown: SunMoonTab? = null

    init {
        viewModel.sunMoonTab.value.observe(fragment.viewLifecycleOwner, this)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val selected = if (tab.position == 1) SunMoonTab.MOON else SunMoonTab.SUN
        if (viewModel.sunMoonTab.value.value != selected) viewModel.sunMoonTab.value.value = selected
        if (shown != null && shown != selected) {
            if (selected == SunMoonTab.SUN) fragment.addSunFragment() else fragment.addMoonFragment()
        }
        shown = selected
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        if (shown == null) shown = if (tab.position == 1) SunMoonTab.MOON else SunMoonTab.SUN
    }

    /** The sun/moon button moved the selection to SUN or MOON: its tab is selected. */
    override fun onChanged(value: SunMoonSelection) {
        if (value == SunMoonSelection.NONE) return
        val tabs = fragment.view?.findViewById<TabLayout>(R.id.tab_layout) ?: return
        tabs.selectTab(tabs.getTabAt(if (value == SunMoonSelection.MOON) 1 else 0))
    }
}

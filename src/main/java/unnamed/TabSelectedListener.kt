package unnamed

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout

/** Kind 0: the sun/moon panel's tabs; tab 0 shows the sun's details, tab 1 the moon's. */
class TabSelectedListener(val kind: Int, val fragment: SunMoonFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val viewModel = ViewModelProvider(fragment)[SunMoonViewModel::class.java]
        val selected = if (tab.position == 1) SunMoonTab.MOON else SunMoonTab.SUN
        // The panel adds the tab's fragment itself when it is created; only a change adds it here.
        if (viewModel.sunMoonTab.value.value == selected) return
        viewModel.sunMoonTab.value.value = selected
        if (selected == SunMoonTab.SUN) fragment.addSunFragment() else fragment.addMoonFragment()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/*
 * Shows azimuth, elevation, rise and set times, and size or shadow-ratio details for either the
 * sun or the moon in a constraint layout. onCreateView reads the target from the arguments, passes
 * it to the view model, and binds every required view. It also restyles the title and value texts
 * whenever the settings report a new text size. onViewCreated copies the bound views into a
 * SunMoonInfoHolder, fills in the fixed titles and date formats, and observes the view model's
 * loader with a SunMoonObserver for the same target. Both observers use the view lifecycle, so
 * they stop when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.evlezo.compass3d.R

class SunMoonInfoFragment : Fragment() {
  companion object {
    /**
     * Maps a text size setting to a title style: 0 gives Small, 100 gives Medium, 200 gives Large.
     * Any other value, such as 150 or -1, falls back to Small.
     */
    fun applyTitleAppearance(view: TextView, value: Int) {
      val id = when (value) {
        0 -> {
          R.style.InfoTextAppearance_Title_Small
        }
        100 -> {
          R.style.InfoTextAppearance_Title_Medium
        }
        200 -> {
          R.style.InfoTextAppearance_Title_Large
        }
        else -> {
          R.style.InfoTextAppearance_Title_Small
        }
      }
      view.setTextAppearance(id)
    }

    /**
     * Uses the same 0, 100 and 200 mapping as applyTitleAppearance, but with value styles;
     * unmatched values also fall back to Small.
     */
    fun applyValueAppearance(view: TextView, value: Int) {
      val id = when (value) {
        0 -> {
          R.style.InfoTextAppearance_Value_Small
        }
        100 -> {
          R.style.InfoTextAppearance_Value_Medium
        }
        200 -> {
          R.style.InfoTextAppearance_Value_Large
        }
        else -> {
          R.style.InfoTextAppearance_Value_Small
        }
      }
      view.setTextAppearance(id)
    }
  }

  /**
   * Defaults to the sun; only an "isSun" argument changes it.
   */
  var isSun = true

  val viewModel: SunMoonViewModel by viewModels()
  lateinit var binding: SunMoonInfoBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // When there are no arguments or no "isSun" key, isSun keeps its current value.
    arguments?.let {
      if (it.containsKey("isSun")) {
        isSun = it.getBoolean("isSun")
      }
    }

    // Sets the view model's target before any observer is attached; onViewCreated sets it again
    // through the holder.
    viewModel.compass.target = isSun

    val view = inflater.inflate(R.layout.fragment_mobile_sun_moon_2, null, false)

    // Every child of the layout is required; a missing one fails the binding
    fun <T : View> requireChildView(id: Int): T =
      view.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // These barriers are only checked for presence and are not kept in the binding.
    requireChildView<Barrier>(R.id.barrier)
    requireChildView<Barrier>(R.id.barrier_rise_set_today)
    requireChildView<Barrier>(R.id.barrier_rise_set_tomorrow)
    // The layout root must be a ConstraintLayout, or this cast throws.
    binding =
      SunMoonInfoBinding(
        view as ConstraintLayout,
        requireChildView<TextView>(R.id.info_azimuth_title),
        requireChildView<TextView>(R.id.info_azimuth_value),
        requireChildView<TextView>(R.id.info_elevation_title),
        requireChildView<TextView>(R.id.info_elevation_value),
        requireChildView<TextView>(R.id.info_first_rise_set_today_title),
        requireChildView<TextView>(R.id.info_first_rise_set_today_value),
        requireChildView<TextView>(R.id.info_first_rise_set_tomorrow_title),
        requireChildView<TextView>(R.id.info_first_rise_set_tomorrow_value),
        requireChildView<TextView>(R.id.info_moon_size_title),
        requireChildView<TextView>(R.id.info_moon_size_value),
        requireChildView<TextView>(R.id.info_next_event),
        requireChildView<TextView>(R.id.info_second_rise_set_today_title),
        requireChildView<TextView>(R.id.info_second_rise_set_today_value),
        requireChildView<TextView>(R.id.info_second_rise_set_tomorrow_title),
        requireChildView<TextView>(R.id.info_second_rise_set_tomorrow_value),
        requireChildView<TextView>(R.id.info_sun_shadow_ratio_title),
        requireChildView<TextView>(R.id.info_sun_shadow_ratio_value),
        requireChildView<TextView>(R.id.info_unavailable),
        requireChildView<TextView>(R.id.info_waiting_location),
        requireChildView<Group>(R.id.sun_moon_info_available)
      )

    // Each settings emission restyles all eight titles and all eight values with the same size.
    // The next-event, unavailable and waiting labels are left unchanged.
    viewModel.settings.observe(viewLifecycleOwner) {
      applyTitleAppearance(binding.infoAzimuthTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoElevationTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoFirstRiseSetTodayTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoSecondRiseSetTodayTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoFirstRiseSetTomorrowTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoSecondRiseSetTomorrowTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoMoonSizeTitle, it.infoTextSize)
      applyTitleAppearance(binding.infoSunShadowRatioTitle, it.infoTextSize)

      applyValueAppearance(binding.infoAzimuthValue, it.infoTextSize)
      applyValueAppearance(binding.infoElevationValue, it.infoTextSize)
      applyValueAppearance(binding.infoFirstRiseSetTodayValue, it.infoTextSize)
      applyValueAppearance(binding.infoSecondRiseSetTodayValue, it.infoTextSize)
      applyValueAppearance(binding.infoFirstRiseSetTomorrowValue, it.infoTextSize)
      applyValueAppearance(binding.infoSecondRiseSetTomorrowValue, it.infoTextSize)
      applyValueAppearance(binding.infoMoonSizeValue, it.infoTextSize)
      applyValueAppearance(binding.infoSunShadowRatioValue, it.infoTextSize)
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The holder receives direct references to the bound views, so it updates the same widgets the
    // binding owns.
    val holder = SunMoonInfoHolder(this)
    holder.firstRiseSetTodayTitle = binding.infoFirstRiseSetTodayTitle
    holder.firstRiseSetTodayValue = binding.infoFirstRiseSetTodayValue
    holder.secondRiseSetTodayTitle = binding.infoSecondRiseSetTodayTitle
    holder.secondRiseSetTodayValue = binding.infoSecondRiseSetTodayValue
    holder.firstRiseSetTomorrowTitle = binding.infoFirstRiseSetTomorrowTitle
    holder.firstRiseSetTomorrowValue = binding.infoFirstRiseSetTomorrowValue
    holder.secondRiseSetTomorrowTitle = binding.infoSecondRiseSetTomorrowTitle
    holder.secondRiseSetTomorrowValue = binding.infoSecondRiseSetTomorrowValue
    holder.unavailable = binding.infoUnavailable
    holder.availableGroup = binding.sunMoonInfoAvailable
    holder.waitingLocation = binding.infoWaitingLocation
    holder.moonSizeTitle = binding.infoMoonSizeTitle
    holder.moonSizeValue = binding.infoMoonSizeValue
    holder.azimuthTitle = binding.infoAzimuthTitle
    holder.azimuthValue = binding.infoAzimuthValue
    holder.elevationTitle = binding.infoElevationTitle
    holder.elevationValue = binding.infoElevationValue
    holder.sunShadowRatioTitle = binding.infoSunShadowRatioTitle
    holder.sunShadowRatioValue = binding.infoSunShadowRatioValue
    holder.nextEvent = binding.infoNextEvent
    // Evaluated on each call, this reports whether the fragment is currently added to its host.
    holder.onViewReady = { isAdded }

    // The view lifecycle owner scopes the loader observation below to this view's lifetime.
    viewLifecycleOwner.let { lifecycle ->
      val target = isSun
      holder.azimuthTitle.text = getString(R.string.azimuth)
      holder.elevationTitle.text = getString(R.string.elevation)
      holder.moonSizeTitle.text = getString(R.string.size)
      holder.sunShadowRatioTitle.text = getString(R.string.shadow_ratio)

      // These formats follow the device locale and its 12- or 24-hour setting, read from the
      // current context.
      holder.timeFormat = DateFormat.getTimeFormat(context)
      holder.dateFormat = DateFormat.getDateFormat(context)

      holder.viewModel.compass.target = target

      // The observer is given the target captured here, so it keeps that value even if isSun
      // changes later.
      holder.viewModel.loader.value.observe(lifecycle, SunMoonObserver(holder, target))
    }
  }
}

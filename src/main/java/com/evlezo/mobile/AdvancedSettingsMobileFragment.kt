/*
 * Builds the advanced settings screen from an XML resource, prunes switches the host or platform
 * can't support, and wires the location, custom units and heading offset switches to
 * PreferenceChangeHandler. Each settings dialog is looked up by tag in the parent fragment
 * manager, or created on demand, and gets dismiss and cancel callbacks bound to its matching
 * switch. On recreation, onCreatePreferences rebinds those callbacks on dialogs that still exist.
 * Summaries are built from switch states and shared preference values, and the listener registered
 * at the end of onCreatePreferences must stay paired with the unregister in onDestroy.
 */
package com.evlezo.mobile

import android.content.SharedPreferences
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.evlezo.compass3d.R
import unnamed.CancelCallback
import unnamed.CoordinatesDialogFragment
import unnamed.CustomUnitsDialogFragment
import unnamed.DisplayUtils
import unnamed.HeadingOffsetDialogFragment
import unnamed.PreferenceChangeHandler
import unnamed.PreferenceStore
import unnamed.SearchLocationDialogFragment
import unnamed.SetLocationDialogFragment
import unnamed.SettingsChangeListener
import unnamed.SummaryProvider

class AdvancedSettingsMobileFragment : PreferenceFragmentCompat() {
    /**
     * Each switch field stays null if its key is absent from the inflated hierarchy, and every
     * method below checks for that before use.
     */
    var locationPref: SwitchPreferenceCompat? = null
    var customUnitsPref: SwitchPreferenceCompat? = null
    var altitudeReferencePref: ListPreference? = null
    var headingOffsetPref: SwitchPreferenceCompat? = null
    /**
     * Not read in this class after being set; kept on the field so the dialog found on recreation
     * is reachable from outside.
     */
    @JvmField var locationParentDialog: SetLocationDialogFragment? = null
    @JvmField var searchLocationDialog: SearchLocationDialogFragment? = null
    @JvmField var anglePrecisionPref: SwitchPreferenceCompat? = null
    var cogPref: SwitchPreferenceCompat? = null
    /**
     * Held in a field so the same instance goes to register and unregister, and because
     * SharedPreferences keeps listeners only weakly, this reference is what keeps it alive.
     */
    val prefChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    init {
        this.prefChangeListener = SettingsChangeListener(0, this)
    }

    public override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.advanced_settings, rootKey)
        // Missing arguments count as false, so without a bundle the night vision, transparent
        // background and auto hide ticks switches are all removed.
        val hasNightVision: Boolean = getArguments()?.getBoolean("has_night_vision_option", false) ?: false
        val hasTransparentPip: Boolean = getArguments()?.getBoolean("has_transparent_pip_option", false) ?: false
        // If the category is missing, nothing is pruned and anglePrecisionPref and cogPref stay
        // null, so their summaries are skipped later.
        val advancedCategory: PreferenceCategory? = findPreference<PreferenceCategory?>("advanced_category")
        if (advancedCategory != null) {
            val nightVisionPref: SwitchPreferenceCompat? = advancedCategory.findPreference<SwitchPreferenceCompat?>("pref_enable_night_vision_feature")
            if (nightVisionPref != null) {
                if (hasNightVision) {
                    advancedCategory.addPreference(nightVisionPref)
                    // Only the kept night vision switch gets a change handler, with selector 0.
                    nightVisionPref.setOnPreferenceChangeListener(PreferenceChangeHandler(this, 0))
                } else {
                    advancedCategory.removePreference(nightVisionPref)
                }
            }
            val transparentBgPref: SwitchPreferenceCompat? = advancedCategory.findPreference<SwitchPreferenceCompat?>("pref_use_transparent_background")
            if (transparentBgPref != null) {
                // The transparent background and auto hide ticks switches share the same argument,
                // so they appear or disappear together.
                if (hasTransparentPip) {
                    advancedCategory.addPreference(transparentBgPref)
                } else {
                    advancedCategory.removePreference(transparentBgPref)
                }
            }
            val autoHideTicksPref: SwitchPreferenceCompat? = advancedCategory.findPreference<SwitchPreferenceCompat?>("pref_auto_hide_ticks_in_pip")
            if (autoHideTicksPref != null) {
                if (hasTransparentPip) {
                    advancedCategory.addPreference(autoHideTicksPref)
                } else {
                    advancedCategory.removePreference(autoHideTicksPref)
                }
            }
            this.anglePrecisionPref = advancedCategory.findPreference<SwitchPreferenceCompat?>("pref_angle_precision")
            val cogPref: SwitchPreferenceCompat? = advancedCategory.findPreference<SwitchPreferenceCompat?>("pref_enable_cog_feature")
            this.cogPref = cogPref
            if (cogPref != null) {
                requireContext()
                // The COG switch is shown only on API 26 and above; below that it is removed,
                // though updateCogSummary still runs against the held reference.
                if (Build.VERSION.SDK_INT >= 26) {
                    advancedCategory.addPreference(cogPref)
                } else {
                    advancedCategory.removePreference(cogPref)
                }
            }
        }
        this.locationPref = findPreference<SwitchPreferenceCompat?>("pref_set_location_mode")
        if (this.locationPref != null) {
            val i: Int = 2 xor 1
            // The three dialog-backed switches each get a handler with a distinct selector: 1 for
            // location, 2 for custom units, 3 for heading offset.
            this.locationPref!!.setOnPreferenceChangeListener(PreferenceChangeHandler(this, 1))
        }
        this.customUnitsPref = findPreference<SwitchPreferenceCompat?>("pref_use_custom_units")
        if (this.customUnitsPref != null) {
            this.customUnitsPref!!.setOnPreferenceChangeListener(PreferenceChangeHandler(this, 2))
        }
        this.headingOffsetPref = findPreference<SwitchPreferenceCompat?>("pref_use_heading_offset")
        if (this.headingOffsetPref != null) {
            this.headingOffsetPref!!.setOnPreferenceChangeListener(PreferenceChangeHandler(this, 3))
        }
        this.altitudeReferencePref = findPreference<ListPreference?>("pref_altitude_reference")
        // A non-null bundle means the fragment is being recreated: dialogs still held by the
        // parent fragment manager are looked up with create=false, so nothing new is made, and
        // their callbacks are pointed at this instance's switches.
        if (savedInstanceState != null) {
            this.locationParentDialog = findOrCreateLocationParentDialog(false)
            // The search dialog has no find-or-create helper, so its lookup and its callbacks,
            // selectors 3 and 4, are set here inline, and only when the location switch exists.
            val fragment = getParentFragmentManager().findFragmentByTag("SearchLocationDialogMobileFragment")
            this.searchLocationDialog = fragment as? SearchLocationDialogFragment
            if (this.searchLocationDialog != null && this.locationPref != null) {
                this.searchLocationDialog!!.onDismissCallback = SummaryProvider(3, this.searchLocationDialog!!, this.locationPref!!)
                this.searchLocationDialog!!.onCancelCallback = CancelCallback(this.locationPref!!, 4)
            }
            findOrCreateCoordinatesDialog(false)
            findOrCreateCustomUnitsDialog(false)
            findOrCreateHeadingOffsetDialog(false)
        }
        // Summaries are filled in once from the stored values before the change listener is
        // registered.
        updateLocationSummary()
        updateUnitsSummary()
        updateHeadingOffsetSummary()
        updateAltitudeSummary()
        if (this.anglePrecisionPref != null) {
            if (this.anglePrecisionPref!!.isChecked()) {
                this.anglePrecisionPref!!.setSummary(getString(R.string.angle_high_precision))
            } else {
                this.anglePrecisionPref!!.setSummary(getString(R.string.angle_standard_precision))
            }
        }
        updateCogSummary()
        PreferenceStore.getSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this.prefChangeListener)
    }

    /**
     * Returns the dialog already in the parent fragment manager under its tag, a new one if none
     * exists and create is true, otherwise null. A new dialog is not added to any manager here, so
     * a later call only finds it if it was shown under this same tag.
     */
    fun findOrCreateHeadingOffsetDialog(create: Boolean): HeadingOffsetDialogFragment? {
        var hosDlg: HeadingOffsetDialogFragment? = getParentFragmentManager().findFragmentByTag("SetHeadingOffsetDialogMobileFragment") as? HeadingOffsetDialogFragment
        if (hosDlg == null && create) {
            hosDlg = HeadingOffsetDialogFragment()
        }
        if (hosDlg != null) {
            // With no heading offset switch, the dialog is still returned but has no callbacks.
            if (this.headingOffsetPref != null) {
                hosDlg.onDismissCallback = SummaryProvider(0, hosDlg, this.headingOffsetPref!!)
                hosDlg.onCancelCallback = CancelCallback(this.headingOffsetPref!!, 1)
            }
            return hosDlg
        }
        return null
    }

    /**
     * Same find-or-create pattern as the heading offset dialog, with dismiss selector 2 and cancel
     * selector 3 bound to the custom units switch; note this dialog's dismiss hook is
     * onDismissAction.
     */
    fun findOrCreateCustomUnitsDialog(create: Boolean): CustomUnitsDialogFragment? {
        var customUnitsDlg: CustomUnitsDialogFragment? = getParentFragmentManager().findFragmentByTag("SetCustomUnitsDialogMobileFragment") as? CustomUnitsDialogFragment
        if (customUnitsDlg == null && create) {
            customUnitsDlg = CustomUnitsDialogFragment()
        }
        if (customUnitsDlg != null) {
            if (this.customUnitsPref != null) {
                customUnitsDlg.onDismissAction = SummaryProvider(2, customUnitsDlg, this.customUnitsPref!!)
                val i: Int = 7 and 3
                customUnitsDlg.onCancelCallback = CancelCallback(this.customUnitsPref!!, 3)
            }
            return customUnitsDlg
        }
        return null
    }

    /**
     * Same find-or-create pattern for the coordinates dialog, with selectors 1 and 2 bound to the
     * location switch.
     */
    fun findOrCreateCoordinatesDialog(create: Boolean): CoordinatesDialogFragment? {
        var coordDlg: CoordinatesDialogFragment? = getParentFragmentManager().findFragmentByTag("SetCoordinatesDialogMobileFragment") as? CoordinatesDialogFragment
        if (coordDlg == null && create) {
            coordDlg = CoordinatesDialogFragment()
        }
        if (coordDlg != null) {
            if (this.locationPref != null) {
                coordDlg.onDismissCallback = SummaryProvider(1, coordDlg, this.locationPref!!)
                coordDlg.onCancelCallback = CancelCallback(this.locationPref!!, 2)
            }
            return coordDlg
        }
        return null
    }

    /**
     * Same find-or-create pattern for the parent location dialog, with dismiss selector 4 and
     * cancel selector 0 bound to the location switch.
     */
    fun findOrCreateLocationParentDialog(create: Boolean): SetLocationDialogFragment? {
        var parentDlg: SetLocationDialogFragment? = getParentFragmentManager().findFragmentByTag("SetLocationParentDialogFragment") as? SetLocationDialogFragment
        if (parentDlg == null && create) {
            parentDlg = SetLocationDialogFragment()
        }
        if (parentDlg != null) {
            if (this.locationPref != null) {
                parentDlg.onDismissCallback = SummaryProvider(4, parentDlg, this.locationPref!!)
                parentDlg.onCancelCallback = CancelCallback(this.locationPref!!, 0)
            }
            return parentDlg
        }
        return null
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered at the end of onCreatePreferences.
        PreferenceStore.getSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(this.prefChangeListener)
    }

    /**
     * Maps the stored value to an entry of entries_altitude_reference: only "1" selects index 1;
     * "0", null or any other value such as "2" falls back to index 0.
     */
    fun updateAltitudeSummary() {
        if (this.altitudeReferencePref != null) {
            val altitudeReferenceNames: Array<String> = getResources().getStringArray(R.array.entries_altitude_reference)
            val index: String? = this.altitudeReferencePref!!.getValue()
            val i: Int
            if (index == "0") {
                i = 0
            } else if (index != "1") {
                i = 0
            } else {
                i = 1
            }
            this.altitudeReferencePref!!.setSummary(altitudeReferenceNames.get(i))
        }
    }

    /**
     * Sets the COG summary from the switch state.
     */
    fun updateCogSummary() {
        if (this.cogPref != null) {
            if (this.cogPref!!.isChecked()) {
                this.cogPref!!.setSummary(getString(R.string.cog_feature_available))
            } else {
                this.cogPref!!.setSummary(getString(R.string.cog_feature_unavailable))
                // Turning the feature off also forces pref_use_cog to false, and this runs on
                // every refresh, including the first one in onCreatePreferences.
                PreferenceStore.getSharedPreferences(requireContext()).edit().putBoolean("pref_use_cog", false).apply()
            }
        }
    }

    /**
     * When enabled, shows units per revolution and units per tick, defaulting to 360 and 10, which
     * gives "(360, 10)". If either stored value is 0 the summary is blank, as it is when the
     * switch is off.
     */
    fun updateUnitsSummary() {
        if (this.customUnitsPref != null) {
            if (this.customUnitsPref!!.isChecked()) {
                val initialMaxMinorTicks: Int = PreferenceStore.getSharedPreferences(requireContext()).getInt("pref_units_per_revolution", 360)
                val initialMinorTicksPerLabel: Int = PreferenceStore.getSharedPreferences(requireContext()).getInt("pref_units_per_tick", 10)
                if (initialMaxMinorTicks == 0 || initialMinorTicksPerLabel == 0) {
                    this.customUnitsPref!!.setSummary("")
                } else {
                    val s: String = String.format("(%d, %d)", *arrayOf<Any>(initialMaxMinorTicks, initialMinorTicksPerLabel))
                    this.customUnitsPref!!.setSummary(s)
                }
            } else {
                this.customUnitsPref!!.setSummary("")
            }
        }
    }

    /**
     * When enabled, shows the stored offset to one decimal using the default locale, so 12.34
     * becomes "(12.3)" and a missing value shows "(0.0)".
     */
    fun updateHeadingOffsetSummary() {
        if (this.headingOffsetPref != null) {
            if (this.headingOffsetPref!!.isChecked()) {
                val initialOffset: Float = PreferenceStore.getSharedPreferences(requireContext()).getFloat("pref_heading_offset_degrees", 0.0f)
                val s: String = String.format("(%.1f)", *arrayOf<Any>(initialOffset))
                this.headingOffsetPref!!.setSummary(s)
            } else {
                this.headingOffsetPref!!.setSummary("")
            }
        }
    }

    /**
     * A non-empty manual address wins. Otherwise the manual coordinates are shown to four
     * decimals, so 48.85837 and 2.29448 become "(48.8584, 2.2945)". The summary is blank if the
     * switch is off or neither value is stored.
     */
    fun updateLocationSummary() {
        if (this.locationPref != null) {
            if (this.locationPref!!.isChecked()) {
                val manualAddress: CharSequence? = DisplayUtils.getManualAddress(requireContext())
                if (manualAddress != null && manualAddress.length != 0) {
                    this.locationPref!!.setSummary(manualAddress)
                } else {
                    val manualLocation: Location? = DisplayUtils.getManualLocation(requireContext())
                    if (manualLocation != null) {
                        val s: String = String.format("(%.4f, %.4f)", *arrayOf<Any>(manualLocation.getLatitude(), manualLocation.getLongitude()))
                        this.locationPref!!.setSummary(s)
                    } else {
                        this.locationPref!!.setSummary("")
                    }
                }
            } else {
                this.locationPref!!.setSummary("")
            }
        }
    }
}

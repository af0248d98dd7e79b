/*
 * Runs the action picked by selector each time invoke is called, using target and arg as that
 * action's two inputs. Selectors 0 to 4 refresh a SwitchPreferenceCompat: they read stored
 * settings for the owning dialog fragment, write a summary string and set the checked state to
 * match. Selector 5 logs an event and dismisses a dialog. Selector 6 builds a descriptor for an
 * enum, and selector 9 builds a map from alternative names to element indices. The remaining
 * selectors pass both inputs to static helpers of the InMobi classes and return their result
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.preference.SwitchPreferenceCompat;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Gp;
import com.inmobi.media.Hp;
import com.inmobi.media.Nq;
import com.inmobi.media.Oq;
import com.inmobi.media.V5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SummaryProvider implements Invalidator {

    /**
     * Chooses the branch in invoke; any value other than 0 to 11 falls through to the default
     * branch.
     */
    public final int selector;

    /**
     * Cast to a different type in each branch, so target and arg must match what the chosen
     * selector expects, or invoke throws ClassCastException.
     */
    public final Object target;

    public final Object arg;

    public SummaryProvider(int i, Object obj, Object obj2) {
        this.selector = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                HeadingOffsetDialogFragment fragment = (HeadingOffsetDialogFragment) this.target;
                SwitchPreferenceCompat preference = (SwitchPreferenceCompat) this.arg;
                // A missing setting reads as 0, so the summary then shows (0.0).
                float heading_offset = PreferenceStore.getPreferences(fragment.requireContext()).getFloat("pref_heading_offset_degrees", 0);
                Object[] args = new Object[1];
                args[0] = Float.valueOf(heading_offset);
                // One decimal place is kept, so a stored 12.345 becomes (12.3); String.format uses
                // the default locale, so the decimal separator can vary by device.
                String summary = "(" + String.format("%.1f", Arrays.copyOf(args, args.length)) + ")";
                preference.setSummary(summary);
                // This branch checks the switch whatever the offset value is, including 0.
                preference.setChecked(true);
                return Unit.INSTANCE;
            case 1:
                CoordinatesDialogFragment fragment2 = (CoordinatesDialogFragment) this.target;
                SwitchPreferenceCompat preference2 = (SwitchPreferenceCompat) this.arg;
                String summary2 = "";

                // A null location means no manual location is stored; the switch is then cleared
                // with an empty summary.
                Location location = DisplayUtils.getManualLocation(fragment2.requireContext());
                if (location != null) {
                    Object[] args2 = {Double.valueOf(location.getLatitude())};
                    String lat = String.format("%.4f", Arrays.copyOf(args2, args2.length));

                    Object[] args3 = {Double.valueOf(location.getLongitude())};
                    String lon = String.format("%.4f", Arrays.copyOf(args3, args3.length));

                    // Four decimals per coordinate, for example latitude 51.50735 and longitude
                    // -0.12776 give (51.5074, -0.1278).
                    summary2 = "(" + lat + ", " + lon + ")";

                    preference2.setSummary(summary2);
                    preference2.setChecked(true);
                } else {
                    preference2.setSummary("");
                    preference2.setChecked(false);
                }
                return Unit.INSTANCE;
            case 2:
                CustomUnitsDialogFragment fragment3 = (CustomUnitsDialogFragment) this.target;
                SwitchPreferenceCompat preference3 = (SwitchPreferenceCompat) this.arg;

                // The defaults are 360 and 10, so with nothing stored the summary reads (360, 10).
                int units_per_revolution = PreferenceStore.getPreferences(fragment3.requireContext()).getInt("pref_units_per_revolution", 360);
                int units_per_tick = PreferenceStore.getPreferences(fragment3.requireContext()).getInt("pref_units_per_tick", 10);
                // A zero in either setting is treated as unset, which clears the summary and
                // unchecks the switch.
                if (units_per_revolution == 0 || units_per_tick == 0) {
                    preference3.setSummary("");
                    preference3.setChecked(false);
                } else {
                    Object[] args4 = {Integer.valueOf(units_per_revolution)};
                    String revolution = String.format("%d", Arrays.copyOf(args4, args4.length));

                    Object[] args5 = {Integer.valueOf(units_per_tick)};
                    String tick = String.format("%d", Arrays.copyOf(args5, args5.length));

                    String summary4 = "(" + revolution + ", " + tick + ")";
                    preference3.setSummary(summary4);
                    preference3.setChecked(true);
                }
                return Unit.INSTANCE;
            case 3:
                ManualAddressDialogFragment fragment4 = (ManualAddressDialogFragment) this.target;
                SwitchPreferenceCompat preference4 = (SwitchPreferenceCompat) this.arg;
                String address = DisplayUtils.getManualAddress(fragment4.requireContext());
                // A null address and an empty address are handled the same way: the summary is
                // cleared and the switch unchecked.
                if (address == null || address.length() == 0) {
                    preference4.setSummary("");
                    preference4.setChecked(false);
                } else {
                    preference4.setSummary(address);
                    preference4.setChecked(true);
                }
                return Unit.INSTANCE;
            case 4:
                SetLocationDialogFragment fragment5 = (SetLocationDialogFragment) this.target;
                SwitchPreferenceCompat preference5 = (SwitchPreferenceCompat) this.arg;
                // The dialog's search-location state decides the source: checked uses the stored
                // address as in selector 3, otherwise the stored coordinates formatted as in
                // selector 1.
                if (fragment5.isSearchLocationChecked()) {
                    String address2 = DisplayUtils.getManualAddress(fragment5.requireContext());
                    if (address2 == null || address2.length() == 0) {
                        preference5.setSummary("");
                        preference5.setChecked(false);
                    } else {
                        preference5.setSummary(address2);
                        preference5.setChecked(true);
                    }
                } else {
                    Location location2 = DisplayUtils.getManualLocation(fragment5.requireContext());
                    if (location2 != null) {
                        Object[] args6 = {Double.valueOf(location2.getLatitude())};
                        String lat2 = String.format("%.4f", Arrays.copyOf(args6, args6.length));

                        Object[] args7 = {Double.valueOf(location2.getLongitude())};
                        String lon2 = String.format("%.4f", Arrays.copyOf(args7, args7.length));

                        String summary5 = "(" + lat2 + ", " + lon2 + ")";
                        preference5.setSummary(summary5);
                        preference5.setChecked(true);
                    } else {
                        preference5.setSummary("");
                        preference5.setChecked(false);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                DownloadRunnable runnable = (DownloadRunnable) this.target;
                BaseDialogFragment listener = (CalibrationDialogFragment) this.arg;
                // The event is logged before the dialog is dismissed.
                Analytics.logEvent(runnable, "calib done");
                listener.dismiss();
                return Unit.INSTANCE;
            case 6:
                EnumSerializer serializer = (EnumSerializer) this.target;
                String name = (String) this.arg;
                // The descriptor takes its name from arg and gets one element per enum constant,
                // in the order of serializer.values, each added under the constant's name with
                // false passed to addElement.
                SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl(name, serializer.values.length);
                for (Enum entry : serializer.values) {
                    serialDescriptorImpl.addElement(entry.name(), false);
                }
                return serialDescriptorImpl;
            case 7:
                // The helper's return value becomes the result of invoke.
                return Hp.a((View) this.target, (Gp) this.arg);
            case 8:
                return InMobiBanner.a((InMobiBanner) this.target, (byte[]) this.arg);
            case 9:
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                JsonFormat strategy = (JsonFormat) this.arg;
                // Maps each alternative name to the index of the element that declares it;
                // LinkedHashMap keeps the names in declaration order.
                Map map = new LinkedHashMap();
                // The kind check runs before any element is read.
                MediaUtils.checkKind(strategy, descriptor);
                int f = descriptor.getElementsCount();
                for (int i = 0; i < f; i++) {
                    Iterable h = (Iterable) descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : h) {
                        if (next instanceof AlternativeNames) {
                            arrayList.add(next);
                        }
                    }
                    // An element counts only when exactly one AlternativeNames annotation is found
                    // on it; with none or several, the annotation is null and the element is
                    // skipped.
                    AlternativeNames annotation = (AlternativeNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (annotation != null) {
                        String[] names = annotation.names();
                        if (names != null) {
                            for (String str : names) {
                                // Chooses the wording for the error message: enum descriptors say
                                // "enum value", all others say "property".
                                String type = MediaUtils.equalsNullSafe(descriptor.getKind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                // A name that is already mapped throws, whether an earlier element
                                // or the same element claimed it. For example, if element 0 lists
                                // "id" and element 2 lists "id" too, the message names both
                                // elements and the descriptor.
                                if (map.containsKey(str)) {
                                    throw new SerializationException("The suggested name '" + str + "' for " + type + ' ' + descriptor.getElementName(i) + " is already one of the names for " + type + ' ' + descriptor.getElementName(((Number) MapUtils.getValue(str, map)).intValue()) + " in " + descriptor);
                                }
                                map.put(str, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // When no names were collected, the shared EmptyMap is returned instead of the new
                // map.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            case 10:
                return Oq.a((View) this.target, (Nq) this.arg);
            case 11:
                return com.inmobi.media.c.a((com.inmobi.media.c) this.target, (V5) this.arg);
            default:
                return com.inmobi.media.r.a((Context) this.target, (com.inmobi.media.l) this.arg);
        }
    }
}

/*
 * Listener with two behaviors chosen by type. Type 0 parses a string into the holder state's
 * loaded flag. Any other type takes a LocationResult and updates the twilight dialog: when loaded
 * is false it shows an unavailable message, when there is no location it shows a waiting message,
 * and otherwise it shows a table of the day's phases. The table is a list of spans that starts at
 * local midnight with the phase in effect then. Each computed transition closes the current span
 * and opens the next one, and the last span closes one second before the next midnight. The
 * finished list goes into a new TwilightAdapter set on the recycler view.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.location.Location;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class TwilightLocationHandler implements ViewUpdateListener {
    public final int type;
    public final TwilightFragmentHolder holder;

    public TwilightLocationHandler(TwilightFragmentHolder twilightFragmentHolder, int type) {
        this.type = type;
        this.holder = twilightFragmentHolder;
    }

    @Override // unnamed.ViewUpdateListener
    public final void accept(Object obj) {
        // Type 0 stores the flag; every other type treats the argument as a LocationResult.
        switch (this.type) {
            case 0:
                TwilightFragmentHolder holder = this.holder;
                String str = (String) obj;
                SourcesHolder sources = holder.getState();
                // The location branch reads this flag to choose between the times panel and the
                // unavailable message, so type 0 must run first for times to appear.
                boolean tryParse = DisplayUtils.parseBooleanString(str);
                sources.loaded = tryParse;
                return;
            default:
                TwilightFragmentHolder holder2 = this.holder;
                Location location = ((LocationResult) obj).location;
                SourcesHolder sources2 = holder2.getState();
                BaseDialogFragment fragment = (TwilightTimesDialog) holder2.dialog;
                // The view fields are nullable until the dialog's views are bound, so each one is
                // checked before use.
                boolean available = sources2.loaded;
                View unavailableView = (TextView) holder2.infoUnavailableView;
                if (available) {
                    if (unavailableView == null) {
                        // If the helper ever returns, throw null still ends this path with a
                        // NullPointerException, so a missing view never reaches the code below.
                        MediaUtils.throwUninitialized("infoUnavailable");
                        throw null;
                    }
                    unavailableView.setVisibility(8);
                    // A null location means no fix yet; the else branch hides the times panel and
                    // shows the waiting text.
                    if (location != null) {
                        Logger2.log(holder2, " " + location);
                        View availableView = (ViewGroup) holder2.infoAvailableView;
                        if (availableView == null) {
                            MediaUtils.throwUninitialized("infoAvailable");
                            throw null;
                        }
                        availableView.setVisibility(0);
                        TextView waitingView = (TextView) holder2.waitingForLocationView;
                        if (waitingView == null) {
                            MediaUtils.throwUninitialized("waitingForLocation");
                            throw null;
                        }
                        waitingView.setVisibility(8);
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        GregorianCalendar gregorianCalendar = new GregorianCalendar();
                        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                        // MILLISECOND, so these four calls truncate today to local midnight.
                        gregorianCalendar.set(11, 0);
                        gregorianCalendar.set(12, 0);
                        gregorianCalendar.set(13, 0);
                        gregorianCalendar.set(14, 0);
                        ArrayList arrayList = new ArrayList();
                        // Day count for that midnight, shifted by the calendar's zone offset
                        // expressed in days; every transition offset below is measured from this
                        // value.
                        double dayNumber = JulianDay.fromCalendar(gregorianCalendar) - TimeZoneOffsets.inDays(gregorianCalendar);
                        // Evaluated 1.1574e-5 days, which is 1/86400 or one second, before
                        // midnight, so the first span gets the phase in effect as the day begins.
                        PlanetEphemeris planetEphemeris = new PlanetEphemeris(0, dayNumber - 1.1574074074074073E-5d, new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1)));
                        // The chain picks the first limit that the value falls below: under
                        // astronomicalLimit is NIGHT, then ASTRO, NAUTI and CIVIL twilight, and at
                        // or above horizonLimit is DAYLIGHT.
                        DayPhase phase = planetEphemeris.getLatitude() < TwilightMath.astronomicalLimit ? DayPhase.NIGHT : planetEphemeris.getLatitude() < TwilightMath.nauticalLimit ? DayPhase.ASTRO_TWILIGHT : planetEphemeris.getLatitude() < TwilightMath.civilLimit ? DayPhase.NAUTI_TWILIGHT : planetEphemeris.getLatitude() < TwilightMath.horizonLimit ? DayPhase.CIVIL_TWILIGHT : DayPhase.DAYLIGHT;
                        PhaseSpan span = new PhaseSpan(phase);
                        span.date = gregorianCalendar.getTime();
                        arrayList.add(span);
                        TransitionList transitionList = new TransitionList();
                        // Each threshold's transitions are added with a fresh converter for the
                        // same coordinates; the loop below consumes them in list order, so they
                        // must come out sorted by time for the spans to join up.
                        transitionList.add(DayPhase.DAYLIGHT, TwilightMath.findTransitions(0, dayNumber, new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1))));
                        transitionList.add(DayPhase.ASTRO_TWILIGHT, TwilightMath.findTransitions(4, dayNumber, new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1))));
                        transitionList.add(DayPhase.NAUTI_TWILIGHT, TwilightMath.findTransitions(3, dayNumber, new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1))));
                        transitionList.add(DayPhase.CIVIL_TWILIGHT, TwilightMath.findTransitions(2, dayNumber, new LatLonConverter(new GeoInit(latitude, 0), new GeoInit(longitude, 1))));
                        while (transitionList.transitions.size() > 0) {
                            // Draining from the front lets each transition close the span added
                            // just before it and open the next one.
                            PhaseTransition transition = (PhaseTransition) transitionList.transitions.remove(0);
                            PhaseSpan lastGroup = (PhaseSpan) CollectionsKt.last(arrayList);
                            transition.getClass();
                            boolean flag = transition.flag;
                            // offsetDays times 86,400,000 ms per day, counted from midnight; for
                            // example, an offset of 0.25 gives six hours after midnight.
                            Date date = new Date(gregorianCalendar.getTimeInMillis() + ((long) (transition.offsetDays * 8.64E7d)));
                            lastGroup.end = date;
                            // The ordinal decides which pair of phases this transition separates,
                            // and flag picks the brighter phase of the pair; for example, ordinal
                            // 2 with flag false enters ASTRO_TWILIGHT.
                            int ordinal = transition.type.ordinal();
                            // Ordinal 0 is reported and ends the whole update early: the current
                            // span already has its end set, but no adapter is installed.
                            if (ordinal == 0) {
                                ErrorUtils.reportMissingCase();
                                return;
                            }
                            if (ordinal == 1) {
                                if (!flag) {
                                    phase = DayPhase.NIGHT;
                                } else {
                                    phase = DayPhase.ASTRO_TWILIGHT;
                                }
                            } else if (ordinal == 2) {
                                if (!flag) {
                                    phase = DayPhase.ASTRO_TWILIGHT;
                                } else {
                                    phase = DayPhase.NAUTI_TWILIGHT;
                                }
                            } else if (ordinal == 3) {
                                if (!flag) {
                                    phase = DayPhase.NAUTI_TWILIGHT;
                                } else {
                                    phase = DayPhase.CIVIL_TWILIGHT;
                                }
                            } else if (ordinal != 4) {
                                // Ordinals above 4 are likewise reported and stop the update
                                // before the list reaches the adapter.
                                Diagnostics.reportUnexpected();
                                return;
                            } else {
                                if (flag) {
                                    phase = DayPhase.DAYLIGHT;
                                } else {
                                    phase = DayPhase.CIVIL_TWILIGHT;
                                }
                            }
                            PhaseSpan nextSpan = new PhaseSpan(phase);
                            nextSpan.date = date;
                            arrayList.add(nextSpan);
                        }
                        // Whatever span is open last, possibly the initial one when there are no
                        // transitions, runs to the end of the day.
                        PhaseSpan lastSpan = (PhaseSpan) CollectionsKt.last(arrayList);
                        // The clone is moved instead of the original, because the midnight
                        // calendar's time is still needed as the base for the span dates.
                        Object clone = gregorianCalendar.clone();
                        clone.getClass();
                        GregorianCalendar endOfDay = (GregorianCalendar) clone;
                        // Field 6 is DAY_OF_YEAR and field 13 is SECOND, so this gives tomorrow's
                        // midnight minus one second, which is 23:59:59 today.
                        endOfDay.add(6, 1);
                        endOfDay.add(13, -1);
                        lastSpan.end = endOfDay.getTime();
                        // The adapter gets the fragment's context, the holder's date format and
                        // the full span list, and the current font size is copied into it before
                        // it is attached.
                        TwilightAdapter adapter = new TwilightAdapter(Objects.requireNonNull(fragment.requireContext()), (DateFormat) holder2.dateFormat, arrayList);
                        adapter.fontSize = holder2.getState().fontSize;
                        RecyclerView recyclerView = (RecyclerView) holder2.recyclerView;
                        // The recycler view is checked only after all spans are built; if it is
                        // unbound, the computed list is discarded by the throw.
                        if (recyclerView != null) {
                            recyclerView.setAdapter(adapter);
                            return;
                        } else {
                            MediaUtils.throwUninitialized("recyclerView");
                            throw null;
                        }
                    } else {
                        // No fix yet: the times panel is hidden and the waiting text is shown,
                        // while the unavailable view stays hidden from the step above.
                        ViewGroup pendingAvailableView = (ViewGroup) holder2.infoAvailableView;
                        if (pendingAvailableView == null) {
                            MediaUtils.throwUninitialized("infoAvailable");
                            throw null;
                        }
                        pendingAvailableView.setVisibility(8);
                        View pendingWaitingView = (TextView) holder2.waitingForLocationView;
                        if (pendingWaitingView == null) {
                            MediaUtils.throwUninitialized("waitingForLocation");
                            throw null;
                        }
                        pendingWaitingView.setVisibility(0);
                        return;
                    }
                }
                // Reached only when loaded is false: show the unavailable message and hide both
                // the times panel and the waiting text.
                if (unavailableView == null) {
                    MediaUtils.throwUninitialized("infoUnavailable");
                    throw null;
                }
                unavailableView.setVisibility(0);
                ViewGroup hiddenAvailableView = (ViewGroup) holder2.infoAvailableView;
                if (hiddenAvailableView == null) {
                    MediaUtils.throwUninitialized("infoAvailable");
                    throw null;
                }
                hiddenAvailableView.setVisibility(8);
                View hiddenWaitingView = (TextView) holder2.waitingForLocationView;
                if (hiddenWaitingView == null) {
                    MediaUtils.throwUninitialized("waitingForLocation");
                    throw null;
                }
                hiddenWaitingView.setVisibility(8);
                TextView messageView = (TextView) holder2.infoUnavailableView;
                if (messageView != null) {
                    // The message text is searched for the true-heading label so that this part of
                    // the message can be made clickable.
                    String string = fragment.getString(R.string.info_unavailable_true_heading);
                    string.getClass();
                    String trueHeading = Logger2.resolveString(fragment, R.string.true_heading);
                    Locale locale = Locale.ROOT;
                    String lowerCase = string.toLowerCase(locale);
                    lowerCase.getClass();
                    String lowerCase2 = trueHeading.toLowerCase(locale);
                    lowerCase2.getClass();
                    // Both strings are lowercased with Locale.ROOT, so the match ignores case
                    // independently of the device locale.
                    int start = StringsKt.indexOf(lowerCase, lowerCase2, 0, false);
                    int length = trueHeading.length() + start;
                    // When the label is not found, the message keeps whatever text the view
                    // already had and no link is added.
                    if (start != -1 && length != -1) {
                        SpannableString spannableString = new SpannableString(string);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers exactly the
                        // label, from start to start plus the label's length.
                        spannableString.setSpan(new ActionClickableSpan(4, holder2), start, length, 33);
                        messageView.setText(spannableString);
                        // LinkMovementMethod is what routes taps on the TextView to the clickable
                        // span.
                        messageView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                    return;
                }
                MediaUtils.throwUninitialized("infoUnavailable");
                throw null;
        }
    }
}

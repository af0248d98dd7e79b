package unnamed;

import android.content.Context;
import android.location.Location;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.evlezo.compass3d.R;

import java.util.Locale;

/**
 * Fills the qibla dialog. Type 0 takes the heading type preference and records whether true heading
 * is on; any other type takes a LocationResult and shows the direction (degrees from true north)
 * and the distance to the Kaaba, "waiting for location" without a fix, or, with true heading off,
 * the unavailable notice with a link to the setting.
 */
public final class QiblaInfoObserver implements ViewUpdateListener {
    public static final double KAABA_LATITUDE = 21.422487;
    public static final double KAABA_LONGITUDE = 39.826206;

    public final TwilightFragmentHolder holder;
    public final int type;

    public QiblaInfoObserver(TwilightFragmentHolder holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    /** Degrees east of true north, 0 to 360, from location to the Kaaba. */
    public static float bearingTo(Location location) {
        float bearing = location.bearingTo(kaaba());
        return bearing < 0f ? bearing + 360f : bearing;
    }

    /** Metres from location to the Kaaba. */
    public static float distanceTo(Location location) {
        return location.distanceTo(kaaba());
    }

    private static Location kaaba() {
        Location kaaba = new Location("kabaa");
        kaaba.setLatitude(KAABA_LATITUDE);
        kaaba.setLongitude(KAABA_LONGITUDE);
        return kaaba;
    }

    @Override
    public void accept(Object obj) {
        SourcesHolder sources = holder.getState();
        if (type == 0) {
            sources.loaded = DisplayUtils.parseBooleanString((String) obj);
            return;
        }
        Location location = ((LocationResult) obj).location;
        View available = (View) holder.infoAvailableView;
        TextView unavailable = (TextView) holder.infoUnavailableView;
        TextView waiting = (TextView) holder.waitingForLocationView;
        if (!sources.loaded) {
            unavailable.setVisibility(View.VISIBLE);
            available.setVisibility(View.GONE);
            waiting.setVisibility(View.GONE);
            String message = holder.dialog.getString(R.string.info_unavailable_true_heading);
            String trueHeading = holder.dialog.getString(R.string.true_heading);
            int start = message.toLowerCase(Locale.ROOT).indexOf(trueHeading.toLowerCase(Locale.ROOT));
            if (start != -1) {
                SpannableString text = new SpannableString(message);
                text.setSpan(new ActionClickableSpan(2, holder), start, start + trueHeading.length(), 33);
                unavailable.setText(text);
                unavailable.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                unavailable.setText(message);
            }
            return;
        }
        unavailable.setVisibility(View.GONE);
        if (location == null) {
            available.setVisibility(View.GONE);
            waiting.setVisibility(View.VISIBLE);
            return;
        }
        available.setVisibility(View.VISIBLE);
        waiting.setVisibility(View.GONE);
        Context context = holder.dialog.requireContext();
        Locale locale = Locale.getDefault();
        ((TextView) holder.textView).setText(String.format(locale, "%d°", Logger2.roundToInt(bearingTo(location)) % 360));
        int units = Integer.parseInt(PreferenceStore.get(context).getString("pref_altitude_format", "0")) + 1;
        ((TextView) holder.secondTextView).setText(DisplayUtils.formatDistance(units, locale, context, distanceTo(location)));
    }
}

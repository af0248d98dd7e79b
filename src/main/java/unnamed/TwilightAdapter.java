/*
 * Binds a list of PhaseSpan entries to a RecyclerView, one row per span. Each row is a vertical
 * LinearLayout built in code that holds two TextViews. The first shows the phase name, looked up
 * through phaseName. The second shows the span's start and end, formatted with the given
 * DateFormat. Text styles follow fontSize, which is read again on every bind.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.R;

import java.text.DateFormat;
import java.util.List;

/**
 * The twilight dialog's list: one row per span of the day, its phase and its times ("05:12 –
 * 05:54"), in the info font size (0 small, 100 medium, 200 large).
 */
public final class TwilightAdapter extends RecyclerView.Adapter<TwilightAdapter.SpanHolder> {
    public final Context context;
    public final DateFormat dateFormat;
    public final List<PhaseSpan> spans;
    /**
     * Any value other than 100 or 200, including the initial 0, selects the small styles; rows
     * show a change only when they are bound again.
     */
    public int fontSize;

    public TwilightAdapter(Context context, DateFormat dateFormat, List<PhaseSpan> spans) {
        this.context = context;
        this.dateFormat = dateFormat;
        this.spans = spans;
    }

    public static final class SpanHolder extends RecyclerView.ViewHolder {
        public final TextView phaseView;
        public final TextView timesView;

        public SpanHolder(LinearLayout row, TextView phaseView, TextView timesView) {
            super(row);
            this.phaseView = phaseView;
            this.timesView = timesView;
        }
    }

    @Override
    public SpanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // The row is the item view itself, so it gets RecyclerView layout params: full list width,
        // with a height that wraps the two text lines.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView phaseView = new TextView(context);
        TextView timesView = new TextView(context);
        row.addView(phaseView);
        row.addView(timesView);
        return new SpanHolder(row, phaseView, timesView);
    }

    @Override
    public void onBindViewHolder(SpanHolder holder, int position) {
        PhaseSpan span = spans.get(position);
        // Title and value styles are chosen together: 200 gives Large, 100 gives Medium, and
        // anything else gives Small.
        holder.phaseView.setTextAppearance(fontSize == 200 ? R.style.InfoTextAppearance_Title_Large : fontSize == 100 ? R.style.InfoTextAppearance_Title_Medium : R.style.InfoTextAppearance_Title_Small);
        holder.timesView.setTextAppearance(fontSize == 200 ? R.style.InfoTextAppearance_Value_Large : fontSize == 100 ? R.style.InfoTextAppearance_Value_Medium : R.style.InfoTextAppearance_Value_Small);
        holder.phaseView.setText(context.getString(phaseName(span.phase)));
        // Both ends use the same DateFormat and are joined by an en dash with a space on each
        // side.
        holder.timesView.setText(dateFormat.format(span.date) + " – " + dateFormat.format(span.end));
    }

    @Override
    public int getItemCount() {
        return spans.size();
    }

    /**
     * Maps a phase to its string resource; any phase not listed, including DAYLIGHT, gets the
     * daylight name.
     */
    public static int phaseName(DayPhase phase) {
        switch (phase) {
            case NIGHT:
                return R.string.twilight_night;
            case ASTRO_TWILIGHT:
                return R.string.twilight_astronomical;
            case NAUTI_TWILIGHT:
                return R.string.twilight_nautical;
            case CIVIL_TWILIGHT:
                return R.string.twilight_civil;
            default:
                return R.string.twilight_daylight;
        }
    }
}

/*
 * Caches a RecyclerView row's child views by id, so repeated lookups skip the search of the view
 * tree. The constructor fills the cache for the title, summary, icon and both icon-frame ids. It
 * also records the row's background and the title's text colors. findViewById then returns cached
 * views and stores any new non-null hits.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.R;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final Drawable background;
    public boolean dimmed;
    public boolean highlighted;
    public final SparseArray viewCache;

    public ColorStateList titleColors;

    public final View findViewById(int id) {
        SparseArray cache = this.viewCache;
        // A pre-filled id whose view was missing from the layout is cached as null, so each call
        // for it falls through to a fresh tree search.
        View view = (View) cache.get(id);
        if (view != null) {
            return view;
        }
        // not cached yet: look it up and remember it if found
        View found = itemView.findViewById(id);
        if (found != null) {
            cache.put(id, found);
        }
        return found;
    }

    public PreferenceViewHolder(View view) {
        super(view);
        // The initial capacity of 4 is only a sizing hint: five entries follow, and SparseArray
        // grows to hold them.
        SparseArray sparseArray = new SparseArray(4);
        this.viewCache = sparseArray;
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        sparseArray.put(android.R.id.title, textView);
        sparseArray.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        sparseArray.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        sparseArray.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        sparseArray.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // titleColors stays null when the layout has no title view.
        if (textView != null) {
            this.titleColors = textView.getTextColors();
        }
    }
}

/*
 * Shows one row for each catalog string id, in the order of the catalog's id-to-name map, with its
 * default text and its override. Each call reads the catalog again, and the adapter keeps no copy
 * of it, so the rows follow the catalog's current maps. A tap sends the row to the click handler
 * with the row's current position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.RestringListMobileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The catalog's strings, one row each: the app's own text and, below it, the replacement typed for
 * it (empty when none). A tap hands the row to the click handler.
 */
public final class RestringListAdapter extends RecyclerView.Adapter<RestringListAdapter.Row> {
    public final RestringListMobileActivity activity;
    public final RestringItemClickHandler clickHandler;

    public RestringListAdapter(RestringListMobileActivity activity, RestringItemClickHandler clickHandler) {
        this.activity = activity;
        this.clickHandler = clickHandler;
    }

    /**
     * Throws IllegalStateException while StringCatalog.instance is still null, instead of binding
     * rows from nothing.
     */
    static StringCatalog catalog() {
        StringCatalog catalog = StringCatalog.instance;
        if (catalog == null) {
            throw new IllegalStateException("RestringMappingSingleton instance not built yet");
        }
        return catalog;
    }

    /**
     * Builds a new list on each call. The LinkedHashMap keeps insertion order, so position 0 is
     * the first id put into the catalog.
     */
    public List<Integer> ids() {
        return new ArrayList<>(((LinkedHashMap<Integer, String>) catalog().idToName).keySet());
    }

    public String original(int id) {
        return ((HashMap<Integer, String>) catalog().defaults).get(id);
    }

    public String replacement(int id) {
        return ((HashMap<Integer, String>) catalog().overrides).get(id);
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_restring, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        int id = ids().get(position);
        String replacement = replacement(id);
        row.original.setText(original(id));
        row.replacement.setText(replacement == null ? "" : replacement);
        // The texts are looked up again when the row is tapped, so an override saved after binding
        // still reaches the dialog. The position is the adapter's current one, not the one the row
        // was bound at.
        row.itemView.setOnClickListener(v -> clickHandler.onItemClick(row.getBindingAdapterPosition(), id, original(id), replacement(id)));
    }

    @Override
    public int getItemCount() {
        return ids().size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView original;
        public final TextView replacement;

        public Row(View view) {
            super(view);
            original = view.findViewById(R.id.restring_original);
            replacement = view.findViewById(R.id.restring_replacement);
        }
    }
}

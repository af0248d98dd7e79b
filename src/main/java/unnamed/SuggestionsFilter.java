/*
 * Runs search suggestion queries for a cursor adapter as an Android Filter. performFiltering asks
 * the adapter for a suggestions cursor and wraps it in results. publishResults then swaps that
 * cursor into the adapter when it differs from the current one.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    public CursorListAdapter adapter;


    @Override
    public final CharSequence convertResultToString(Object data) {
         return this.adapter.convertToString((Cursor)data);
     }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
         SuggestionListAdapter suggestions = (SuggestionListAdapter) this.adapter;
         View searchView = suggestions.searchView;
         // A null constraint is queried as the empty string.
         String query = constraint == null ? "" : constraint.toString();
         Cursor cursor;
         // The query runs only while both the search view and its window are visible (0 is
         // View.VISIBLE); otherwise the results are empty.
         if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
             try {
                 cursor = suggestions.getSuggestions(suggestions.searchable, query);
                 if (cursor != null) {
                     // getCount is called here, inside performFiltering, which Filter runs off the
                     // UI thread.
                     cursor.getCount();
                 } else {
                     cursor = null;
                 }
             } catch (RuntimeException e) {
                 Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                 cursor = null;
             }
         } else {
             cursor = null;
         }
         FilterResults results = new FilterResults();
         if (cursor != null) {
             results.count = cursor.getCount();
             results.values = cursor;
         } else {
             results.count = 0;
             results.values = null;
         }
         return results;
     }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults result) {
         CursorListAdapter sa = this.adapter;
         Cursor cursor = sa.currentCursor;

         // Null results, or the cursor already in use, leave the adapter unchanged, so an empty
         // query keeps the old suggestions on screen.
         if (result.values != null && result.values != cursor) {
             sa.changeCursor((Cursor) result.values);
         }
     }
}

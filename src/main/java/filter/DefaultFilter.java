/*
 * Filters an adapter's rows by title. performFiltering builds a new list from the adapter's
 * unfiltered source, and publishResults copies it into the adapter's shown list and redraws. The
 * mode picks both the adapter class to cast to and which field holds the title.
 */
package filter;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.RowAdapter;
import app.menu.AppUtils;
import app.model.NoteData;
import app.note.list.NoteAdapter;

import records.StringQuad;

/**
 * Title filter of the lists that NoteListFilter does not serve: mode 0 is RowAdapter viewType 29
 * (tanda terima, StringQuad rows, title in second), modes 1 to 3 are NoteAdapter modes 0 to 2
 * (tarif jasa, open trip, tour; NoteData rows). Like NoteListFilter it keeps the rows whose
 * lower-cased title contains the lower-cased query, and refills the adapter's shown list in place.
 */
public final class DefaultFilter extends Filter {

    public final RecyclerView.Adapter<?> adapter;
    public final int mode;

    public DefaultFilter(RecyclerView.Adapter<?> adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<Object> result = new ArrayList<>();
        // The mode must match the adapter's class: 0 needs a RowAdapter and any other value a
        // NoteAdapter, or the cast fails.
        List<?> source = mode == 0 ? ((RowAdapter) adapter).itemsCopy : ((NoteAdapter) adapter).filteredItems;
        if (constraint != null && constraint.length() != 0) {
            String query = AppUtils.normalize(constraint);
            for (Object item : source) {
                String title = mode == 0 ? ((StringQuad) item).second : ((NoteData) item).title;
                // With query "bal", a title "Bali Trip" lowers to "bali trip" and is kept, while
                // "Lombok" is dropped.
                if (title.toLowerCase().contains(query)) {
                    result.add(item);
                }
            }
        } else {
            // A null or empty query keeps every source row, which brings back the full list.
            result.addAll(source);
        }
        results.values = result;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        List<Object> items = mode == 0 ? ((RowAdapter) adapter).items : ((NoteAdapter) adapter).items;
        // This runs on the UI thread. results.values is a fresh list built in performFiltering, so
        // clearing the shown list first loses nothing, even when it is the same list as the
        // source.
        items.clear();
        items.addAll((List<Object>) results.values);
        adapter.notifyDataSetChanged();
    }
}

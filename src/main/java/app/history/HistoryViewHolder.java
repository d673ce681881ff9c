/*
 * Holds one history row, keeping the adapter and the row view cast to TextView. The cast throws
 * ClassCastException if the inflated row is not a TextView.
 */
package app.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.entry.EntryAdapter;

/** One history line of EntryAdapter's mode 1: the row of item_history is the TextView itself. */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public final EntryAdapter adapter;
    public final TextView textView;

    public HistoryViewHolder(EntryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.textView = (TextView) itemView;
    }
}

/*
 * Shows either a RecyclerView or an empty-state view, depending on whether the list's adapter has
 * any items. The constructor and the change, insert and remove callbacks all run checkIfEmpty,
 * which reads the adapter's item count. The callbacks only fire once this observer is registered
 * on the adapter.
 */
package app.entry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;
    public final View emptyView;

    public EmptyViewObserver(RecyclerView recyclerView, TextView emptyView) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;

        // The first check runs before any notification arrives; it does nothing if the
        // RecyclerView has no adapter yet.
        checkIfEmpty();
    }

    @Override
    public final void onChanged() {
        checkIfEmpty();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        checkIfEmpty();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        checkIfEmpty();
    }

    /*
    Decides whether the empty view needs to be shown or hidden, depending on whether the
    RecyclerView's adapter is empty.
     */
    public final void checkIfEmpty() {
        if (emptyView != null && recyclerView.getAdapter() != null) {
            final boolean emptyViewVisible = recyclerView.getAdapter().getItemCount() == 0;
            // Zero items shows emptyView and sets the list to GONE; one or more items does the
            // reverse.
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }
}

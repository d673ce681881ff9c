/*
 * Holds the four TextViews of a list_item_csv row and acts as the row's click listener. A click
 * opens DetailEditApp for the row's Entry with request code 101 through the hosting
 * MainActivityApp. It then reloads adapter.entries from the view model and redraws the whole list.
 * The adapter must be in entry mode, since the click casts items to Entry and the model to
 * EntryListViewModel.
 */
package app.entry;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;
import com.nortalia.android.a0backup.DetailEditApp;
import com.nortalia.android.a0backup.MainActivityApp;

/*
 * ViewHolder class. It holds the view for a list item.
 *
 */
public final class EntryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final EntryAdapter adapter;
    public final TextView column1;
    public final TextView column2;
    public final TextView column3;
    public final TextView description;

    public EntryViewHolder(final EntryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        column1 = itemView.findViewById(R.id.kolom1);
        column2 = itemView.findViewById(R.id.kolom2);
        column3 = itemView.findViewById(R.id.kolom3);
        description = itemView.findViewById(R.id.deskripsi3ID);
    }


    @Override
    public void onClick(View v) {
        // This is the holder's current position, which accounts for inserts and removals made
        // since it was bound.
        int position = getAdapterPosition();

        final Entry entry = (Entry) adapter.entries.get(position);

        // open DetailEditApp for the clicked entry
        Intent detailIntent = new Intent(adapter.context, DetailEditApp.class);
        // DetailEditApp receives action 1 together with the serialized Entry under the key
        // "DbRoomApp".
        detailIntent.putExtra("action", 1);
        detailIntent.putExtra("DbRoomApp", entry);

        // Only a MainActivityApp context starts the detail screen; with any other context the list
        // still reloads.
        if (MainActivityApp.class.isInstance(adapter.context)) {
            MainActivityApp activity = (MainActivityApp) adapter.context;
            activity.startActivityForResult(detailIntent, 101);
        }

        // The reload runs as soon as startActivityForResult returns, before the detail screen has
        // changed anything.
        adapter.entries = ((EntryListViewModel) adapter.model).loadEntries();
        adapter.notifyDataSetChanged();

    }
}

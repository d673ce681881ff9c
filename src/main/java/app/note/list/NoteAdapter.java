/*
 * Shows NoteData rows in a RecyclerView in one of three modes fixed at construction. The mode
 * picks the filter setup, the view holder class made for each row, which holder views get the
 * three text fields, and the type number given to each row's NoteItemClickListener.
 * onCreateViewHolder and onBindViewHolder must agree on the mode, because binding casts the holder
 * to the class created for it. All modes read and remove rows in the same items list, and every
 * entry must be a NoteData or the cast fails.
 */
package app.note.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

import java.util.ArrayList;
import java.util.List;

import filter.DefaultFilter;
import app.adapter.ItemViewHolder;
import app.ui.personel.PersonelViewHolder;
import app.model.NoteData;

/** RecyclerView Adapter with filtering capability. **/
public final class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Context context;
    public final Activity activity;

    /**
     * The caller's list reference is kept as is, so removeItem also removes from the caller's
     * list.
     */
    public final List items; // tarif.NoteData, opentrip.NoteData, tour.NoteData
    /**
     * A separate copy of items made at construction; later removals from items do not reach it.
     */
    public final ArrayList filteredItems;

    public final DefaultFilter filter;
    /**
     * The constructor branches on 1 and 2, while the other methods branch on 0 and 1. For example,
     * mode 5 gets the filter of mode 0 but the holder class and click type of mode 2.
     */
    public final int mode;

    public NoteAdapter(Context context, Activity activity, List items, int mode) {
        this.mode = mode;
        // Mode 1 builds DefaultFilter(this, 2), mode 2 builds DefaultFilter(this, 3), and 0 or any
        // other value builds DefaultFilter(this, 1).
        switch (mode) {
            case 1:
                filter = new DefaultFilter(this, 2);
                this.context = context;
                this.activity = activity;
                this.items = items;
                filteredItems = new ArrayList<>(items);
                break;

            case 2:
                filter = new DefaultFilter(this, 3);
                this.context = context;
                this.activity = activity;
                this.items = items;
                filteredItems = new ArrayList<>(items);
                break;

            default:
                filter = new DefaultFilter(this, 1);
                this.context = context;
                this.activity = activity;
                this.items = items;
                filteredItems = new ArrayList<>(items);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three holders inflate the same item_baris layout; only the holder class differs, and
        // it must be the class onBindViewHolder casts to for this mode.
        switch (mode) {
            case 0:
                return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false));

            case 1:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false));

            default:
                return new PersonelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false));
        }
    }

    // Return number of all items.
    @Override
    public final int getItemCount() {
        // Each branch returns items.size(), which is the list that binding and removal index.
        switch (mode) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            default:
                return items.size();
        }
    }

    // Replace the contents of a view (invoked by the layout manager).
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // Get item data for a given position.
                NoteViewHolder noteHolder = (NoteViewHolder) holder;
                String noteTitle = ((NoteData) items.get(position)).title;

                // Set data.
                noteHolder.titleView.setText(noteTitle);
                String noteDescription = ((NoteData) items.get(position)).description;

                // Set data.
                noteHolder.descriptionView.setText(noteDescription);
                String noteDescription2 = ((NoteData) items.get(position)).description2;

                // Set data.
                noteHolder.description2View.setText(noteDescription2);
                // Item on click listener.
                noteHolder.itemView.setOnClickListener(new NoteItemClickListener(this, position, 0));
                break;

            case 1:
                // Get item data for a given position.
                ItemViewHolder openTripHolder = (ItemViewHolder) holder;
                String noteTitle0 = ((NoteData) items.get(position)).title;

                // Set data.
                openTripHolder.titleView.setText(noteTitle0);
                String noteDescription0 = ((NoteData) items.get(position)).description;

                // Set data.
                openTripHolder.descriptionView.setText(noteDescription0);
                String noteDescription20 = ((NoteData) items.get(position)).description2;

                // Set data.
                openTripHolder.description2View.setText(noteDescription20);
                // Item on click listener.
                openTripHolder.itemView.setOnClickListener(new NoteItemClickListener(this, position, 1));
                break;

            default:
                // Get item data for a given position.
                PersonelViewHolder tourHolder = (PersonelViewHolder) holder;
                String noteTitle1 = ((NoteData) items.get(position)).title;

                // Set data.
                tourHolder.titleView.setText(noteTitle1);
                String noteDescription1 = ((NoteData) items.get(position)).description;

                // Set data.
                tourHolder.descriptionView.setText(noteDescription1);
                String noteDescription21 = ((NoteData) items.get(position)).description2;

                // Set data.
                tourHolder.detailView.setText(noteDescription21);
                // Item on click listener.
                tourHolder.itemView.setOnClickListener(new NoteItemClickListener(this, position, 2));
        }
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    // Remove item.
    public final void removeItem(int position) {
        // Removes the row from items first and then reports that single removal, so RecyclerView
        // drops the row and shifts later rows up by one. Without the notify call, the rows on
        // screen would no longer match items. position must be between 0 and size minus 1, or
        // List.remove throws.
        switch (mode) {
            case 0:
                items.remove(position);
                notifyItemRemoved(position);
                break;

            case 1:
                items.remove(position);
                notifyItemRemoved(position);
                break;

            default:
                items.remove(position);
                notifyItemRemoved(position);
        }
    }
}

/*
 * Shows one list of records in a RecyclerView, where a single viewType integer fixed at
 * construction decides three things for the adapter's whole life: which Filter getFilter returns,
 * which holder class wraps each row, and which record class each list element is read as. Every
 * row inflates the same layout. Binding writes two strings of the record into the holder's title
 * and description views, then passes the third string, a third view, this adapter and the position
 * to AppUtils.createItemListener, and the result becomes the row's click handler. removeItem
 * deletes from the shared list and notifies the RecyclerView. onCreateViewHolder and
 * onBindViewHolder must agree branch by branch, because bind casts the holder to the class that
 * create built.
 */
package app.adapter2;

import app.menu.AppUtils;
import app.notes.ui2.NoteListFilter;
import filter.DefaultFilter;
import app.ui.rumahtangga.RumahTanggaViewHolder;
import app.holder.notesummary.NoteSummaryHolder;
import app.note.row3.NoteRowHolder3;
import app.note.holder.NoteHolderViewHolder;
import app.model.backup.BackupRecord;
import app.barcode.model.BarcodeRecord;
import app.model.tour.TourItem;
import app.model.export.ExportRecord;
import app.model.pririria.PriririaItem;
import app.model.restore.RestoreRecord;
import records.StringQuad;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

import java.util.ArrayList;
import java.util.List;
import app.adapter.ItemViewHolder;
import app.model.NoteData;

/**
 * Both lists are raw types, so the class of each element is checked only by the casts in
 * onBindViewHolder. A list whose elements do not match viewType is accepted here and then fails
 * with ClassCastException when the first row is bound.
 */
public final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Filled once from noteList in the constructor as a separate ArrayList, so removeItem, which
     * changes items, leaves it untouched. Being final, it can have its contents changed but can
     * never be replaced by another list.
     */
    public final ArrayList itemsCopy;
    /**
     * Source of the LayoutInflater for every row in onCreateViewHolder, so it must be a Context
     * that can inflate item_baris.
     */
    public final Context context;
    public final Activity activity;
    /**
     * The very list object the caller passed, not a copy, so removeItem also removes from the
     * caller's list. Its size is the row count for every viewType. Elements must be NoteData for
     * most types, PriririaItem for 8, BackupRecord for 10, BarcodeRecord for 11, TourItem for 16,
     * ExportRecord for 18, RestoreRecord for 24, and StringQuad for 29 and any value outside
     * 0..28.
     */
    public final List items;
    /**
     * Chosen once in the constructor and never replaced. It is built with this adapter as an
     * argument, so it holds a reference through which the public items and itemsCopy fields can be
     * reached.
     */
    public final Filter filter;
    /**
     * Fixed for the adapter's life and read by every switch instead of RecyclerView's per-row view
     * type, so all rows of one adapter are created and bound the same way.
     */
    public final int viewType;

    /**
     * noteList must be non-null, since the ArrayList copy constructor throws NullPointerException
     * on null. Its elements should already be of the class that onBindViewHolder expects for
     * viewType, because nothing here checks them.
     */
    public RowAdapter(Context context, Activity activity, List noteList, int viewType) {
        // Only viewType is set before the filters below are built. context, items and itemsCopy
        // are still null at that point, so a filter constructor that read them through the adapter
        // reference would see null.
        this.viewType = viewType;

        // each view type gets its own filter mode
        switch (viewType) {

            // For 0 through 28 the mode given to NoteListFilter is viewType plus one. For example,
            // viewType 5 reaches case 5 and builds NoteListFilter(this, 6), and viewType 28 builds
            // mode 29.
            case 0:
                this.filter = new NoteListFilter(this, 1);
                break;
            case 1:
                this.filter = new NoteListFilter(this, 2);
                break;
            case 2:
                this.filter = new NoteListFilter(this, 3);
                break;
            case 3:
                this.filter = new NoteListFilter(this, 4);
                break;
            case 4:
                this.filter = new NoteListFilter(this, 5);
                break;
            case 5:
                this.filter = new NoteListFilter(this, 6);
                break;
            case 6:
                this.filter = new NoteListFilter(this, 7);
                break;
            case 7:
                this.filter = new NoteListFilter(this, 8);
                break;
            case 8:
                this.filter = new NoteListFilter(this, 9);
                break;
            case 9:
                this.filter = new NoteListFilter(this, 10);
                break;
            case 10:
                this.filter = new NoteListFilter(this, 11);
                break;
            case 11:
                this.filter = new NoteListFilter(this, 12);
                break;
            case 12:
                this.filter = new NoteListFilter(this, 13);
                break;
            case 13:
                this.filter = new NoteListFilter(this, 14);
                break;
            case 14:
                this.filter = new NoteListFilter(this, 15);
                break;
            case 15:
                this.filter = new NoteListFilter(this, 16);
                break;
            case 16:
                this.filter = new NoteListFilter(this, 17);
                break;
            case 17:
                this.filter = new NoteListFilter(this, 18);
                break;
            case 18:
                this.filter = new NoteListFilter(this, 19);
                break;
            case 19:
                this.filter = new NoteListFilter(this, 20);
                break;
            case 20:
                this.filter = new NoteListFilter(this, 21);
                break;
            case 21:
                this.filter = new NoteListFilter(this, 22);
                break;
            case 22:
                this.filter = new NoteListFilter(this, 23);
                break;
            case 23:
                this.filter = new NoteListFilter(this, 24);
                break;
            case 24:
                this.filter = new NoteListFilter(this, 25);
                break;
            case 25:
                this.filter = new NoteListFilter(this, 26);
                break;
            case 26:
                this.filter = new NoteListFilter(this, 27);
                break;
            case 27:
                this.filter = new NoteListFilter(this, 28);
                break;
            case 28:
                this.filter = new NoteListFilter(this, 29);
                break;
            // viewType 29 is the only case that uses DefaultFilter, and it passes 0 rather than
            // 30, so it does not follow the plus-one pattern of the cases above. The same value
            // makes onBindViewHolder read StringQuad records.
            case 29:
                this.filter = new DefaultFilter(this, 0);
                break;

            // Any value outside 0..29, negative ones included, gets the same filter as viewType 0.
            // In h and g such values take the default branch, which uses ItemViewHolder and
            // StringQuad.
            default:
                this.filter = new NoteListFilter(this, 1);
                break;
        }

        this.context = context;
        this.activity = activity;
        // Holding the caller's list rather than a copy means removals through removeItem are seen
        // by whoever passed noteList in.
        this.items = noteList;
        // The copy is taken after items is set and holds the same element objects as noteList at
        // this moment. Adding to or removing from either list afterwards does not reach the other,
        // though changes inside a shared element object are seen through both.
        itemsCopy = new ArrayList(noteList);

    }


    /**
     * Every branch, default included, returns items.size(), so the row count is the current size
     * of items whatever viewType is. An empty list gives zero rows, and RecyclerView then never
     * calls onBindViewHolder. Because items is final, any change to the rows shown has to change
     * this same list in place.
     */
    @Override
    public final int getItemCount() {

        switch (viewType) {

            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            case 8:
                return items.size();
            case 9:
                return items.size();
            case 10:
                return items.size();
            case 11:
                return items.size();
            case 12:
                return items.size();
            case 13:
                return items.size();
            case 14:
                return items.size();
            case 15:
                return items.size();
            case 16:
                return items.size();
            case 17:
                return items.size();
            case 18:
                return items.size();
            case 19:
                return items.size();
            case 20:
                return items.size();
            case 21:
                return items.size();
            case 22:
                return items.size();
            case 23:
                return items.size();
            case 24:
                return items.size();
            case 25:
                return items.size();
            case 26:
                return items.size();
            case 27:
                return items.size();
            case 28:
                return items.size();

            // viewType 29 and any out-of-range value also count items directly, so the count never
            // depends on the branch taken.
            default:
                return items.size();
        }
    }

    /**
     * Every view type inflates the same layout; only the holder class wrapping it differs. For
     * each viewType, the holder built here must be the class that the same branch of g casts to.
     * viewType 29 and any unlisted value get ItemViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v;


        // The switch reads the viewType field, not the type argument. getItemViewType is not
        // overridden in this class, so RecyclerView passes its default of 0 anyway, and every
        // holder made by one adapter has the same class.
        switch (viewType) {

            case 0:
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself. parent is still passed so that the layout's own layout parameters are
                // resolved against it.
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                // Pairs with case 0 of onBindViewHolder, which reads titleView, descriptionView
                // and description2View from this holder.
                return new NoteViewHolder(v);

            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                // Pairs with case 1 of onBindViewHolder, which hands this holder's detailView, not
                // a description2View, to the listener factory.
                return new RumahTanggaViewHolder(v);
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                // Cases 2 to 4 and 8 to 28 all return ItemViewHolder. Their bind branches differ
                // only in the record class they cast to and the type number they pass on.
                return new ItemViewHolder(v);
            case 3:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 4:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 5:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                // Pairs with case 5 of onBindViewHolder, which uses titleView, descriptionView and
                // description2View on this holder.
                return new NoteSummaryHolder(v);
            case 6:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                // Pairs with case 6 of onBindViewHolder, which uses this holder's views under the
                // names title, description and description2.
                return new NoteRowHolder3(v);
            case 7:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                // Pairs with case 7 of onBindViewHolder, which uses noteTitle, noteDescription and
                // noteDescription2 on this holder.
                return new NoteHolderViewHolder(v);
            case 8:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 9:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 10:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 11:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 12:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 13:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 14:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 15:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 16:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 17:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 18:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 19:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 20:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 21:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 22:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 23:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 24:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 25:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 26:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 27:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
            case 28:
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);

            default:
                // viewType 29 and every unlisted value arrive here. The default branch of
                // onBindViewHolder then binds this ItemViewHolder with a StringQuad record.
                v = LayoutInflater.from(context).inflate(R.layout.item_baris, parent, false);
                return new ItemViewHolder(v);
        }
    }


    /**
     * position indexes items directly, so it must be below items.size(). Each branch casts the
     * element to a record class and the holder to the class made for the same viewType, and a
     * mismatch in either throws ClassCastException while the list is laid out.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Each branch takes the same three steps: set the title view, set the description view,
        // then build a listener from a third view and string and attach it to itemView, so a tap
        // anywhere on the row fires it. Holders are reused for other positions, so the listener is
        // replaced on every bind and carries the position of the current bind.
        switch (viewType) {

            case 0:
                NoteViewHolder noteViewHolder = (NoteViewHolder) holder;

                // The three get calls in this branch read the same element, because nothing
                // between them changes items.
                String title0 = ((NoteData) items.get(position)).title;
                noteViewHolder.titleView.setText(title0);

                String description0 = ((NoteData) items.get(position)).description;
                noteViewHolder.descriptionView.setText(description0);

                String description2_0 = ((NoteData) items.get(position)).description2;
                // The third string is not written into description2View here. The view, the
                // string, this adapter, the position and the type 0 all go to
                // AppUtils.createItemListener, and that method decides what a tap does with them.
                ItemClickListener detailItemListener0 = AppUtils.createItemListener(noteViewHolder.description2View, description2_0, this, position, 0);
                noteViewHolder.itemView.setOnClickListener(detailItemListener0);
                break;
            case 1:
                RumahTanggaViewHolder rumahTanggaViewHolder = (RumahTanggaViewHolder) holder;


                // Same NoteData reads as case 0, only through the RumahTanggaViewHolder fields.
                String title1 = ((NoteData) items.get(position)).title;
                rumahTanggaViewHolder.titleView.setText(title1);

                String description1 = ((NoteData) items.get(position)).description;
                rumahTanggaViewHolder.descriptionView.setText(description1);

                String description2_1 = ((NoteData) items.get(position)).description2;
                // detailView takes the place that description2View has in the other holders, and
                // the type number passed on is 1.
                ItemClickListener detailItemListener1 = AppUtils.createItemListener(rumahTanggaViewHolder.detailView, description2_1, this, position, 1);
                rumahTanggaViewHolder.itemView.setOnClickListener(detailItemListener1);
                break;
            case 2:
                // Cases 2, 3 and 4 are alike except for the type number given as the listener's
                // last argument.
                ItemViewHolder rowHolder2 = (ItemViewHolder) holder;

                String title2 = ((NoteData) items.get(position)).title;
                rowHolder2.titleView.setText(title2);

                String description2 = ((NoteData) items.get(position)).description;
                rowHolder2.descriptionView.setText(description2);

                String description2_2 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener2 = AppUtils.createItemListener(rowHolder2.description2View, description2_2, this, position, 2);
                rowHolder2.itemView.setOnClickListener(detailItemListener2);
                break;
            case 3:
                ItemViewHolder rowHolder3 = (ItemViewHolder) holder;

                String title3 = ((NoteData) items.get(position)).title;
                rowHolder3.titleView.setText(title3);

                String description3 = ((NoteData) items.get(position)).description;
                rowHolder3.descriptionView.setText(description3);

                String description2_3 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener3 = AppUtils.createItemListener(rowHolder3.description2View, description2_3, this, position, 3);
                rowHolder3.itemView.setOnClickListener(detailItemListener3);

                break;
            case 4:
                ItemViewHolder rowHolder4 = (ItemViewHolder) holder;

                String title4 = ((NoteData) items.get(position)).title;
                rowHolder4.titleView.setText(title4);

                String description4 = ((NoteData) items.get(position)).description;
                rowHolder4.descriptionView.setText(description4);

                String description2_4 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener4 = AppUtils.createItemListener(rowHolder4.description2View, description2_4, this, position, 4);
                rowHolder4.itemView.setOnClickListener(detailItemListener4);
                break;
            case 5:
                // NoteSummaryHolder uses the same three field names as ItemViewHolder, but the
                // cast must name its own class because onCreateViewHolder built that class for
                // viewType 5.
                NoteSummaryHolder noteSummaryHolder = (NoteSummaryHolder) holder;

                String title5 = ((NoteData) items.get(position)).title;
                noteSummaryHolder.titleView.setText(title5);

                String description5 = ((NoteData) items.get(position)).description;
                noteSummaryHolder.descriptionView.setText(description5);

                String description2_5 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener5 = AppUtils.createItemListener(noteSummaryHolder.description2View, description2_5, this, position, 5);
                noteSummaryHolder.itemView.setOnClickListener(detailItemListener5);

                break;
            case 6:

                // This holder exposes its views under plain names, without the View suffix used by
                // the other holders.
                NoteRowHolder3 noteRowHolder3 = (NoteRowHolder3) holder;

                String title6 = ((NoteData) items.get(position)).title;
                noteRowHolder3.title.setText(title6);

                String description6 = ((NoteData) items.get(position)).description;
                noteRowHolder3.description.setText(description6);

                String description2_6 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener6 = AppUtils.createItemListener(noteRowHolder3.description2, description2_6, this, position, 6);
                noteRowHolder3.itemView.setOnClickListener(detailItemListener6);
                break;
            case 7:
                // Reads NoteData like the cases above, only through the noteTitle, noteDescription
                // and noteDescription2 fields of this holder.
                NoteHolderViewHolder noteHolderViewHolder = (NoteHolderViewHolder) holder;

                String title7 = ((NoteData) items.get(position)).title;
                noteHolderViewHolder.noteTitle.setText(title7);

                String description7 = ((NoteData) items.get(position)).description;
                noteHolderViewHolder.noteDescription.setText(description7);

                String description2_7 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener7 = AppUtils.createItemListener(noteHolderViewHolder.noteDescription2, description2_7, this, position, 7);
                noteHolderViewHolder.itemView.setOnClickListener(detailItemListener7);
                break;
            case 8:
                ItemViewHolder rowHolder8 = (ItemViewHolder) holder;

                // viewType 8 is the only branch reading PriririaItem. Its field names match
                // NoteData's, but the cast is to PriririaItem, so a NoteData list given with
                // viewType 8 fails on this line.
                String title8 = ((PriririaItem) items.get(position)).title;
                rowHolder8.titleView.setText(title8);

                String description8 = ((PriririaItem) items.get(position)).description;
                rowHolder8.descriptionView.setText(description8);

                String description2_8 = ((PriririaItem) items.get(position)).description2;
                ItemClickListener detailItemListener8 = AppUtils.createItemListener(rowHolder8.description2View, description2_8, this, position, 8);
                rowHolder8.itemView.setOnClickListener(detailItemListener8);
                break;
            case 9:
                ItemViewHolder rowHolder9 = (ItemViewHolder) holder;

                // Like case 2, this reads NoteData into an ItemViewHolder. Only the type number 9
                // passed to the listener sets it apart.
                String title9 = ((NoteData) items.get(position)).title;
                rowHolder9.titleView.setText(title9);

                String description9 = ((NoteData) items.get(position)).description;
                rowHolder9.descriptionView.setText(description9);

                String description2_9 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener9 = AppUtils.createItemListener(rowHolder9.description2View, description2_9, this, position, 9);
                rowHolder9.itemView.setOnClickListener(detailItemListener9);
                break;
            case 10:
                ItemViewHolder rowHolder10 = (ItemViewHolder) holder;
                // The record is read once into a local instead of calling get for each field. Its
                // second, third and fourth fields fill the title, the description and the
                // listener's string.
                BackupRecord backupRecord = ((BackupRecord) this.items.get(position));

                String second10 = backupRecord.second;
                rowHolder10.titleView.setText(second10);

                String third10 = backupRecord.third;
                rowHolder10.descriptionView.setText(third10);

                String fourth10 = backupRecord.fourth;
                ItemClickListener detailItemListener10 = AppUtils.createItemListener(rowHolder10.description2View, fourth10, this, position, 10);
                rowHolder10.itemView.setOnClickListener(detailItemListener10);
                break;
            case 11:
                ItemViewHolder rowHolder11 = (ItemViewHolder) holder;
                // For viewType 11 the address is shown as the title and the phone as the
                // description. The email string is handed to the listener together with
                // description2View.
                BarcodeRecord barcodeRecord = (BarcodeRecord) items.get(position);

                String address11 = barcodeRecord.address;
                rowHolder11.titleView.setText(address11);

                String phone11 = barcodeRecord.phone;
                rowHolder11.descriptionView.setText(phone11);

                String email11 = barcodeRecord.email;
                ItemClickListener detailItemListener11 = AppUtils.createItemListener(rowHolder11.description2View, email11, this, position, 11);
                rowHolder11.itemView.setOnClickListener(detailItemListener11);
                break;
            case 12:
                ItemViewHolder rowHolder12 = (ItemViewHolder) holder;

                // Cases 12 to 15 read NoteData the same way. The type number passed to the
                // listener is the only difference between them.
                String title12 = ((NoteData) items.get(position)).title;
                rowHolder12.titleView.setText(title12);

                String description12 = ((NoteData) items.get(position)).description;
                rowHolder12.descriptionView.setText(description12);

                String description2_12 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener12 = AppUtils.createItemListener(rowHolder12.description2View, description2_12, this, position, 12);
                rowHolder12.itemView.setOnClickListener(detailItemListener12);

                break;
            case 13:
                ItemViewHolder rowHolder13 = (ItemViewHolder) holder;

                String title13 = ((NoteData) items.get(position)).title;
                rowHolder13.titleView.setText(title13);

                String description13 = ((NoteData) items.get(position)).description;
                rowHolder13.descriptionView.setText(description13);

                String description2_13 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener13 = AppUtils.createItemListener(rowHolder13.description2View, description2_13, this, position, 13);
                rowHolder13.itemView.setOnClickListener(detailItemListener13);
                break;
            case 14:
                ItemViewHolder rowHolder14 = (ItemViewHolder) holder;

                String title14 = ((NoteData) items.get(position)).title;
                rowHolder14.titleView.setText(title14);

                String description14 = ((NoteData) items.get(position)).description;
                rowHolder14.descriptionView.setText(description14);

                String description2_14 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener14 = AppUtils.createItemListener(rowHolder14.description2View, description2_14, this, position, 14);
                rowHolder14.itemView.setOnClickListener(detailItemListener14);
                break;
            case 15:
                ItemViewHolder rowHolder15 = (ItemViewHolder) holder;

                String title15 = ((NoteData) items.get(position)).title;
                rowHolder15.titleView.setText(title15);

                String description15 = ((NoteData) items.get(position)).description;
                rowHolder15.descriptionView.setText(description15);

                String description2_15 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener15 = AppUtils.createItemListener(rowHolder15.description2View, description2_15, this, position, 15);
                rowHolder15.itemView.setOnClickListener(detailItemListener15);
                break;
            case 16:
                ItemViewHolder rowHolder16 = (ItemViewHolder) holder;

                // viewType 16 is the only branch casting to TourItem, which supplies fields with
                // the same names as NoteData's.
                String title16 = ((TourItem) items.get(position)).title;
                rowHolder16.titleView.setText(title16);

                String description16 = ((TourItem) items.get(position)).description;
                rowHolder16.descriptionView.setText(description16);

                String description2_16 = ((TourItem) items.get(position)).description2;
                ItemClickListener detailItemListener16 = AppUtils.createItemListener(rowHolder16.description2View, description2_16, this, position, 16);
                rowHolder16.itemView.setOnClickListener(detailItemListener16);
                break;
            case 17:
                ItemViewHolder rowHolder17 = (ItemViewHolder) holder;

                // Same NoteData binding as the cases before it, with 17 as the listener's type
                // number.
                String title17 = ((NoteData) items.get(position)).title;
                rowHolder17.titleView.setText(title17);

                String description17 = ((NoteData) items.get(position)).description;
                rowHolder17.descriptionView.setText(description17);

                String description2_17 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener17 = AppUtils.createItemListener(rowHolder17.description2View, description2_17, this, position, 17);
                rowHolder17.itemView.setOnClickListener(detailItemListener17);

                break;
            case 18:
                ItemViewHolder rowHolder18 = (ItemViewHolder) holder;
                // ExportRecord is read through the same second, third and fourth fields as
                // BackupRecord in case 10.
                ExportRecord exportRecord = ((ExportRecord) this.items.get(position));

                String second18 = exportRecord.second;
                rowHolder18.titleView.setText(second18);

                String third18 = exportRecord.third;
                rowHolder18.descriptionView.setText(third18);

                String fourth18 = exportRecord.fourth;
                ItemClickListener detailItemListener18 = AppUtils.createItemListener(rowHolder18.description2View, fourth18, this, position, 18);
                rowHolder18.itemView.setOnClickListener(detailItemListener18);
                break;
            case 19:
                ItemViewHolder rowHolder19 = (ItemViewHolder) holder;

                // Cases 19 to 23 read NoteData into an ItemViewHolder and differ only in the type
                // number passed to the listener.
                String title19 = ((NoteData) items.get(position)).title;
                rowHolder19.titleView.setText(title19);

                String description19 = ((NoteData) items.get(position)).description;
                rowHolder19.descriptionView.setText(description19);

                String description2_19 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener19 = AppUtils.createItemListener(rowHolder19.description2View, description2_19, this, position, 19);
                rowHolder19.itemView.setOnClickListener(detailItemListener19);
                break;
            case 20:
                ItemViewHolder rowHolder20 = (ItemViewHolder) holder;

                String title20 = ((NoteData) items.get(position)).title;
                rowHolder20.titleView.setText(title20);

                String description20 = ((NoteData) items.get(position)).description;
                rowHolder20.descriptionView.setText(description20);

                String description2_20 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener20 = AppUtils.createItemListener(rowHolder20.description2View, description2_20, this, position, 20);
                rowHolder20.itemView.setOnClickListener(detailItemListener20);
                break;
            case 21:
                ItemViewHolder rowHolder21 = (ItemViewHolder) holder;

                String title21 = ((NoteData) items.get(position)).title;
                rowHolder21.titleView.setText(title21);

                String description21 = ((NoteData) items.get(position)).description;
                rowHolder21.descriptionView.setText(description21);

                String description2_21 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener21 = AppUtils.createItemListener(rowHolder21.description2View, description2_21, this, position, 21);
                rowHolder21.itemView.setOnClickListener(detailItemListener21);
                break;
            case 22:
                ItemViewHolder rowHolder22 = (ItemViewHolder) holder;

                String title22 = ((NoteData) items.get(position)).title;
                rowHolder22.titleView.setText(title22);

                String description22 = ((NoteData) items.get(position)).description;
                rowHolder22.descriptionView.setText(description22);

                String description2_22 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener22 = AppUtils.createItemListener(rowHolder22.description2View, description2_22, this, position, 22);
                rowHolder22.itemView.setOnClickListener(detailItemListener22);
                break;
            case 23:
                ItemViewHolder rowHolder23 = (ItemViewHolder) holder;

                String title23 = ((NoteData) items.get(position)).title;
                rowHolder23.titleView.setText(title23);

                String description23 = ((NoteData) items.get(position)).description;
                rowHolder23.descriptionView.setText(description23);

                String description2_23 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener23 = AppUtils.createItemListener(rowHolder23.description2View, description2_23, this, position, 23);
                rowHolder23.itemView.setOnClickListener(detailItemListener23);
                break;
            case 24:
                ItemViewHolder rowHolder24 = (ItemViewHolder) holder;
                // RestoreRecord follows the same second, third and fourth field pattern as cases
                // 10 and 18.
                RestoreRecord restoreRecord = ((RestoreRecord) this.items.get(position));

                String second24 = restoreRecord.second;
                rowHolder24.titleView.setText(second24);

                String third24 = restoreRecord.third;
                rowHolder24.descriptionView.setText(third24);

                String fourth24 = restoreRecord.fourth;
                ItemClickListener detailItemListener24 = AppUtils.createItemListener(rowHolder24.description2View, fourth24, this, position, 24);
                rowHolder24.itemView.setOnClickListener(detailItemListener24);
                break;
            case 25:
                ItemViewHolder rowHolder25 = (ItemViewHolder) holder;

                // Cases 25 to 28 repeat the NoteData binding, each passing its own viewType as the
                // listener's type number.
                String title25 = ((NoteData) items.get(position)).title;
                rowHolder25.titleView.setText(title25);

                String description25 = ((NoteData) items.get(position)).description;
                rowHolder25.descriptionView.setText(description25);

                String description2_25 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener25 = AppUtils.createItemListener(rowHolder25.description2View, description2_25, this, position, 25);
                rowHolder25.itemView.setOnClickListener(detailItemListener25);
                break;
            case 26:
                ItemViewHolder rowHolder26 = (ItemViewHolder) holder;

                String title26 = ((NoteData) items.get(position)).title;
                rowHolder26.titleView.setText(title26);

                String description26 = ((NoteData) items.get(position)).description;
                rowHolder26.descriptionView.setText(description26);

                String description2_26 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener26 = AppUtils.createItemListener(rowHolder26.description2View, description2_26, this, position, 26);
                rowHolder26.itemView.setOnClickListener(detailItemListener26);
                break;
            case 27:
                ItemViewHolder rowHolder27 = (ItemViewHolder) holder;

                String title27 = ((NoteData) items.get(position)).title;
                rowHolder27.titleView.setText(title27);

                String description27 = ((NoteData) items.get(position)).description;
                rowHolder27.descriptionView.setText(description27);

                String description2_27 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener27 = AppUtils.createItemListener(rowHolder27.description2View, description2_27, this, position, 27);
                rowHolder27.itemView.setOnClickListener(detailItemListener27);
                break;
            case 28:
                ItemViewHolder rowHolder28 = (ItemViewHolder) holder;

                String title28 = ((NoteData) items.get(position)).title;
                rowHolder28.titleView.setText(title28);

                String description28 = ((NoteData) items.get(position)).description;
                rowHolder28.descriptionView.setText(description28);

                String description2_28 = ((NoteData) items.get(position)).description2;
                ItemClickListener detailItemListener28 = AppUtils.createItemListener(rowHolder28.description2View, description2_28, this, position, 28);
                rowHolder28.itemView.setOnClickListener(detailItemListener28);
                break;

            // viewType 29 and every value outside 0..28 land here and expect StringQuad elements.
            // The listener always receives the literal 29 as its type number, even when viewType
            // is, for example, -1 or 40.
            default:
                ItemViewHolder rowHolder29 = (ItemViewHolder) holder;
                StringQuad stringQuad = (StringQuad) this.items.get(position);

                String second29 = stringQuad.second;
                rowHolder29.titleView.setText(second29);

                String third29 = stringQuad.third;
                rowHolder29.descriptionView.setText(third29);

                // As with the other four-field records, the fourth string goes only to the
                // listener, not straight into description2View.
                String fourth29 = stringQuad.fourth;
                ItemClickListener detailItemListener29 = AppUtils.createItemListener(rowHolder29.description2View, fourth29, this, position, 29);
                rowHolder29.itemView.setOnClickListener(detailItemListener29);
                break;
        }

    }

    /**
     * Returns the instance made in the constructor, so repeated calls share one filter and its
     * state rather than starting fresh.
     */
    @Override
    public final Filter getFilter() {
        return filter;
    }

    /**
     * position must be in 0..items.size()-1, or items.remove throws IndexOutOfBoundsException
     * before the RecyclerView is told anything. On a raw List the int argument selects remove(int
     * index), not remove(Object). The element leaves items and the caller's list but stays in
     * itemsCopy.
     */
    public final void removeItem(int position) {

        // Every branch performs the same removal, so viewType makes no difference here.
        switch (viewType) {

            case 0:
                items.remove(position);
                // RecyclerView expects the data to change before it is notified. Notifying first
                // would let the count it reads from getItemCount disagree with the removal it was
                // told about.
                notifyItemRemoved(position);
                break;
            case 1:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 2:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 3:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 4:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 5:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 6:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 7:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 8:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 9:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 10:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 11:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 12:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 13:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 14:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 15:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 16:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 17:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 18:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 19:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 20:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 21:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 22:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 23:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 24:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 25:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 26:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 27:
                items.remove(position);
                notifyItemRemoved(position);
                break;
            case 28:
                items.remove(position);
                notifyItemRemoved(position);
                break;

            // viewType 29 and out-of-range values remove rows the same way as every listed case.
            default:
                items.remove(position);
                notifyItemRemoved(position);
                break;
        }

    }
}

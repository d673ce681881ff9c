/*
 * Shows a list of NoteData rows in a RecyclerView and exposes a Filter, both steered by an integer
 * mode given once at construction. The constructor keeps the caller's list as the live backing
 * list, copies it into originalItems, and builds the single filter that getFilter hands out.
 * RecyclerView then calls getItemCount, onCreateViewHolder and onBindViewHolder against that live
 * list. removeItem deletes from the list and notifies the view, so the count and later binds see
 * the shorter list. The mode only decides which filter is built and which integer tag goes to
 * AppUtils.createRowClickListener; every mode inflates the same layout and reads the same three
 * NoteData fields.
 */
package app.adapter;

import app.menu.AppUtils;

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

import app.search2.SearchFilter;
import app.notes.ui2.NoteListFilter;
import app.model.NoteData;

/**
 * One adapter class serves thirty row kinds. The int mode, fixed at construction and valid from 0
 * to 29, selects the tag passed to the
 * click listener and the filter. The mode cannot change afterwards, so a different row kind needs
 * a new adapter.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> implements Filterable {

    /**
     * Read by every switch below. Values 0 to 28 have their own case in the filter and bind
     * switches. 29 has its own case in the constructor and getItemCount but is bound by the
     * default branch. Any other value falls to the defaults: SearchFilter(this, 1) for filtering
     * and tag 29 for clicks.
     */
    public final int mode;
    /**
     * Within this class it is read only by onCreateViewHolder, where it supplies the
     * LayoutInflater.
     */
    public final Context context;
    public final Activity activity;
    /**
     * The backing list behind getItemCount and onBindViewHolder. It is a raw List, so elements are
     * cast to NoteData only when a row is bound. A non-NoteData element therefore fails with
     * ClassCastException when its row is shown, not when the adapter is built.
     */
    public final List items;
    /**
     * Holds the rows as they stood at construction. removeItem changes only items, so this copy
     * keeps removed rows: build with 5 rows, remove one, and items has 4 while originalItems still
     * has 5.
     */
    public final ArrayList originalItems;
    /**
     * Assigned once by the constructor switch and returned unchanged by getFilter, so every caller
     * gets the same Filter object. Each filter is given this adapter when it is created.
     */
    public final Filter filter;

    /**
     * items holds NoteData rows for every mode; the mode picks the filter and the Update screen the
     * row click opens. The filter is built once, here, with this adapter passed in, and is never
     * replaced.
     */
    public ItemAdapter(Context context, Activity activity, List items, int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
        // The caller's list is stored as-is, not copied. getItemCount() and onBindViewHolder() read the live list, and
        // removeItem edits it, so the caller sees every removal. Any change the caller makes to
        // that list is visible to the adapter at once.
        this.items = items;
        // This is the only place the starting rows are captured, so it must run before any
        // removal. A null list throws NullPointerException here, because the ArrayList copy
        // constructor reads the list's contents.
        this.originalItems = new ArrayList(items);
        // Each filter receives this adapter while the constructor is still running. mode, context,
        // activity, items and originalItems are already set above, but filter is not. A field
        // moved below this switch would still hold null or 0 if a filter constructor read it.
        switch (mode) {
            case 0:
                // Modes 0 to 28 pass mode plus one to SearchFilter, so mode 0 gives 1 here. The
                // click tag bound for the same mode is the mode itself, so mode 0 filters with 1
                // but clicks with tag 0.
                this.filter = new SearchFilter(this, 1);
                break;
            case 1:
                this.filter = new SearchFilter(this, 2);
                break;
            case 2:
                this.filter = new SearchFilter(this, 3);
                break;
            case 3:
                this.filter = new SearchFilter(this, 4);
                break;
            case 4:
                this.filter = new SearchFilter(this, 5);
                break;
            case 5:
                this.filter = new SearchFilter(this, 6);
                break;
            case 6:
                this.filter = new SearchFilter(this, 7);
                break;
            case 7:
                this.filter = new SearchFilter(this, 8);
                break;
            case 8:
                // Mode 8 builds SearchFilter(this, 9), while its rows are bound with tag 8.
                this.filter = new SearchFilter(this, 9);
                break;
            case 9:
                this.filter = new SearchFilter(this, 10);
                break;
            case 10:
                this.filter = new SearchFilter(this, 11);
                break;
            case 11:
                this.filter = new SearchFilter(this, 12);
                break;
            case 12:
                this.filter = new SearchFilter(this, 13);
                break;
            case 13:
                this.filter = new SearchFilter(this, 14);
                break;
            case 14:
                this.filter = new SearchFilter(this, 15);
                break;
            case 15:
                this.filter = new SearchFilter(this, 16);
                break;
            case 16:
                this.filter = new SearchFilter(this, 17);
                break;
            case 17:
                this.filter = new SearchFilter(this, 18);
                break;
            case 18:
                this.filter = new SearchFilter(this, 19);
                break;
            case 19:
                // Mode 19 builds SearchFilter(this, 20), and its rows are bound with tag 19.
                this.filter = new SearchFilter(this, 20);
                break;
            case 20:
                this.filter = new SearchFilter(this, 21);
                break;
            case 21:
                this.filter = new SearchFilter(this, 22);
                break;
            case 22:
                this.filter = new SearchFilter(this, 23);
                break;
            case 23:
                this.filter = new SearchFilter(this, 24);
                break;
            case 24:
                this.filter = new SearchFilter(this, 25);
                break;
            case 25:
                this.filter = new SearchFilter(this, 26);
                break;
            case 26:
                this.filter = new SearchFilter(this, 27);
                break;
            case 27:
                this.filter = new SearchFilter(this, 28);
                break;
            case 28:
                // Mode 28 maps to 29, the largest argument SearchFilter gets from any case.
                // SearchFilter arguments thus run from 1 to 29, and 1 is reached both from mode 0
                // and from the default.
                this.filter = new SearchFilter(this, 29);
                break;
            case 29:
                // Mode 29 is the only mode that gets a NoteListFilter, and its argument is 0, not
                // 30. Its rows are still bound by the default case of onBindViewHolder, with tag
                // 29.
                this.filter = new NoteListFilter(this, 0);
                break;
            default:
                // A mode outside 0 to 29, such as -1 or 30, gets the same filter as mode 0.
                // onBindViewHolder treats that same mode like 29, so in that case the filter and
                // the click tag follow different modes.
                this.filter = new SearchFilter(this, 1);
                break;
        }
    }

    /**
     * Required by Filterable. It returns the field built in the constructor instead of making a
     * new Filter, so repeated calls yield the same instance and a caller may keep it.
     */
    @Override
    public final Filter getFilter() { return
            filter; }

    /**
     * Builds the holder for a new row. The choice depends only on the mode fixed at construction,
     * so all rows in one adapter share a single holder class (ItemViewHolder).
     */
    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        Context ctx = this.context;
        // Every branch, default included, inflates item_baris with parent and attachToRoot false.
        // parent only supplies layout params, and RecyclerView attaches the view itself later.
        // Passing true would attach it here, and RecyclerView would then fail when adding a view
        // that already has a parent.
        switch (mode) {
                case 1: {
                    // Case 1, like cases 2 to 28 and 0, differs from the default only in its
                    // label. Every mode gets the same view and holder, so a new mode needs no case
                    // here to get rows.
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 2: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 3: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 4: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 5: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 6: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 7: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 8: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 9: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 10: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 11: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 12: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 13: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 14: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 15: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 16: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 17: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 18: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 19: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 20: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 21: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 22: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 23: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 24: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 25: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 26: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 27: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                case 28: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                // Case 0 sits after case 28 but is matched by value, so mode 0 still lands here.
                case 0: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
                // Mode 29 and any out-of-range mode use this holder, and onBindViewHolder binds it
                // in its default branch.
                default: {
                    // An out-of-range mode still gets a holder built from the same layout, so no
                    // mode value leaves this method without a holder to return.
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new ItemViewHolder(v);
                }
            }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount(), which reads this same list,
        // so position indexes items directly. A position of items.size() or more would make
        // items.get throw IndexOutOfBoundsException.
        int mode = this.mode;
        List items = this.items;
            // Each case reads the row as NoteData. The row is fetched afresh for each of the three strings, so all three come
            // from the same position.
            switch (mode) {
                    // Each case sets the title and then the description. It then passes
                    // description2, its view, this adapter, the position and the tag to
                    // AppUtils.createRowClickListener and installs the result on the row.
                    // setOnClickListener keeps one listener, so a recycled holder loses the
                    // listener from its previous row.
                    case 1: {
                        ItemViewHolder t = holder;
                        // The cast runs on every read. A row that is not a NoteData throws
                        // ClassCastException here, before any view text is changed.
                        String s = ((NoteData) items.get(position)).title;
                        // Text is set on every bind because holders are recycled. A holder reused
                        // from another row would otherwise keep that row's title.
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        // This method never writes description2 into a view itself. The string and
                        // description2View both go to createRowClickListener, so what that view
                        // shows is left to that call.
                        String s3 = ((NoteData) items.get(position)).description2;
                        // The position is passed as a plain int, fixed at the moment of binding.
                        // The last argument is the tag, 1 here. Passing this gives the listener a
                        // reference back to this adapter.
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 1);
                        // The listener goes on itemView, the row's root, so taps on the row as a
                        // whole reach it, not only taps on description2View.
                        t.itemView.setOnClickListener(l);
                        // Each case returns at once, so no case falls through into the next.
                        return ;
                    }
                    case 2: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        // Mode 2 is bound with tag 2, while its filter was built with 3.
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 2);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 3: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 3);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 4: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 4);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 5: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 5);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 6: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 6);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 7: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 7);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 8: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 8);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 9: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 9);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 10: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        // Mode 10 is bound with tag 10, while its filter was built with
                        // SearchFilter(this, 11).
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 10);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 11: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 11);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 12: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 12);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 13: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 13);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 14: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 14);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 15: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 15);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 16: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 16);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 17: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 17);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 18: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        // Mode 18 is bound with tag 18; its filter argument was 19.
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 18);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 19: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 19);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 20: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 20);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 21: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 21);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 22: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 22);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 23: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 23);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 24: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 24);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 25: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 25);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 26: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 26);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 27: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 27);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    case 28: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        // Tag 28 is the highest tag that comes from a matching case. Tag 29 is
                        // produced only by the default branch below.
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 28);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    // Mode 29, and any mode without its own case, is bound here. The last argument is 29 rather than the mode, so an
                    // out-of-range mode is still tagged 29. This default sits above case 0, but
                    // Java matches a switch by label, not by order. Mode 0 still reaches its own
                    // case below.
                    default: {
                        // titleView, descriptionView and description2View are the same fields used
                        // in every case, because onCreateViewHolder built each holder from
                        // item_baris whatever the mode.
                        ItemViewHolder t = holder;
                        // An out-of-range mode reads rows exactly as mode 29 does, so any mode
                        // value binds without error as long as each row is a NoteData.
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 29);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                    // Mode 0 (alamat). Its tag is 0, the same as the mode.
                    case 0: {
                        ItemViewHolder t = holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        // Mode 0 and an out-of-range mode share SearchFilter(this, 1) yet bind
                        // with tags 0 and 29, so the click listener receives different tags for
                        // them.
                        ItemClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 0);
                        t.itemView.setOnClickListener(l);
                        return ;
                    }
                }
                    }

    @Override
    public final int getItemCount() {
        // Every case and the default return items.size(), so the count is the live list's size
        // whatever the mode. An empty list gives 0 and RecyclerView then binds nothing. After
        // removeItem the count drops by one at once, without rebuilding the adapter.
        int mode = this.mode;
        List items = this.items;
            switch (mode) {
                    case 1: return items.size();
                    case 2: return items.size();
                    case 3: return items.size();
                    case 4: return items.size();
                    case 5: return items.size();
                    case 6: return items.size();
                    case 7: return items.size();
                    case 8: return items.size();
                    case 9: return items.size();
                    case 10: return items.size();
                    case 11: return items.size();
                    case 12: return items.size();
                    case 13: return items.size();
                    case 14: return items.size();
                    case 15: return items.size();
                    case 16: return items.size();
                    case 17: return items.size();
                    case 18: return items.size();
                    case 19: return items.size();
                    case 20: return items.size();
                    case 21: return items.size();
                    case 22: return items.size();
                    case 23: return items.size();
                    case 24: return items.size();
                    case 25: return items.size();
                    case 26: return items.size();
                    case 27: return items.size();
                    case 28: return items.size();
                    case 29: return items.size();
                    default: return items.size();
                }
                }

    /**
     * Deletes the row at position from the live list and tells RecyclerView that slot is gone.
     * Every branch does the same two steps in the same order, so the mode has no effect here.
     * Because items is the caller's list, the caller sees the row disappear too, while
     * originalItems keeps it.
     */
    public final void removeItem(int position) {
        int mode = this.mode;
        List items = this.items;
            // A position outside 0 to size() - 1 makes remove throw IndexOutOfBoundsException, so
            // notifyItemRemoved is skipped and the view is left as it was. A fixed-size list, such
            // as one from Arrays.asList, throws UnsupportedOperationException at the same step.
            switch (mode) {
                    case 1: {
                        // position is a primitive int, so Java picks List.remove(int) and removes
                        // by index. Boxing it to Integer would select remove(Object) and search
                        // for an equal element instead. With rows [A, B, C], removeItem(1) removes
                        // B and leaves [A, C].
                        items.remove(position);
                        // The notice comes after the removal because RecyclerView re-reads
                        // getItemCount(), which must already report the smaller size. Only the
                        // removed slot is announced, so later rows shift up by one: with [A, B, C]
                        // and position 1, C moves from position 2 to 1.
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 2: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 3: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 4: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 5: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 6: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 7: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 8: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 9: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 10: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 11: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 12: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 13: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 14: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 15: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 16: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 17: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 18: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 19: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 20: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 21: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 22: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 23: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 24: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 25: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 26: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 27: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    case 28: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                    // Mode 29 and any out-of-range mode come here. The steps and their order match
                    // every numbered case above.
                    default: {
                        items.remove(position);
                        notifyItemRemoved(position);
                        return ;
                    }
                }
                    }
}

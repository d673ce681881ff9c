package app.adapter;

import app.menu.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.m1_2;

import com.nortalia.android.R;

import java.util.ArrayList;
import java.util.List;

import app.search2.SearchFilter;
import app.notes.ui2.NoteListFilter;
import app.holder.notetitle.NoteTitleHolder;
import app.holder.notedetail.NoteDetailHolder;
import app.note.row.NoteRowHolder;
import app.note.row2.NoteRowHolder2;
import app.note.row4.NoteRowViewHolder;
import notes.list.NoteListViewHolder;
import app.model.NoteData;
import app.notes.model.NoteRecord;
import app.model.opentrip.OpenTripItem;
import app.model.tarif.TarifItem;
import app.model2.ListItem;
import app.model.quad.QuadText;
import address.AddressItem;
import bangunan.BangunanItemId;
import bengkel.BengkelItemId;
import kebersihan.KebersihanItemId;
import peralatan.PeralatanItem;
import peralatanholder.PeralatanViewHolder;
import textrecordholder.TextRecordViewHolder;
import balapegrangholder.BalapEgrangViewHolder;
import balapegrang.BalapEgrangItemId;
import balapkarungholder.BalapKarungViewHolder;
import balapkarung.BalapKarungItemId;
import benangjarumholder.BenangJarumViewHolder;
import benangjarum.BenangJarumItemId;
import lombaholder.LombaViewHolder;
import lomba.LombaItemId;
import gebukbantalholder.CyriRexViewHolder;
import cyrirex.CyriRexItemId;
import textrecord2holder.TextRecord2ViewHolder;
import daftar.DaftarEntry;
import kelerengsendok.KelerengSendokItemId;
import koinjeruk.KoinJerukItemId;
import kointepung.KoinTepungItemId;
import makankerupuk.MakanKerupukItemId;
import pukulkendiholder.PukulKendiViewHolder;
import pukulkendi.PukulKendiItemId;
import sepedaairholder.SepedaAirViewHolder;
import sepedaair.SepedaAirItemId;
import noterecordholder.NoteRecordViewHolder;
import tatariasholder.TataRiasViewHolder;
import tatarias.TataRiasItemId;
import namaholder.NamaViewHolder;
import nama.NamaItemId;
import donasiholder.DonasiViewHolder;
import donasi.DonasiItemId;
import dosenholder.DosenViewHolder;
import dosen.DosenItemId;

/**
 * One adapter class serves thirty row kinds. The int mode, fixed at construction and valid from 0
 * to 29, selects the holder class, the model class each row is cast to, the tag passed to the
 * click listener and the filter. The mode cannot change afterwards, so a different row kind needs
 * a new adapter.
 */
public final class ItemAdapter extends m0_2 implements Filterable {

    public final int mode;
    public final Context context;
    public final Activity activity;
    public final List items;
    public final ArrayList originalItems;
    public final Filter filter;

    /**
     * The mode passed here must match the model class stored in items. For example, mode 5 expects
     * PeralatanItem rows and mode 24 expects NoteRecord rows. The filter is built once, here, with
     * this adapter passed in, and is never replaced.
     */
    public ItemAdapter(Context context, Activity activity, List items, int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
        // The caller's list is stored as-is, not copied. a() and g() read the live list, and
        // removeItem edits it, so the caller sees every removal. Any change the caller makes to
        // that list is visible to the adapter at once.
        this.items = items;
        // originalItems is a separate copy of the list as it was at construction. Removing a row
        // later through removeItem, or any change the caller makes to its own list, does not reach
        // this snapshot. A row deleted here therefore still exists in originalItems.
        this.originalItems = new ArrayList(items);
        switch (mode) {
            case 0:
                // For modes 0 through 28 the SearchFilter argument is always the mode plus one.
                // For example, mode 0 passes 1, mode 5 passes 6 and mode 28 passes 29. Keep this
                // offset when adding or renumbering a mode, or the adapter will be paired with
                // another mode's filter.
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
                this.filter = new SearchFilter(this, 29);
                break;
            case 29:
                // Mode 29 is the only mode that gets a NoteListFilter. Every other mode, including
                // out-of-range ones, gets a SearchFilter. Its second argument is 0, unlike the
                // SearchFilter branches, which never pass 0.
                this.filter = new NoteListFilter(this, 0);
                break;
            // Any mode outside 0 to 29 falls back to the same SearchFilter argument as mode 0,
            // namely 1.
            default:
                this.filter = new SearchFilter(this, 1);
                break;
        }
    }

    /**
     * Returns the single filter built in the constructor, so repeated calls share one instance and
     * its state.
     */
    @Override
    public final Filter getFilter() { return
            filter; }

    /**
     * Builds the holder for a new row. The choice depends only on the mode fixed at construction,
     * so all rows in one adapter share a single holder class. The mode-to-holder pairing here must
     * stay in step with the casts in g.
     */
    @Override
    public final m1_2 h(RecyclerView parent) {
        int mode = this.mode;
        Context ctx = this.context;
        switch (mode) {
                case 1: {
                    // Every mode inflates the same item_baris layout, so any holder added must
                    // find its views in that layout. The parent is passed so the row gets layout
                    // parameters for this RecyclerView. attachToRoot is false, so the view is
                    // returned unattached and the holder receives it as is.
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteTitleHolder(v);
                }
                case 2: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteRowHolder(v);
                }
                case 3: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    // Several holder classes are named NoteViewHolder in different packages. Fully
                    // qualified names keep each mode pointed at the right one; an import would
                    // clash.
                    return new app.note.view.NoteViewHolder(v);
                }
                case 4: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new notes.view.NoteViewHolder(v);
                }
                case 5: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new PeralatanViewHolder(v);
                }
                case 6: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new TextRecordViewHolder(v);
                }
                case 7: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new BalapEgrangViewHolder(v);
                }
                case 8: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new BalapKarungViewHolder(v);
                }
                case 9: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new BenangJarumViewHolder(v);
                }
                case 10: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new LombaViewHolder(v);
                }
                case 11: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new CyriRexViewHolder(v);
                }
                case 12: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new app.ui.notes2.NoteViewHolder(v);
                }
                case 13: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new app.ui.holder.NoteViewHolder(v);
                }
                case 14: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new TextRecord2ViewHolder(v);
                }
                case 15: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new app.ui.notes.NoteViewHolder(v);
                }
                case 16: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new app.notes.ui.NoteViewHolder(v);
                }
                case 17: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new notelist.NoteViewHolder(v);
                }
                case 18: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteDetailHolder(v);
                }
                case 19: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteRowHolder2(v);
                }
                case 20: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteRowViewHolder(v);
                }
                case 21: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteListViewHolder(v);
                }
                case 22: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new PukulKendiViewHolder(v);
                }
                case 23: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new SepedaAirViewHolder(v);
                }
                case 24: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NoteRecordViewHolder(v);
                }
                case 25: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new TataRiasViewHolder(v);
                }
                case 26: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new NamaViewHolder(v);
                }
                case 27: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new DonasiViewHolder(v);
                }
                case 28: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new DosenViewHolder(v);
                }
                // Mode 0 is listed last here but matches by its label like any other case.
                case 0: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new RowHolder0(v);
                }
                // Mode 29 and any out-of-range mode use this holder, and g casts to the same class
                // in its default branch.
                default: {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.item_baris, parent, false);
                    return new app.notes.ui2.NoteViewHolder(v);
                }
            }
    }

    /**
     * Fills an existing holder for the row at position. items.get throws IndexOutOfBoundsException
     * if position is not below items.size().
     */
    @Override
    public final void g(m1_2 holder, int position) {
        int mode = this.mode;
        List items = this.items;
            // Each case casts both the holder and the row to types fixed by the mode. The holder
            // class must match the one h() returns for the same mode, and every element of items
            // must be that mode's model class. A mismatch throws ClassCastException while the row
            // is bound. The row is fetched afresh for each of the three strings, so all three come
            // from the same position.
            switch (mode) {
                    case 1: {
                        NoteTitleHolder t = (NoteTitleHolder) holder;
                        String s = ((BangunanItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((BangunanItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((BangunanItemId) items.get(position)).description2;
                        // Only the first two strings are set directly. The third string, the
                        // holder's third view, this adapter, the position and the mode tag are all
                        // passed to AppUtils.createRowClickListener. The listener it returns is
                        // attached to the holder's c field. The number passed last matches the
                        // mode for every case from 0 to 28. For example, mode 7 passes 7.
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 1);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 2: {
                        NoteRowHolder t = (NoteRowHolder) holder;
                        String s = ((BengkelItemId) items.get(position)).title;
                        t.title.setText(s);
                        String s2 = ((BengkelItemId) items.get(position)).description;
                        t.description.setText(s2);
                        String s3 = ((BengkelItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2, s3, this, position, 2);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 3: {
                        app.note.view.NoteViewHolder t = (app.note.view.NoteViewHolder) holder;
                        // QuadText rows expose no title field. The second, third and fourth fields
                        // fill the three slots, and the same pattern holds for the TextRecord and
                        // quadcopy.QuadText modes.
                        String s = ((QuadText) items.get(position)).second;
                        t.noteTitle.setText(s);
                        String s2 = ((QuadText) items.get(position)).third;
                        t.noteDescription.setText(s2);
                        String s3 = ((QuadText) items.get(position)).fourth;
                        RowClickListener l = AppUtils.createRowClickListener(t.noteDescription2, s3, this, position, 3);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 4: {
                        notes.view.NoteViewHolder t = (notes.view.NoteViewHolder) holder;
                        String s = ((KebersihanItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((KebersihanItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((KebersihanItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.subDescriptionView, s3, this, position, 4);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 5: {
                        PeralatanViewHolder t = (PeralatanViewHolder) holder;
                        String s = ((PeralatanItem) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((PeralatanItem) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((PeralatanItem) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 5);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 6: {
                        TextRecordViewHolder t = (TextRecordViewHolder) holder;
                        String s = ((app.model.text.TextRecord) items.get(position)).second;
                        t.titleView.setText(s);
                        String s2 = ((app.model.text.TextRecord) items.get(position)).third;
                        t.descriptionView.setText(s2);
                        String s3 = ((app.model.text.TextRecord) items.get(position)).fourth;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 6);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 7: {
                        BalapEgrangViewHolder t = (BalapEgrangViewHolder) holder;
                        String s = ((BalapEgrangItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((BalapEgrangItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((BalapEgrangItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 7);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 8: {
                        BalapKarungViewHolder t = (BalapKarungViewHolder) holder;
                        String s = ((BalapKarungItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((BalapKarungItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((BalapKarungItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 8);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 9: {
                        BenangJarumViewHolder t = (BenangJarumViewHolder) holder;
                        String s = ((BenangJarumItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((BenangJarumItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((BenangJarumItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 9);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 10: {
                        LombaViewHolder t = (LombaViewHolder) holder;
                        String s = ((LombaItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((LombaItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((LombaItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 10);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 11: {
                        CyriRexViewHolder t = (CyriRexViewHolder) holder;
                        String s = ((CyriRexItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((CyriRexItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((CyriRexItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 11);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 12: {
                        app.ui.notes2.NoteViewHolder t = (app.ui.notes2.NoteViewHolder) holder;
                        String s = ((TarifItem) items.get(position)).title;
                        t.titleText.setText(s);
                        String s2 = ((TarifItem) items.get(position)).description;
                        t.descriptionText.setText(s2);
                        String s3 = ((TarifItem) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2Text, s3, this, position, 12);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 13: {
                        app.ui.holder.NoteViewHolder t = (app.ui.holder.NoteViewHolder) holder;
                        String s = ((ListItem) items.get(position)).title;
                        t.noteTitleView.setText(s);
                        String s2 = ((ListItem) items.get(position)).description;
                        t.noteDescriptionView.setText(s2);
                        String s3 = ((ListItem) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.noteDescription2View, s3, this, position, 13);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 14: {
                        TextRecord2ViewHolder t = (TextRecord2ViewHolder) holder;
                        String s = ((app.model.text2.TextRecord) items.get(position)).secondText;
                        t.titleView.setText(s);
                        String s2 = ((app.model.text2.TextRecord) items.get(position)).thirdText;
                        t.descriptionView.setText(s2);
                        String s3 = ((app.model.text2.TextRecord) items.get(position)).fourthText;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 14);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 15: {
                        app.ui.notes.NoteViewHolder t = (app.ui.notes.NoteViewHolder) holder;
                        String s = ((DaftarEntry) items.get(position)).title;
                        t.title.setText(s);
                        String s2 = ((DaftarEntry) items.get(position)).description;
                        t.description.setText(s2);
                        String s3 = ((DaftarEntry) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2, s3, this, position, 15);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 16: {
                        app.notes.ui.NoteViewHolder t = (app.notes.ui.NoteViewHolder) holder;
                        String s = ((KelerengSendokItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((KelerengSendokItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((KelerengSendokItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.subDescriptionView, s3, this, position, 16);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 17: {
                        notelist.NoteViewHolder t = (notelist.NoteViewHolder) holder;
                        String s = ((KoinJerukItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((KoinJerukItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((KoinJerukItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.secondaryDescriptionView, s3, this, position, 17);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 18: {
                        NoteDetailHolder t = (NoteDetailHolder) holder;
                        String s = ((KoinTepungItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((KoinTepungItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((KoinTepungItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 18);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 19: {
                        NoteRowHolder2 t = (NoteRowHolder2) holder;
                        String s = ((MakanKerupukItemId) items.get(position)).title;
                        t.title.setText(s);
                        String s2 = ((MakanKerupukItemId) items.get(position)).description;
                        t.description.setText(s2);
                        String s3 = ((MakanKerupukItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2, s3, this, position, 19);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 20: {
                        NoteRowViewHolder t = (NoteRowViewHolder) holder;
                        String s = ((app.model.quadcopy.QuadText) items.get(position)).second;
                        t.noteTitle.setText(s);
                        String s2 = ((app.model.quadcopy.QuadText) items.get(position)).third;
                        t.noteDescription.setText(s2);
                        String s3 = ((app.model.quadcopy.QuadText) items.get(position)).fourth;
                        RowClickListener l = AppUtils.createRowClickListener(t.noteDescription2, s3, this, position, 20);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 21: {
                        NoteListViewHolder t = (NoteListViewHolder) holder;
                        String s = ((NoteData) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NoteData) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteData) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.subDescriptionView, s3, this, position, 21);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 22: {
                        PukulKendiViewHolder t = (PukulKendiViewHolder) holder;
                        String s = ((PukulKendiItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((PukulKendiItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((PukulKendiItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 22);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 23: {
                        SepedaAirViewHolder t = (SepedaAirViewHolder) holder;
                        String s = ((SepedaAirItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((SepedaAirItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((SepedaAirItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 23);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 24: {
                        NoteRecordViewHolder t = (NoteRecordViewHolder) holder;
                        // NoteRecord rows use a different field set from the other modes. In the
                        // title, description and third slots, address fills the first view, phone
                        // the second and email the third.
                        String s = ((NoteRecord) items.get(position)).address;
                        t.titleView.setText(s);
                        String s2 = ((NoteRecord) items.get(position)).phone;
                        t.descriptionView.setText(s2);
                        String s3 = ((NoteRecord) items.get(position)).email;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 24);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 25: {
                        TataRiasViewHolder t = (TataRiasViewHolder) holder;
                        String s = ((TataRiasItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((TataRiasItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((TataRiasItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 25);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 26: {
                        NamaViewHolder t = (NamaViewHolder) holder;
                        String s = ((NamaItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((NamaItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((NamaItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 26);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 27: {
                        DonasiViewHolder t = (DonasiViewHolder) holder;
                        String s = ((DonasiItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((DonasiItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((DonasiItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 27);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    case 28: {
                        DosenViewHolder t = (DosenViewHolder) holder;
                        String s = ((DosenItemId) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((DosenItemId) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((DosenItemId) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 28);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    // Mode 29, and any mode without its own case, is bound here. This branch casts
                    // the holder to the holder that h() builds in its default branch, and each row
                    // to OpenTripItem. The last argument is 29 rather than the mode, so an
                    // out-of-range mode is still tagged 29. This default sits above case 0, but
                    // Java matches a switch by label, not by order. Mode 0 still reaches its own
                    // case below.
                    default: {
                        app.notes.ui2.NoteViewHolder t = (app.notes.ui2.NoteViewHolder) holder;
                        String s = ((OpenTripItem) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((OpenTripItem) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((OpenTripItem) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.secondaryDescriptionView, s3, this, position, 29);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                    // Mode 0 pairs RowHolder0 from h() with AddressItem rows. Its tag is 0, the
                    // same as the mode.
                    case 0: {
                        RowHolder0 t = (RowHolder0) holder;
                        String s = ((AddressItem) items.get(position)).title;
                        t.titleView.setText(s);
                        String s2 = ((AddressItem) items.get(position)).description;
                        t.descriptionView.setText(s2);
                        String s3 = ((AddressItem) items.get(position)).description2;
                        RowClickListener l = AppUtils.createRowClickListener(t.description2View, s3, this, position, 0);
                        t.c.setOnClickListener(l);
                        return ;
                    }
                }
                    }

    /**
     * Every mode returns the size of the live list, so the count follows removals at once. An
     * empty list gives 0.
     */
    @Override
    public final int a() {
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
     * Every mode removes a row in the same way. The mode only matters to keep the branch layout in
     * line with the other methods. originalItems is not touched.
     */
    public final void removeItem(int position) {
        int mode = this.mode;
        List items = this.items;
            switch (mode) {
                    case 1: {
                        // position is an int, so this calls List.remove(int), which removes by
                        // index, not by value. An index below 0 or at or past size() throws
                        // IndexOutOfBoundsException before e is reached. The list is then left
                        // unchanged.
                        items.remove(position);
                        // The list is shortened before e runs, so by then the row at position is
                        // already gone from items.
                        e(position);
                        return ;
                    }
                    case 2: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 3: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 4: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 5: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 6: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 7: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 8: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 9: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 10: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 11: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 12: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 13: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 14: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 15: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 16: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 17: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 18: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 19: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 20: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 21: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 22: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 23: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 24: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 25: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 26: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 27: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    case 28: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                    default: {
                        items.remove(position);
                        e(position);
                        return ;
                    }
                }
                    }
}

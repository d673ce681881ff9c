package app.search2;

import app.adapter.ItemAdapter;
import app.menu.AppUtils;
import app.model2.ListItem;
import app.model.quad.QuadText;
import app.model.text.TextRecord;
import app.model.tarif.TarifItem;
import app.notes.model.NoteRecord;
import app.model.items.*;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.u3_2;
import androidx.recyclerview.widget.m0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One Filter for many list screens. Mode 0 filters through a Cursor from the owner; every other
 * mode picks an element type and the field that is matched. Modes above 28, or below 0, use the
 * SearchItem branch.
 */
public final class SearchFilter extends Filter {

    /**
     * Fixed at construction. performFiltering and publishResults both switch on it, so the owner's
     * runtime type must fit the mode in both methods.
     */
    public final int mode;
    /**
     * In mode 0 the owner is cast to CursorOwner, u3_2 and RowHolder0, so it must be all three. In
     * every other mode it must be an ItemAdapter.
     */
    public final Object owner;

    // Constructor untuk SuggestionsAdapter (CursorOwner)
    public SearchFilter(CursorOwner owner) {
        // Always sets mode 0. The CursorOwner given here must also be a u3_2 and a RowHolder0, or
        // the casts below throw ClassCastException.
        super();
        this.mode = 0;
        this.owner = owner;
    }

    // Constructor untuk ItemAdapter
    public SearchFilter(m0_2 adapter, int mode) {
        // For any mode but 0 the adapter must be an ItemAdapter. Passing 0 here sends the adapter
        // down the u3_2 path.
        super();
        this.mode = mode;
        this.owner = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        if (mode == 0) {
            return ((u3_2) owner).c((Cursor) resultValue);
        }
        return super.convertResultToString(resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (mode) {
            case 0:
                // Logika SuggestionsAdapter
                u3_2 adapter = (u3_2) owner;
                // A null constraint becomes "" so that toString() below cannot throw. Mode 0 still
                // runs the query in that case.
                if (constraint == null) {
                    constraint = "";
                }

                Cursor cursor = null;
                View view = adapter.m;
                // The query runs only while the view and its window are both visible. Otherwise
                // cursor stays null and an empty result goes back.
                if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
                    try {
                        cursor = adapter.g(adapter.n, constraint.toString());
                        if (cursor != null) {
                            // Calling getCount here makes a cursor that loads lazily do that work
                            // now, on the worker thread. A RuntimeException it throws is caught
                            // below.
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    }
                }

                // For mode 0 the Cursor travels as results.values. publishResults tells "no new
                // cursor" apart by a null value.
                FilterResults results = new FilterResults();
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                return results;
            case 1:
                // In modes 1 to 28 and the default, a null or empty constraint copies every
                // original item in order. Any other constraint keeps the items whose field,
                // lowercased, contains the normalized query.
                ArrayList<BangunanItemId> filteredList1 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    // A fresh list is returned each time, never originalItems itself.
                    // publishResults clears items and then copies from it, so the result stays
                    // distinct from items.
                    filteredList1.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    // normalize runs once per call, not once per item. Each title is lowercased
                    // with the default locale. Matching ignores case only if normalize lowercases
                    // too: a title "Balap Karung" gives "balap karung", which contains "karung",
                    // but it contains "Karung" only after normalize lowers it.
                    String query = AppUtils.normalize(constraint);
                    // The unchecked cast makes no check. originalItems must hold BangunanItemId
                    // for mode 1, or the loop throws ClassCastException on the first element. Each
                    // case below has the same rule for its own type.
                    for (BangunanItemId item : (ArrayList<BangunanItemId>) ((ItemAdapter) owner).originalItems) {
                        // Every item's title must be non-null, or the loop throws
                        // NullPointerException. This holds for the matched field in every case
                        // below.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList1.add(item);
                        }
                    }
                }
                // count is left at 0 in every list mode. publishResults reads only values, so the
                // size is taken from the list itself.
                FilterResults results1 = new FilterResults();
                results1.values = filteredList1;
                return results1;
            // Modes 2 to 16 and 18 to 23 follow mode 1, changing only the element type. A new mode
            // needs a matching case in the same place in this switch.
            case 2:
                ArrayList<BengkelItemId> filteredList10 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList10.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (BengkelItemId item : (ArrayList<BengkelItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList10.add(item);
                        }
                    }
                }
                FilterResults results10 = new FilterResults();
                results10.values = filteredList10;
                return results10;

            case 3:
                ArrayList<BalapEgrangItemId> filteredList11 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList11.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (BalapEgrangItemId item : (ArrayList<BalapEgrangItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList11.add(item);
                        }
                    }
                }
                FilterResults results11 = new FilterResults();
                results11.values = filteredList11;
                return results11;

            case 4:
                ArrayList<PeralatanItem> filteredList12 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList12.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (PeralatanItem item : (ArrayList<PeralatanItem>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList12.add(item);
                        }
                    }
                }
                FilterResults results12 = new FilterResults();
                results12.values = filteredList12;
                return results12;

            case 5:
                ArrayList<ListItem> filteredList5 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList5.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (ListItem item : (ArrayList<ListItem>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList5.add(item);
                        }
                    }
                }
                FilterResults results5 = new FilterResults();
                results5.values = filteredList5;
                return results5;

            case 6:
                ArrayList<DaftarEntry> filteredList6 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList6.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (DaftarEntry item : (ArrayList<DaftarEntry>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList6.add(item);
                        }
                    }
                }
                FilterResults results6 = new FilterResults();
                results6.values = filteredList6;
                return results6;

            case 7:
                ArrayList<CyriRexItemId> filteredList13 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList13.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (CyriRexItemId item : (ArrayList<CyriRexItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList13.add(item);
                        }
                    }
                }
                FilterResults results13 = new FilterResults();
                results13.values = filteredList13;
                return results13;

            case 8:
                ArrayList<SepedaAirItemId> filteredList14 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList14.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (SepedaAirItemId item : (ArrayList<SepedaAirItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList14.add(item);
                        }
                    }
                }
                FilterResults results14 = new FilterResults();
                results14.values = filteredList14;
                return results14;

            case 9:
                ArrayList<KoinTepungItemId> filteredList15 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList15.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (KoinTepungItemId item : (ArrayList<KoinTepungItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList15.add(item);
                        }
                    }
                }
                FilterResults results15 = new FilterResults();
                results15.values = filteredList15;
                return results15;
            case 10:
                ArrayList<PukulKendiItemId> filteredList16 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList16.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (PukulKendiItemId item : (ArrayList<PukulKendiItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList16.add(item);
                        }
                    }
                }
                FilterResults results16 = new FilterResults();
                results16.values = filteredList16;
                return results16;

            case 11:
                ArrayList<KoinJerukItemId> filteredList17 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList17.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (KoinJerukItemId item : (ArrayList<KoinJerukItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList17.add(item);
                        }
                    }
                }
                FilterResults results17 = new FilterResults();
                results17.values = filteredList17;
                return results17;
            case 12:
                ArrayList<KelerengSendokItemId> filteredList18 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList18.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (KelerengSendokItemId item : (ArrayList<KelerengSendokItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList18.add(item);
                        }
                    }
                }
                FilterResults results18 = new FilterResults();
                results18.values = filteredList18;
                return results18;

            case 13:
                ArrayList<KebersihanItemId> filteredList19 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList19.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (KebersihanItemId item : (ArrayList<KebersihanItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList19.add(item);
                        }
                    }
                }
                FilterResults results19 = new FilterResults();
                results19.values = filteredList19;
                return results19;
            case 14:
                ArrayList<BalapKarungItemId> filteredList2 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList2.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (BalapKarungItemId item : (ArrayList<BalapKarungItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList2.add(item);
                        }
                    }
                }
                FilterResults results2 = new FilterResults();
                results2.values = filteredList2;
                return results2;

            case 15:
                ArrayList<MakanKerupukItemId> filteredList3 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList3.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (MakanKerupukItemId item : (ArrayList<MakanKerupukItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList3.add(item);
                        }
                    }
                }
                FilterResults results3 = new FilterResults();
                results3.values = filteredList3;
                return results3;

            case 16:
                ArrayList<DosenItemId> filteredList4 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList4.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (DosenItemId item : (ArrayList<DosenItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList4.add(item);
                        }
                    }
                }
                FilterResults results4 = new FilterResults();
                results4.values = filteredList4;
                return results4;

            case 17:
                ArrayList<NoteRecord> filteredList7 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList7.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteRecord item : (ArrayList<NoteRecord>) ((ItemAdapter) owner).originalItems) {
                        // Mode 17 matches on address, not title.
                        if (item.address.toLowerCase().contains(query)) {
                            filteredList7.add(item);
                        }
                    }
                }
                FilterResults results7 = new FilterResults();
                results7.values = filteredList7;
                return results7;

            case 18:
                ArrayList<LombaItemId> filteredList8 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList8.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (LombaItemId item : (ArrayList<LombaItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList8.add(item);
                        }
                    }
                }
                FilterResults results8 = new FilterResults();
                results8.values = filteredList8;
                return results8;

            case 19:
                ArrayList<SearchEntry> filteredList9 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList9.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (SearchEntry item : (ArrayList<SearchEntry>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList9.add(item);
                        }
                    }
                }
                FilterResults results9 = new FilterResults();
                results9.values = filteredList9;
                return results9;

            case 20:
                ArrayList<TarifItem> filteredList20 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList20.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (TarifItem item : (ArrayList<TarifItem>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList20.add(item);
                        }
                    }
                }
                FilterResults results20 = new FilterResults();
                results20.values = filteredList20;
                return results20;

            case 21:
                ArrayList<DonasiItemId> filteredList21 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList21.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (DonasiItemId item : (ArrayList<DonasiItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList21.add(item);
                        }
                    }
                }
                FilterResults results21 = new FilterResults();
                results21.values = filteredList21;
                return results21;

            case 22:
                ArrayList<BenangJarumItemId> filteredList22 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList22.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (BenangJarumItemId item : (ArrayList<BenangJarumItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList22.add(item);
                        }
                    }
                }
                FilterResults results22 = new FilterResults();
                results22.values = filteredList22;
                return results22;

            case 23:
                ArrayList<TataRiasItemId> filteredList23 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList23.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (TataRiasItemId item : (ArrayList<TataRiasItemId>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList23.add(item);
                        }
                    }
                }
                FilterResults results23 = new FilterResults();
                results23.values = filteredList23;
                return results23;

            case 24:
                ArrayList<QuadText> filteredList24 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList24.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (QuadText item : (ArrayList<QuadText>) ((ItemAdapter) owner).originalItems) {
                        // Mode 24 matches on second.
                        if (item.second.toLowerCase().contains(query)) {
                            filteredList24.add(item);
                        }
                    }
                }
                FilterResults results24 = new FilterResults();
                results24.values = filteredList24;
                return results24;

            case 25:
                ArrayList<TextRecord> filteredList25 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList25.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (TextRecord item : (ArrayList<TextRecord>) ((ItemAdapter) owner).originalItems) {
                        // Mode 25 matches on second of this TextRecord type.
                        if (item.second.toLowerCase().contains(query)) {
                            filteredList25.add(item);
                        }
                    }
                }
                FilterResults results25 = new FilterResults();
                results25.values = filteredList25;
                return results25;

            case 26:
                // Mode 26 uses the TextRecord in app.model.text2, which is not the one imported.
                // It matches on secondText.
                ArrayList<app.model.text2.TextRecord> filteredList26 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList26.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (app.model.text2.TextRecord item : (ArrayList<app.model.text2.TextRecord>) ((ItemAdapter) owner).originalItems) {
                        if (item.secondText.toLowerCase().contains(query)) {
                            filteredList26.add(item);
                        }
                    }
                }
                FilterResults results26 = new FilterResults();
                results26.values = filteredList26;
                return results26;
            case 27:
                // Mode 27 uses the QuadText in app.model.quadcopy, not the imported one. It
                // matches on second.
                ArrayList<app.model.quadcopy.QuadText> filteredList27 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList27.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (app.model.quadcopy.QuadText item : (ArrayList<app.model.quadcopy.QuadText>) ((ItemAdapter) owner).originalItems) {
                        if (item.second.toLowerCase().contains(query)) {
                            filteredList27.add(item);
                        }
                    }
                }
                FilterResults results27 = new FilterResults();
                results27.values = filteredList27;
                return results27;

            case 28:
                ArrayList<AddressItem> filteredList28 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList28.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (AddressItem item : (ArrayList<AddressItem>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList28.add(item);
                        }
                    }
                }
                FilterResults results28 = new FilterResults();
                results28.values = filteredList28;
                return results28;

            default:
                // Every mode without its own case lands here, so its originalItems must hold
                // SearchItem.
                ArrayList<SearchItem> filteredList29 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList29.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (SearchItem item : (ArrayList<SearchItem>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList29.add(item);
                        }
                    }
                }
                FilterResults results29 = new FilterResults();
                results29.values = filteredList29;
                return results29;
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (mode) {
            case 0:
                // Logika SuggestionsAdapter
                CursorOwner adapter = (CursorOwner) owner;
                // In mode 0, results.values is either null or the Cursor built in
                // performFiltering.
                Cursor oldCursor = ((RowHolder0) adapter).cursor;
                // b is called only when there is a new cursor that differs from the current one. A
                // skipped or failed query returns null, so the previous suggestions stay in place,
                // and the same cursor is never passed twice.
                if (results.values != null && results.values != oldCursor) {
                    ((u3_2) adapter).b((Cursor) results.values);
                }
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            // All list modes share one publish path, since performFiltering has already picked the
            // type and the match.
            default:
                ItemAdapter adapterObj = (ItemAdapter) owner;
                // Clear comes before addAll, so items holds exactly the filtered set, with no
                // leftovers from the last query.
                adapterObj.items.clear();
                // In list modes results.values is never null, because every list branch returns a
                // new ArrayList. The raw List cast relies on that.
                adapterObj.items.addAll((List) results.values);
                // refresh runs after items is complete, so the view never shows a half-filled
                // list.
                adapterObj.refresh();
                return;
        }
    }
}

/*
 * Narrows a RecyclerView adapter's rows to those whose text contains a typed query, using the
 * two-step protocol of Android's Filter. performFiltering reads the adapter's full source list
 * (originalItems on an ItemAdapter for type 0, itemsCopy on a RowAdapter for every other type),
 * builds a new list of matches and returns it inside a FilterResults. publishResults then empties
 * the adapter's visible items list, refills it from that result and asks the view to redraw. The
 * source list is only read here, so each new query starts again from the full set.
 */
package app.notes.ui2;

import app.adapter.ItemAdapter;
import app.adapter2.RowAdapter;
import app.barcode.model.BarcodeRecord;
import app.menu.AppUtils;
import app.model.backup.BackupRecord;
import app.model.export.ExportRecord;
import app.model.pririria.PriririaItem;
import app.model.restore.RestoreRecord;
import app.model.tour.TourItem;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import app.model.NoteData;

/*
 * Filters an adapter's full item list by title; filterType selects the adapter and item type.
 */
public final class NoteListFilter extends Filter {

    /**
     * Chooses the branch in both performFiltering and publishResults, and with it the adapter
     * class, the element type and the text field that is compared. Value 0 needs an ItemAdapter
     * and every other value needs a RowAdapter; numbers below 0 or above 28 fall into the default
     * branch.
     */
    public final int filterType;
    /**
     * The one adapter the filter both reads from and writes to. It is held as a raw
     * RecyclerView.Adapter and cast inside each branch, so its real class must agree with
     * filterType or the cast throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Stores both values without checking them, so a mismatch between adapter class and filterType
     * only shows up when a filter pass first runs.
     */
    public NoteListFilter(RecyclerView.Adapter adapter,int filterType) {
        this.filterType = filterType;
        this.adapter = adapter;
    }

    /**
     * Filter calls this on a worker thread for each request, so it only builds a new list and
     * leaves the adapter's visible items alone; the visible list is changed only in
     * publishResults, which runs on the UI thread.
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results;
        // Declared as a raw List so that each branch can create an ArrayList of its own element
        // type and still share one variable.
        List result;
        switch (this.filterType) {
            case 0: /*open_trips*/
                // Only values is filled in; publishResults reads nothing else from this object.
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                // A null or zero-length query means no filtering, and the else branch copies every
                // source row, so clearing the search box brings the full list back. The null test
                // comes first, so length() is never called on null.
                if (constraint != null && constraint.length() != 0) {
                    // The query is normalized once, before the loop, not once per item; its exact
                    // form is whatever AppUtils.normalize returns.
                    String query = AppUtils.normalize(constraint);
                    // The cast is unchecked. Each element is checked as a NoteData only when
                    // the loop assigns it, so a list of another type fails here, not at the cast.
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter)adapter).originalItems) {
                        // A plain substring test on the lowercased title, so a match can sit
                        // anywhere in it. With titles Alpha, Beta and Palace and a normalized
                        // query of al, alpha and palace contain al and are kept, while beta is
                        // dropped. Only the title side is lowercased here, so case is ignored only
                        // if the normalized query is lowercase too.
                        if (item.title.toLowerCase().contains(query)) {
                            // Matches keep the order they have in the source list.
                            result.add(item);
                        }
                    }
                } else {
                    // Copies the references into the new list instead of handing over the source
                    // list itself, so results.values is always a separate ArrayList and later
                    // changes to it do not reach the source.
                    result.addAll(((ItemAdapter)adapter).originalItems);
                }
                results.values = result;
                break;
            // Cases 1 to 8 repeat case 0 step for step but read itemsCopy on a RowAdapter, so the
            // adapter must be a RowAdapter whose itemsCopy holds NoteData.
            case 1: /*gurus*/
                results = new FilterResults();
                // A new list is made on every call, so rows from an earlier query are never mixed
                // into this result.
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // On a RowAdapter this branch reads only itemsCopy, and publishResults writes
                    // only items; the two lists have separate roles.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    // With no query, itemsCopy is copied without any element check, so rows pass
                    // through whatever their type; the NoteData check in the loop runs only when a
                    // query is present.
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 2: /*karyawans*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // An empty result is valid: titles Red and Green with the query blue keep
                    // nothing, so results.values is an empty list and publishResults shows no
                    // rows.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 3: /*kelompoks*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // Each call scans every row of itemsCopy once and calls toLowerCase once per
                    // title, so the cost grows linearly with the list size.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 4: /*mahasiswas*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        // toLowerCase() uses the default locale, so for letters whose lowercase
                        // form depends on the locale, such as the dotted and dotless i, results
                        // can differ between device languages.
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 5: /*murids*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // A one-character query still goes through the loop; only a zero-length query
                    // skips it.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 6: /*pekerjas*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // Nothing removes duplicates: if the same object appears twice in itemsCopy
                    // and matches, it appears twice in the result.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 7: /*pelanggans*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // Partial words match too: the query ann keeps the titles Joanna and Annex.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 8: /*pembinas*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Case 9 runs the same title filter over PriririaItem elements instead of NoteData, so
            // itemsCopy must hold PriririaItem objects once a query is typed.
            case 9: /*penceramahs*/
                results = new FilterResults();
                result = new ArrayList<PriririaItem>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (PriririaItem item : (ArrayList<PriririaItem>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    // The element type of the new ArrayList is erased at run time, so addAll
                    // accepts elements of any class here.
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 10: /*pengajars*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Cases 11, 19 and 25 compare the query with each record's second field instead of a
            // title, over BackupRecord, ExportRecord and RestoreRecord lists in turn.
            case 11: /*backup_records*/
                results = new FilterResults();
                result = new ArrayList<BackupRecord>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (BackupRecord item : (ArrayList<BackupRecord>) ((RowAdapter)adapter).itemsCopy) {
                        // With second values Weekly and Manual and a query of ly that normalize
                        // leaves unchanged, only the Weekly record is kept, since manual does not
                        // contain ly.
                        if (item.second.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Case 12 compares the query with each BarcodeRecord's address field, not with a
            // title.
            case 12: /*barcodes*/
                results = new FilterResults();
                result = new ArrayList<BarcodeRecord>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (BarcodeRecord item : (ArrayList<BarcodeRecord>) ((RowAdapter)adapter).itemsCopy) {
                        // The address is lowercased exactly as a title is, so the same case rule
                        // applies.
                        if (item.address.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 13: /*pikets*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // Matching rows are added as the same objects, not as copies, so editing a
                    // shown row edits the source row too.
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 14: /*tamus*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 15: /*futsal_teams*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 16: /*soccer_teams*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Case 17 filters TourItem elements by title in the same way as the NoteData cases.
            case 17: /*tours*/
                results = new FilterResults();
                result = new ArrayList<TourItem>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    // Only title is compared; no other TourItem field takes part in the match.
                    for (TourItem item : (ArrayList<TourItem>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 18: /*installments*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // The same second-field match as case 11, here over ExportRecord elements.
            case 19: /*export_records*/
                results = new FilterResults();
                result = new ArrayList<ExportRecord>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (ExportRecord item : (ArrayList<ExportRecord>) ((RowAdapter)adapter).itemsCopy) {
                        // A record whose second does not contain the query is dropped even if
                        // another field would match, because second is the only field read.
                        if (item.second.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 20: /*debts*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                // Checking null before length() keeps a null constraint from ever reaching
                // constraint.length().
                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 21: /*dues*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Cases 22 and 23 carry no label but run the same NoteData title filter as cases 1 to
            // 8.
            case 22:
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 23:
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 24: /*remedies*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // A RestoreRecord list, matched on second like cases 11 and 19.
            case 25: /*restore_records*/
                results = new FilterResults();
                result = new ArrayList<RestoreRecord>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (RestoreRecord item : (ArrayList<RestoreRecord>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.second.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            case 26: /*squads*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Case 27 has no label and uses the NoteData title path.
            case 27:
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Case 28 is the last numbered branch; any higher filterType goes to default.
            case 28: /*event_sequences*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    // Every branch, default included, shares this else step, so an empty query
                    // restores the whole source list whatever the element type.
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
            // Reached by every filterType not listed above. All of them run as NoteData lists
            // on a RowAdapter.
            default: /*bills*/
                results = new FilterResults();
                result = new ArrayList<NoteData>();

                if (constraint != null && constraint.length() != 0) {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((RowAdapter)adapter).itemsCopy) {
                        if (item.title.toLowerCase().contains(query)) {
                            result.add(item);
                        }
                    }
                } else {
                    result.addAll(((RowAdapter)adapter).itemsCopy);
                }
                results.values = result;
                break;
        }
        // Every branch, default included, assigns results before its break, which Java's
        // definite-assignment rule requires for this return to compile.
        return results;
    }

    /**
     * Filter calls this on the UI thread with what performFiltering returned, so this is the one
     * place where the visible rows change; it replaces the contents of the adapter's items list in
     * place and then redraws.
     */
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Must branch on the same filterType as performFiltering, because results.values holds the
        // element type that branch built.
        switch (this.filterType) {
            case 0: /*open_trips*/
                // Locals declared in a switch share one scope, which is why each case names its
                // adapter differently; the local name adapter shadows the field, so the field is
                // reached as this.adapter.
                ItemAdapter adapter = (ItemAdapter) this.adapter;
                // Clearing first and then adding replaces the rows instead of appending: with five
                // rows shown and two matches returned, items ends up holding exactly those two.
                adapter.items.clear();
                // results.values is the fresh ArrayList from performFiltering, so clearing items
                // above does not touch it.
                adapter.items.addAll((List) results.values);
                // A full refresh: the RecyclerView rebinds every visible row, with no per-item
                // change events.
                adapter.notifyDataSetChanged();
                break;
            case 1: /*gurus*/
                // Cases 1 to 28 and default all run this same RowAdapter swap; only the local name
                // changes.
                RowAdapter adapter1 = (RowAdapter) this.adapter;
                // Replacing the contents in place keeps the same items object, so any other holder
                // of that reference also sees the new rows.
                adapter1.items.clear();
                // Copy and notify share one line; notifyDataSetChanged still runs only after
                // addAll has finished.
                adapter1.items.addAll((List) results.values);adapter1.notifyDataSetChanged();
                break;
            case 2: /*karyawans*/
                RowAdapter adapter2 = (RowAdapter) this.adapter;
                adapter2.items.clear();
                adapter2.items.addAll((List) results.values);adapter2.notifyDataSetChanged();
                break;
            case 3: /*kelompoks*/
                RowAdapter adapter3 = (RowAdapter) this.adapter;
                adapter3.items.clear();
                adapter3.items.addAll((List) results.values);adapter3.notifyDataSetChanged();
                break;
            case 4: /*mahasiswas*/
                RowAdapter adapter4 = (RowAdapter) this.adapter;
                adapter4.items.clear();
                adapter4.items.addAll((List) results.values);adapter4.notifyDataSetChanged();
                break;
            case 5: /*murids*/
                RowAdapter adapter5 = (RowAdapter) this.adapter;
                adapter5.items.clear();
                adapter5.items.addAll((List) results.values);adapter5.notifyDataSetChanged();
                break;
            case 6: /*pekerjas*/
                RowAdapter adapter6 = (RowAdapter) this.adapter;
                adapter6.items.clear();
                adapter6.items.addAll((List) results.values);adapter6.notifyDataSetChanged();
                break;
            case 7: /*pelanggans*/
                RowAdapter adapter7 = (RowAdapter) this.adapter;
                adapter7.items.clear();
                adapter7.items.addAll((List) results.values);adapter7.notifyDataSetChanged();
                break;
            case 8: /*pembinas*/
                RowAdapter adapter8 = (RowAdapter) this.adapter;
                adapter8.items.clear();
                adapter8.items.addAll((List) results.values);adapter8.notifyDataSetChanged();
                break;
            case 9: /*penceramahs*/
                // For case 9 the copied elements are PriririaItem objects, and the raw List cast
                // lets them into items without a type check.
                RowAdapter adapter9 = (RowAdapter) this.adapter;
                adapter9.items.clear();
                adapter9.items.addAll((List) results.values);adapter9.notifyDataSetChanged();
                break;
            case 10: /*pengajars*/
                RowAdapter adapter10 = (RowAdapter) this.adapter;
                adapter10.items.clear();
                adapter10.items.addAll((List) results.values);adapter10.notifyDataSetChanged();
                break;
            case 11: /*backup_records*/
                RowAdapter adapter11 = (RowAdapter) this.adapter;
                adapter11.items.clear();
                adapter11.items.addAll((List) results.values);adapter11.notifyDataSetChanged();
                break;
            case 12: /*barcodes*/
                // Barcode rows are copied the same way; the swap itself never looks at element
                // types.
                RowAdapter adapter12 = (RowAdapter) this.adapter;
                adapter12.items.clear();
                adapter12.items.addAll((List) results.values);adapter12.notifyDataSetChanged();
                break;
            case 13: /*pikets*/
                RowAdapter adapter13 = (RowAdapter) this.adapter;
                adapter13.items.clear();
                adapter13.items.addAll((List) results.values);adapter13.notifyDataSetChanged();
                break;
            case 14: /*tamus*/
                RowAdapter adapter14 = (RowAdapter) this.adapter;
                adapter14.items.clear();
                adapter14.items.addAll((List) results.values);adapter14.notifyDataSetChanged();
                break;
            case 15: /*futsal_teams*/
                RowAdapter adapter15 = (RowAdapter) this.adapter;
                adapter15.items.clear();
                adapter15.items.addAll((List) results.values);adapter15.notifyDataSetChanged();
                break;
            case 16: /*soccer_teams*/
                RowAdapter adapter16 = (RowAdapter) this.adapter;
                adapter16.items.clear();
                adapter16.items.addAll((List) results.values);adapter16.notifyDataSetChanged();
                break;
            case 17: /*tours*/
                RowAdapter adapter17 = (RowAdapter) this.adapter;
                adapter17.items.clear();
                adapter17.items.addAll((List) results.values);adapter17.notifyDataSetChanged();
                break;
            case 18: /*installments*/
                RowAdapter adapter18 = (RowAdapter) this.adapter;
                adapter18.items.clear();
                // publishResults relies on results.values being a List, so results built anywhere
                // else must carry a List here too or the cast throws ClassCastException.
                adapter18.items.addAll((List) results.values);adapter18.notifyDataSetChanged();
                break;
            case 19: /*export_records*/
                RowAdapter adapter19 = (RowAdapter) this.adapter;
                adapter19.items.clear();
                adapter19.items.addAll((List) results.values);adapter19.notifyDataSetChanged();
                break;
            case 20: /*debts*/
                RowAdapter adapter20 = (RowAdapter) this.adapter;
                adapter20.items.clear();
                adapter20.items.addAll((List) results.values);adapter20.notifyDataSetChanged();
                break;
            case 21: /*dues*/
                RowAdapter adapter21 = (RowAdapter) this.adapter;
                adapter21.items.clear();
                adapter21.items.addAll((List) results.values);adapter21.notifyDataSetChanged();
                break;
            case 22:
                RowAdapter adapter22 = (RowAdapter) this.adapter;
                adapter22.items.clear();
                adapter22.items.addAll((List) results.values);adapter22.notifyDataSetChanged();
                break;
            case 23:
                RowAdapter adapter23 = (RowAdapter) this.adapter;
                adapter23.items.clear();
                adapter23.items.addAll((List) results.values);adapter23.notifyDataSetChanged();
                break;
            case 24: /*remedies*/
                RowAdapter adapter24 = (RowAdapter) this.adapter;
                adapter24.items.clear();
                adapter24.items.addAll((List) results.values);adapter24.notifyDataSetChanged();
                break;
            case 25: /*restore_records*/
                RowAdapter adapter25 = (RowAdapter) this.adapter;
                adapter25.items.clear();
                // An empty result clears the list completely, and no rows are shown until the
                // query changes.
                adapter25.items.addAll((List) results.values);adapter25.notifyDataSetChanged();
                break;
            case 26: /*squads*/
                RowAdapter adapter26 = (RowAdapter) this.adapter;
                adapter26.items.clear();
                adapter26.items.addAll((List) results.values);adapter26.notifyDataSetChanged();
                break;
            case 27:
                RowAdapter adapter27 = (RowAdapter) this.adapter;
                adapter27.items.clear();
                adapter27.items.addAll((List) results.values);adapter27.notifyDataSetChanged();
                break;
            case 28: /*event_sequences*/
                RowAdapter adapter28 = (RowAdapter) this.adapter;
                adapter28.items.clear();
                adapter28.items.addAll((List) results.values);adapter28.notifyDataSetChanged();
                break;
            default: /*bills*/
                // Mirrors the default in performFiltering, so unknown types take the same
                // NoteData path in both methods.
                RowAdapter adapter29 = (RowAdapter) this.adapter;
                adapter29.items.clear();
                adapter29.items.addAll((List) results.values);adapter29.notifyDataSetChanged();
                break;
        }
    }
}

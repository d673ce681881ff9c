/*
 * Narrows an ItemAdapter's rows to those whose lowercased title contains a normalized query, as an
 * android.widget.Filter. performFiltering reads the adapter's originalItems and builds a fresh
 * list, then publishResults copies that list into the adapter's items and asks the view to redraw.
 * Under the Filter contract the first runs on a worker thread and the second on the main thread,
 * so the two meet only through FilterResults.values. The mode fixed at construction picks a switch
 * branch in each method, and every branch, default included, runs the same steps. originalItems is
 * only read, never changed.
 */
package app.search2;

import app.adapter.ItemAdapter;
import app.menu.AppUtils;
import app.model.NoteData;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One Filter for the ItemAdapter list screens: the rows whose title contains the query. Modes
 * above 28, or 0 and below, use the default branch.
 */
public final class SearchFilter extends Filter {

    /**
     * Chooses the branch in both switches; it is final and not range-checked, so any int is
     * accepted. Since every branch runs the same code, the value never changes which rows come
     * back: modes 1, 17 and -5 yield the same list for the same query.
     */
    public final int mode;
    /**
     * Always an ItemAdapter.
     */
    public final Object owner;

    // Constructor untuk ItemAdapter
    public SearchFilter(RecyclerView.Adapter adapter, int mode) {
        // Filter's no-argument constructor; both fields are final, so owner and mode are set once
        // here and never reassigned.
        super();
        this.mode = mode;
        // The adapter is stored as a plain Object and cast to ItemAdapter at every use, so the
        // caller must pass an ItemAdapter; any other RecyclerView.Adapter is accepted here but
        // throws ClassCastException the first time filtering or publishing runs.
        this.owner = adapter;
    }

    /**
     * Filter calls this on its worker thread for each request, so originalItems is read off the
     * main thread; the method returns a list that no other code holds yet.
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // The switch only dispatches on mode; since every branch builds its list the same way, a
        // trace through the first case holds for any mode.
        switch (mode) {
            case 1:
                // A new list on every call, so the result never aliases originalItems or the
                // adapter's items; publishResults can then clear items without emptying the very
                // list it is about to copy from.
                ArrayList<NoteData> filteredList1 = new ArrayList<>();
                // Null or zero-length input means no filtering. Only length is checked, so a lone
                // space is not empty here and goes to the matching branch; what it turns into
                // there is up to AppUtils.normalize.
                if (constraint == null || constraint.length() == 0) {
                    // Copies every row in its original order, duplicates included, so clearing the
                    // search box restores the unfiltered list.
                    filteredList1.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    // The query is normalized once per request rather than per row; only the title
                    // side is lowercased inside the loop.
                    String query = AppUtils.normalize(constraint);
                    // The unchecked cast makes no check; originalItems holds NoteData rows.
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // A plain substring test on the lowercased title. Example: title "Weekly
                        // Plan" becomes "weekly plan", so a normalized query "plan" or "ly p"
                        // matches while "plans" does not. Each row's title must be non-null,
                        // because toLowerCase is called on it directly.
                        if (item.title.toLowerCase().contains(query)) {
                            // Matches are appended in scan order, so the result keeps the relative
                            // order of originalItems: with rows A, B, C and only A and C matching,
                            // the result is A, C.
                            filteredList1.add(item);
                        }
                    }
                }
                // Only values is set; count stays at its default, and publishResults reads values
                // alone, so the count plays no part in what is shown.
                FilterResults results1 = new FilterResults();
                results1.values = filteredList1;
                // Returning ends the branch, so control never falls through into the next case
                // label.
                return results1;
            // Modes 2 to 28 follow mode 1. A new mode needs a matching case in the same place in
            // this switch.
            case 2:
                ArrayList<NoteData> filteredList10 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    // An empty constraint still produces a separate copy rather than a reference
                    // to originalItems, for the same aliasing reason as in the first branch.
                    filteredList10.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    // The enhanced for loop uses ArrayList's fail-fast iterator, so originalItems
                    // must not be structurally changed while this scan runs on the worker thread,
                    // or ConcurrentModificationException is thrown.
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // A query longer than a title can never match it: with title "note" and
                        // query "notes", contains is false and the row is skipped.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList10.add(item);
                        }
                    }
                }
                FilterResults results10 = new FilterResults();
                results10.values = filteredList10;
                return results10;

            case 3:
                ArrayList<NoteData> filteredList11 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    // With an empty originalItems both paths give an empty list, and publishing
                    // that list empties the displayed items as well.
                    filteredList11.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    // Each request scans every original row once, so the work grows with row count
                    // times title length; nothing is cached between requests.
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList11.add(item);
                        }
                    }
                }
                FilterResults results11 = new FilterResults();
                results11.values = filteredList11;
                return results11;

            case 4:
                ArrayList<NoteData> filteredList12 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList12.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // toLowerCase uses the default locale on each call; under a Turkish locale
                        // "TITLE" becomes "tıtle" with a dotless i, so a normalized query "title"
                        // would not find that row.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList12.add(item);
                        }
                    }
                }
                FilterResults results12 = new FilterResults();
                results12.values = filteredList12;
                return results12;

            case 5:
                ArrayList<NoteData> filteredList5 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList5.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // Rows are tested independently, so a matching row that appears twice in
                        // originalItems appears twice in the result.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList5.add(item);
                        }
                    }
                }
                FilterResults results5 = new FilterResults();
                results5.values = filteredList5;
                return results5;

            case 6:
                ArrayList<NoteData> filteredList6 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList6.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList6.add(item);
                        }
                    }
                }
                FilterResults results6 = new FilterResults();
                results6.values = filteredList6;
                return results6;

            case 7:
                ArrayList<NoteData> filteredList13 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList13.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            // Rows are added by reference: the result holds the same NoteData
                            // objects as originalItems, so an edit to a shown row is also an edit
                            // to the original.
                            filteredList13.add(item);
                        }
                    }
                }
                FilterResults results13 = new FilterResults();
                results13.values = filteredList13;
                return results13;

            case 8:
                ArrayList<NoteData> filteredList14 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList14.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList14.add(item);
                        }
                    }
                }
                FilterResults results14 = new FilterResults();
                results14.values = filteredList14;
                return results14;

            case 9:
                ArrayList<NoteData> filteredList15 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList15.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList15.add(item);
                        }
                    }
                }
                FilterResults results15 = new FilterResults();
                results15.values = filteredList15;
                return results15;
            // Reached only when mode equals 10 exactly; the branch above ends in return, so
            // nothing falls into this label from it.
            case 10:
                ArrayList<NoteData> filteredList16 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList16.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList16.add(item);
                        }
                    }
                }
                FilterResults results16 = new FilterResults();
                results16.values = filteredList16;
                return results16;

            case 11:
                ArrayList<NoteData> filteredList17 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList17.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList17.add(item);
                        }
                    }
                }
                FilterResults results17 = new FilterResults();
                results17.values = filteredList17;
                return results17;
            case 12:
                // Each case declares its own list and result names because all labels share one
                // switch scope, and reusing a name from an earlier case here would not compile.
                ArrayList<NoteData> filteredList18 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList18.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList18.add(item);
                        }
                    }
                }
                FilterResults results18 = new FilterResults();
                results18.values = filteredList18;
                return results18;

            case 13:
                ArrayList<NoteData> filteredList19 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList19.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList19.add(item);
                        }
                    }
                }
                FilterResults results19 = new FilterResults();
                results19.values = filteredList19;
                return results19;
            case 14:
                ArrayList<NoteData> filteredList2 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList2.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList2.add(item);
                        }
                    }
                }
                FilterResults results2 = new FilterResults();
                results2.values = filteredList2;
                return results2;

            case 15:
                ArrayList<NoteData> filteredList3 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList3.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    // normalize receives the raw CharSequence, so the query is whatever it
                    // returns; the title is never passed through normalize, only lowercased.
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList3.add(item);
                        }
                    }
                }
                FilterResults results3 = new FilterResults();
                results3.values = filteredList3;
                return results3;

            case 16:
                ArrayList<NoteData> filteredList4 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList4.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList4.add(item);
                        }
                    }
                }
                FilterResults results4 = new FilterResults();
                results4.values = filteredList4;
                return results4;

            case 17:
                ArrayList<NoteData> filteredList7 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList7.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // Only the title decides membership; no other NoteData field is read, so
                        // two rows with equal titles are always kept or dropped together.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList7.add(item);
                        }
                    }
                }
                FilterResults results7 = new FilterResults();
                results7.values = filteredList7;
                return results7;

            case 18:
                ArrayList<NoteData> filteredList8 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList8.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList8.add(item);
                        }
                    }
                }
                FilterResults results8 = new FilterResults();
                results8.values = filteredList8;
                return results8;

            case 19:
                ArrayList<NoteData> filteredList9 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList9.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList9.add(item);
                        }
                    }
                }
                FilterResults results9 = new FilterResults();
                results9.values = filteredList9;
                return results9;

            case 20:
                ArrayList<NoteData> filteredList20 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList20.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // The match ignores where the query sits in the title: "plan" matches
                        // "Plan A", "Weekly Plan" and "Airplane" alike once each is lowercased.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList20.add(item);
                        }
                    }
                }
                FilterResults results20 = new FilterResults();
                results20.values = filteredList20;
                return results20;

            case 21:
                ArrayList<NoteData> filteredList21 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList21.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList21.add(item);
                        }
                    }
                }
                FilterResults results21 = new FilterResults();
                results21.values = filteredList21;
                return results21;

            case 22:
                ArrayList<NoteData> filteredList22 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList22.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList22.add(item);
                        }
                    }
                }
                FilterResults results22 = new FilterResults();
                results22.values = filteredList22;
                return results22;

            case 23:
                ArrayList<NoteData> filteredList23 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList23.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // An empty constraint never reaches this loop, because the length check
                        // above routes it to the copy branch. If normalize turned a non-empty
                        // constraint into "", contains("") would be true for every title and every
                        // row would be kept.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList23.add(item);
                        }
                    }
                }
                FilterResults results23 = new FilterResults();
                results23.values = filteredList23;
                return results23;

            case 24:
                ArrayList<NoteData> filteredList24 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList24.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList24.add(item);
                        }
                    }
                }
                FilterResults results24 = new FilterResults();
                results24.values = filteredList24;
                return results24;

            case 25:
                ArrayList<NoteData> filteredList25 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList25.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            // Rows that match are kept whole; filtering alters nothing in the
                            // title or the row.
                            filteredList25.add(item);
                        }
                    }
                }
                FilterResults results25 = new FilterResults();
                // values is typed Object; publishResults relies on it being a List, which every
                // branch here satisfies.
                results25.values = filteredList25;
                return results25;

            case 26:
                ArrayList<NoteData> filteredList26 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList26.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList26.add(item);
                        }
                    }
                }
                FilterResults results26 = new FilterResults();
                results26.values = filteredList26;
                return results26;
            case 27:
                ArrayList<NoteData> filteredList27 = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList27.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList27.add(item);
                        }
                    }
                }
                FilterResults results27 = new FilterResults();
                results27.values = filteredList27;
                return results27;

            case 28:
                ArrayList<NoteData> filteredList28 = new ArrayList<>();
                // A null constraint is treated the same as an empty one, so both show every row.
                if (constraint == null || constraint.length() == 0) {
                    filteredList28.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList28.add(item);
                        }
                    }
                }
                FilterResults results28 = new FilterResults();
                results28.values = filteredList28;
                return results28;

            default:
                // Every mode without its own case lands here.
                ArrayList<NoteData> filteredList29 = new ArrayList<>();
                // Example: mode 29 with an empty constraint lands here and returns all originals,
                // exactly as mode 1 does.
                if (constraint == null || constraint.length() == 0) {
                    filteredList29.addAll(((ItemAdapter) owner).originalItems);
                } else {
                    String query = AppUtils.normalize(constraint);
                    for (NoteData item : (ArrayList<NoteData>) ((ItemAdapter) owner).originalItems) {
                        // Same scan as the numbered cases: the title is lowercased, tested with
                        // contains and the row kept on a hit, so title "Shopping List" with
                        // normalized query "list" is kept.
                        if (item.title.toLowerCase().contains(query)) {
                            filteredList29.add(item);
                        }
                    }
                }
                // The result object is built per request and handed back to Filter, which passes
                // it to publishResults on the main thread.
                FilterResults results29 = new FilterResults();
                results29.values = filteredList29;
                return results29;
        }
    }

    /**
     * Filter delivers this on the main thread after performFiltering returns, which is where the
     * adapter's items and notifyDataSetChanged are touched.
     */
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Every label from 1 to 28 shares the default body by falling through, so mode has no
        // effect on publishing.
        switch (mode) {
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
            default:
                // Same cast as during filtering; owner must be the ItemAdapter whose originalItems
                // produced these results.
                ItemAdapter adapterObj = (ItemAdapter) owner;
                // Clearing first makes items an exact replacement rather than an accumulation:
                // without it, typing "a" and then "ab" would show the "a" matches followed by the
                // "ab" matches.
                adapterObj.items.clear();
                // results.values is the fresh ArrayList from performFiltering and is non-null on
                // every path there; the raw List cast skips generic checks, so elements go in as
                // they are. Example: 3 matches out of 10 originals leaves items with 3 rows while
                // originalItems keeps 10.
                adapterObj.items.addAll((List) results.values);
                // notifyDataSetChanged runs after items is complete, so the view never shows a half-filled
                // list.
                adapterObj.notifyDataSetChanged();
                // Nothing follows the notify call; this return just ends the shared branch.
                return;
        }
    }
}

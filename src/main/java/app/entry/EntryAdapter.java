/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor. In entry mode it holds Entry
 * rows from EntryListViewModel, shown through EntryViewHolder with list_item_csv. In the other
 * mode it holds HTML strings, shown through HistoryViewHolder with item_history.
 * onCreateViewHolder and onBindViewHolder both switch on the same final mode, so the holder each
 * creates is the type the other casts to. EntryViewHolder replaces the public entries list after a
 * click.
 */
package app.entry;

import app.history.HistoryViewHolder;
import app.menu.ApiCompat;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

import java.util.ArrayList;

/*
 * Mode 0 lists database entries, mode 1 lists HTML history lines.
 */
public final class EntryAdapter extends RecyclerView.Adapter {

    /**
     * Any value other than 0 takes the history branches of both switches.
     */
    public final int mode;
    public final Context context;

    /**
     * Only the entry constructor sets this; EntryViewHolder casts it to EntryListViewModel to
     * reload the list.
     */
    public Object model;
    /**
     * A raw list holding Entry objects in mode 0 and HTML strings in mode 1; getItemCount returns
     * its size.
     */
    public ArrayList entries;

    public EntryAdapter(Context context, EntryListViewModel model) {
        this.mode = 0;
        this.context = context;
        this.model = model;
        // Entries are loaded once here, so later database changes appear only after entries is
        // replaced and notifyDataSetChanged is called.
        this.entries = model.loadEntries();
    }

    public EntryAdapter(Context context, ArrayList entries) {
        this.mode = 1;
        this.context = context;
        this.entries = entries;
    }

    public final void f() {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_csv, parent, false);
                    return new EntryViewHolder(this, view);
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
                    return new HistoryViewHolder(this, view);
                }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (mode) {
            case 0:
                {
                    EntryViewHolder entryHolder = (EntryViewHolder) holder;
                    // Each of the four TextViews gets one Entry field; a null field is shown as
                    // empty text by setText.
                    String column1 = ((Entry) entries.get(position)).name;
                    entryHolder.column1.setText(column1);
                    String column2 = ((Entry) entries.get(position)).address;
                    entryHolder.column2.setText(column2);
                    String column3 = ((Entry) entries.get(position)).description;
                    entryHolder.column3.setText(column3);
                    String description = ((Entry) entries.get(position)).additionalDescription;
                    entryHolder.description.setText(description);
                    return;
                }
            default:
                {
                    HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
                    // From API 24 the conversion goes through ApiCompat.fromHtml; older releases
                    // use the one-argument Html.fromHtml.
                    Spanned spanned = Build.VERSION.SDK_INT >= 24 ? ApiCompat.fromHtml((String) entries.get(position))
                            : Html.fromHtml((String) entries.get(position));
                    TextView textView = historyHolder.textView;
                    textView.setText(spanned);
                    // LinkMovementMethod makes the links in the converted HTML respond to taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}

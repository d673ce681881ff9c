/*
 * Row holder for a note list. It finds the title and two description text views once per inflated
 * row, so binding can set their text without further lookups.
 */
package notes.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView subDescriptionView;

    public NoteListViewHolder(View view) {
        super(view);
        // If the layout lacks one of these ids, the field is null and the failure shows only when
        // binding uses it.
        titleView = (TextView) view.findViewById(R.id.noteTitle);
        descriptionView = (TextView) view.findViewById(R.id.noteDescription);
        subDescriptionView = (TextView) view.findViewById(R.id.noteDescription2);
    }
}

/*
 * Holds the title and two description TextViews of one note list item, looked up once when the
 * RecyclerView creates the holder.
 */
package app.note.row4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView noteTitle;
    public final TextView noteDescription;
    public final TextView noteDescription2;

    /**
     * A missing id in the passed layout leaves the matching field null; no check is made.
     */
    public NoteRowViewHolder(View v) {
        super(v);
        noteTitle = v.findViewById(R.id.noteTitle);
        noteDescription = v.findViewById(R.id.noteDescription);
        noteDescription2 = v.findViewById(R.id.noteDescription2);
    }
}

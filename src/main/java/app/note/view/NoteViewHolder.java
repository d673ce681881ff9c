/*
 * Keeps references to a note item's title and two description TextViews so the RecyclerView can
 * rebind recycled rows by setting text, not searching the view tree again.
 */
package app.note.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final TextView noteTitle;
    public final TextView noteDescription;
    public final TextView noteDescription2;

    /**
     * findViewById returns null for an id absent from itemView, and that null is stored unchanged.
     */
    public NoteViewHolder(View itemView) {
        super(itemView);
        noteTitle = itemView.findViewById(R.id.noteTitle);
        noteDescription = itemView.findViewById(R.id.noteDescription);
        noteDescription2 = itemView.findViewById(R.id.noteDescription2);
    }
}

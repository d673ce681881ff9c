/*
 * Caches the three TextViews of a note row so a RecyclerView adapter can set the title and two
 * descriptions without repeating findViewById on each bind.
 */
package app.note.holder;

import android.view.View;
import android.widget.TextView;


import com.nortalia.android.R;
import androidx.recyclerview.widget.RecyclerView;

public final class NoteHolderViewHolder extends RecyclerView.ViewHolder {
    public final TextView noteTitle;
    public final TextView noteDescription;
    public final TextView noteDescription2;

    /**
     * Each lookup gives null if the inflated layout lacks that id, and nothing here checks for it.
     */
    public NoteHolderViewHolder(View v) {
        super(v);
        noteTitle = v.findViewById(R.id.noteTitle);
        noteDescription = v.findViewById(R.id.noteDescription);
        noteDescription2 = v.findViewById(R.id.noteDescription2);
    }
}

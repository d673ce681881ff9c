/*
 * Looks up the three TextViews of one row once, by id, in the constructor, so binding that row
 * later sets title and description texts without searching the view tree again; findViewById
 * returns null for an id the layout lacks.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public final TextView noteTitleView, noteDescriptionView, noteDescription2View;

    public NoteViewHolder(View itemView) {
        super(itemView);
        noteTitleView = itemView.findViewById(R.id.noteTitle);
        noteDescriptionView = itemView.findViewById(R.id.noteDescription);
        noteDescription2View = itemView.findViewById(R.id.noteDescription2);
    }
}

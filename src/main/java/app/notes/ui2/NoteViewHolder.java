/*
 * Holds the three text views of one note row, found by id once when the holder is built, so later
 * code can reach them without searching the row's view again.
 */
package app.notes.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView secondaryDescriptionView;

    public NoteViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.noteTitle);
        descriptionView = itemView.findViewById(R.id.noteDescription);
        secondaryDescriptionView = itemView.findViewById(R.id.noteDescription2);
    }
}

/*
 * Finds the three text views of a note row by id once, when the holder is created, so binding code
 * can set their text without looking the views up again.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView description2View;

    public NoteViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.noteTitle);
        descriptionView = view.findViewById(R.id.noteDescription);
        description2View = view.findViewById(R.id.noteDescription2);
    }
}

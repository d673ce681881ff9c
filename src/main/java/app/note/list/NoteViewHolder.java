/*
 * Looks up the three text views of an inflated row once, by the noteTitle, noteDescription and
 * noteDescription2 ids, so each bind sets their text without searching again.
 */
package app.note.list;

import android.view.View;
import android.widget.TextView;


import com.nortalia.android.R;
import androidx.recyclerview.widget.RecyclerView;

/** A {@link RecyclerView.ViewHolder} that displays a list item. **/
public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView, descriptionView, description2View;

    public NoteViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.noteTitle);
        descriptionView = view.findViewById(R.id.noteDescription);
        description2View = view.findViewById(R.id.noteDescription2);
    }
}

/*
 * Looks up a note row's three TextViews once by id when the holder is built, so binding can set
 * text without searching the row again.
 */
package notelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

/**
 * ViewHolder for a note row with a title and two descriptions.
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder {

  public final TextView titleView, descriptionView, secondaryDescriptionView;

  public NoteViewHolder(View view) {
    super(view);
    titleView = view.findViewById(R.id.noteTitle);
    descriptionView = view.findViewById(R.id.noteDescription);
    secondaryDescriptionView = view.findViewById(R.id.noteDescription2);
  }
}

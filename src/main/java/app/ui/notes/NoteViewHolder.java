package app.ui.notes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

// Holds the title and description views of one note row in a RecyclerView

public final class NoteViewHolder extends RecyclerView.ViewHolder {

	public final TextView title;
	public final TextView description;
	public final TextView description2;

	/**
	 * Looks up all three text views once, so binding a row needs no further findViewById calls.
	 */
	public NoteViewHolder(View view) {
		super(view);
		this.title = view.findViewById(R.id.noteTitle);
		this.description = view.findViewById(R.id.noteDescription);
		this.description2 = view.findViewById(R.id.noteDescription2);
	}
}

/*
 * Holds one note row for a RecyclerView, looking up its title and two description TextViews by id
 * once when the holder is built, so binding code can reuse them.
 */
package app.holder.notedetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteDetailHolder extends RecyclerView.ViewHolder {
	public final TextView titleView;
	public final TextView descriptionView;
	public final TextView description2View;

	public NoteDetailHolder(View note) {
		super(note);

		titleView = note.findViewById(R.id.noteTitle);
		descriptionView = note.findViewById(R.id.noteDescription);
		description2View = note.findViewById(R.id.noteDescription2);
	}
}

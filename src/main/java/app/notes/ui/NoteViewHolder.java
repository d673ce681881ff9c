/*
 * Holds one row view for a RecyclerView and looks up its three note text views once in the
 * constructor, so binding can set their text without repeating findViewById.
 */
package app.notes.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {

	public final TextView titleView;
	public final TextView descriptionView;
	public final TextView subDescriptionView;

	
	public NoteViewHolder(View itemView) {

		super(itemView);

		this.titleView = itemView.findViewById(R.id.noteTitle);
		this.descriptionView = itemView.findViewById(R.id.noteDescription);
		this.subDescriptionView = itemView.findViewById(R.id.noteDescription2);

	}
}

/*
 * Holds a row view for a RecyclerView and finds its title and two description text views once, so
 * binding a row needs no further lookups.
 */
package app.note.row2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

/**
 *
 * Class untuk ngeset view baris ke holder
 *
 */


public final class NoteRowHolder2 extends RecyclerView.ViewHolder {
	
	
	/** Create Views */
	
	public final TextView title;
	public final TextView description;
	public final TextView description2;
	
	
	/** Find Views */
	
    public NoteRowHolder2(View note_row) {
		
        // super must run first; it stores the row as the holder's itemView.
        super(note_row);
        // A missing id leaves the field null, and a non-TextView under the id fails the cast.
        title = (TextView) note_row.findViewById(R.id.noteTitle);
        description = (TextView) note_row.findViewById(R.id.noteDescription);
        description2 = (TextView) note_row.findViewById(R.id.noteDescription2);
    }
    
}

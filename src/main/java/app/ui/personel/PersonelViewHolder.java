/*
 * Holds the three TextViews of one row, looked up once by the ids noteTitle, noteDescription and
 * noteDescription2 when the holder is built. Code using the holder can then reach them without
 * searching the view again.
 */
package app.ui.personel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class PersonelViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView detailView;

    public PersonelViewHolder(final View parentView) {
        super(parentView);
        this.titleView = (TextView) parentView.findViewById(R.id.noteTitle);
        this.descriptionView = (TextView) parentView.findViewById(R.id.noteDescription);
        this.detailView = (TextView) parentView.findViewById(R.id.noteDescription2);
    }

}

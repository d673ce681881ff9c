/*
 * Keeps references to a row's title and two description TextViews, found through findViewById in
 * the constructor. Any field whose id is absent from parentView's hierarchy is null.
 */
package app.ui.rumahtangga;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class RumahTanggaViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView detailView;

    public RumahTanggaViewHolder(final View parentView) {
        super(parentView);
        this.titleView = (TextView) parentView.findViewById(R.id.noteTitle);
        this.descriptionView = (TextView) parentView.findViewById(R.id.noteDescription);
        this.detailView = (TextView) parentView.findViewById(R.id.noteDescription2);
    }
}

/*
 * Holds one list row's three text views, found once by id when the holder is built, so binding
 * code can fill in the title and both descriptions without searching the row again.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView description2View;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks this id.
        titleView = itemView.findViewById(R.id.noteTitle);
        descriptionView = itemView.findViewById(R.id.noteDescription);
        description2View = itemView.findViewById(R.id.noteDescription2);
    }


}

package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.m1_2;

import com.nortalia.android.R.IdRes;

public final class ItemViewHolder extends m1_2 {

    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView description2View;

    /**
     * The three views are looked up once per holder, so binding does not repeat findViewById. Each
     * is null if the row layout lacks that id.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(IdRes.noteTitle);
        descriptionView = itemView.findViewById(IdRes.noteDescription);
        description2View = itemView.findViewById(IdRes.noteDescription2);
    }


}

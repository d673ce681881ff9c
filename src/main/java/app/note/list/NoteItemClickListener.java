package app.note.list;

import android.content.Intent;
import android.view.View;


import com.nortalia.android.tarifjasa.UpdateTarifJasa2;
import com.nortalia.android.team_open_trip.UpdateOpenTrip2;
import com.nortalia.android.tour.UpdateTour2;

import app.model.NoteData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * type picks the target. 0 opens UpdateTarifJasa2, 1 opens UpdateOpenTrip2 and 2 (and any other
 * value, as in NoteAdapter) opens UpdateTour2. The adapter must be a NoteAdapter of NoteData rows.
 */
public final class NoteItemClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public NoteItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The row's index now: rows above it may have been removed or put back since it was bound.
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        switch (type) {
            case 0:
                // user on click item.
                NoteAdapter m = (NoteAdapter) adapter;
                Intent i = new Intent(m.context, UpdateTarifJasa2.class);

                // The extra keys must match the ones the target activity reads.
                i.putExtra("id", ((NoteData) m.items.get(position)).id);
                i.putExtra("title", ((NoteData) m.items.get(position)).title);
                i.putExtra("description", ((NoteData) m.items.get(position)).description);
                i.putExtra("description2", ((NoteData) m.items.get(position)).description2);

                m.activity.startActivity(i);
                break;

            case 1:
                // user on click item.
                NoteAdapter openTripAdapter = (NoteAdapter) adapter;
                Intent openTripIntent = new Intent(openTripAdapter.context, UpdateOpenTrip2.class);

                openTripIntent.putExtra("id", ((NoteData) openTripAdapter.items.get(position)).id);
                openTripIntent.putExtra("title", ((NoteData) openTripAdapter.items.get(position)).title);
                openTripIntent.putExtra("description", ((NoteData) openTripAdapter.items.get(position)).description);
                openTripIntent.putExtra("description2", ((NoteData) openTripAdapter.items.get(position)).description2);

                openTripAdapter.activity.startActivity(openTripIntent);
                break;

            default:
                // user on click item.
                NoteAdapter tourAdapter = (NoteAdapter) adapter;
                Intent tourIntent = new Intent(tourAdapter.context, UpdateTour2.class);

                tourIntent.putExtra("id", ((NoteData) tourAdapter.items.get(position)).id);
                tourIntent.putExtra("title", ((NoteData) tourAdapter.items.get(position)).title);
                tourIntent.putExtra("description", ((NoteData) tourAdapter.items.get(position)).description);
                tourIntent.putExtra("description2", ((NoteData) tourAdapter.items.get(position)).description2);

                tourAdapter.activity.startActivity(tourIntent);
                break;

        }
    }
}

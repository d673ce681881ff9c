package app.note.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.m0_2;

import com.nortalia.android.tarifjasa.UpdateTarifJasa2;
import com.nortalia.android.team_open_trip.UpdateOpenTrip2;
import com.nortalia.android.tour.UpdateTour2;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.x_2;

import tarif.TarifData;
import opentrip.OpenTripData;
import tour.TourData;

/**
 * type picks the target. 0 opens UpdateTarifJasa2, 1 opens UpdateOpenTrip2 and 2 opens
 * UpdateTour2. Any other value casts the adapter to x_2. For types 0 to 2 the adapter must be a
 * NoteAdapter whose items hold the matching data class, or the cast throws ClassCastException.
 */
public final class NoteItemClickListener implements View.OnClickListener {

    public final int type;
    public final m0_2 adapter;
    public final int position;

    public NoteItemClickListener(m0_2 adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // user on click item.
                NoteAdapter m = (NoteAdapter) adapter;
                Intent i = new Intent(m.context, UpdateTarifJasa2.class);

                // position was captured when the row was bound. If items changed since then, get
                // may return another item or throw IndexOutOfBoundsException. The extra keys must
                // match the ones the target activity reads.
                i.putExtra("id", ((TarifData) m.items.get(position)).id);
                i.putExtra("title", ((TarifData) m.items.get(position)).title);
                i.putExtra("description", ((TarifData) m.items.get(position)).description);
                i.putExtra("description2", ((TarifData) m.items.get(position)).description2);

                m.activity.startActivity(i);
                break;

            case 1:
                // user on click item.
                NoteAdapter openTripAdapter = (NoteAdapter) adapter;
                Intent openTripIntent = new Intent(openTripAdapter.context, UpdateOpenTrip2.class);

                openTripIntent.putExtra("id", ((OpenTripData) openTripAdapter.items.get(position)).id);
                openTripIntent.putExtra("title", ((OpenTripData) openTripAdapter.items.get(position)).title);
                openTripIntent.putExtra("description", ((OpenTripData) openTripAdapter.items.get(position)).description);
                openTripIntent.putExtra("description2", ((OpenTripData) openTripAdapter.items.get(position)).description2);

                openTripAdapter.activity.startActivity(openTripIntent);
                break;

            case 2:
                // user on click item.
                NoteAdapter tourAdapter = (NoteAdapter) adapter;
                Intent tourIntent = new Intent(tourAdapter.context, UpdateTour2.class);

                tourIntent.putExtra("id", ((TourData) tourAdapter.items.get(position)).id);
                tourIntent.putExtra("title", ((TourData) tourAdapter.items.get(position)).title);
                tourIntent.putExtra("description", ((TourData) tourAdapter.items.get(position)).description);
                tourIntent.putExtra("description2", ((TourData) tourAdapter.items.get(position)).description2);

                tourAdapter.activity.startActivity(tourIntent);
                break;

            default:
                // on click item.
                x_2 gridAdapter = (x_2) adapter;
                // The month is clamped by comparing c fields. Below Y.c it becomes Y.c, and above
                // Y.d it becomes Y.d.
                o_2 month = o_2.r(position, gridAdapter.e.Z.d);

                if (month.c.compareTo(gridAdapter.e.Y.c.c) < 0) {
                    month = gridAdapter.e.Y.c;
                } else if (month.c.compareTo(gridAdapter.e.Y.d.c) > 0) {
                    month = gridAdapter.e.Y.d;
                }

                gridAdapter.e.L(month);
                gridAdapter.e.M(1);
        }
    }
}

/*
 * Removes a swiped row from the screen at once but deletes its stored record only later, from the
 * notice's dismiss callback. That is why the undo can restore the row in memory without touching
 * storage. mode picks both the host activity's adapter and layout and, in delete, the store's kind
 * and open method.
 */
package app.note.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import com.nortalia.android.tarifjasa.DaftarTarifJasa2;
import com.nortalia.android.team_open_trip.DaftarOpenTrip2;
import com.nortalia.android.tour.DaftarTour2;

import app.data.DataHelper;
import app.model.NoteData;

/**
 * Swipe-to-delete of the NoteAdapter lists (mode 0 tarif jasa, 1 open trip, 2 and any other value
 * tour), as app.swipe.SwipeDeleteCallback does it for the RowAdapter lists: the swiped row leaves
 * the list, a notice "Item dihapus" offers "Batal", which puts the row back; once the notice goes
 * without "Batal", the row is deleted from the list's DataHelper store (kinds 13 to 15).
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final Activity host;
    public final int mode;

    public SwipeCallback(Activity host, int mode) {
        // A drag-direction value of 0 disables moving, so only left and right swipes are reported.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.host = host;
        this.mode = mode;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows are never reordered, so every move is refused.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Read first, because the undo lambda and the dismiss callback both capture this slot.
        final int position = viewHolder.getAdapterPosition();
        final NoteAdapter adapter;
        View layout;
        switch (mode) {
            case 0:
                adapter = ((DaftarTarifJasa2) host).adapter;
                layout = ((DaftarTarifJasa2) host).rl;
                break;
            case 1:
                adapter = ((DaftarOpenTrip2) host).adapter;
                layout = ((DaftarOpenTrip2) host).relativeLayout;
                break;
            default:
                adapter = ((DaftarTour2) host).adapter;
                layout = ((DaftarTour2) host).relativeLayout;
                break;
        }
        // Taken before removeItem, which shifts the later rows into this slot.
        final NoteData item = (NoteData) adapter.items.get(position);
        adapter.removeItem(position);
        Snackbar snackbar = Snackbar.make(layout, "Item dihapus", Snackbar.LENGTH_SHORT);
        snackbar.setAction("Batal", view -> {
            // The same object goes back at the saved index, and only that insertion is animated.
            adapter.items.add(position, item);
            adapter.notifyItemInserted(position);
        });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                // Any dismissal other than the action counts as a confirmation, so a timeout, a
                // swipe-away or a newer notice replacing this one all delete the stored row.
                if (event != DISMISS_EVENT_ACTION) {
                    delete(item.id);
                }
            }
        });
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    /** Deletes the row from the list's own store (a fresh DataHelper of that list's kind). */
    void delete(String id) {
        // mode is clamped to 0..2, so the kind is 13, 14 or 15. For example, mode 5 gives 13 + 2 =
        // 15, the same store as the default branch below.
        DataHelper store = new DataHelper(host, 13 + Math.min(Math.max(mode, 0), 2));
        switch (mode) {
            case 0:
                store.openLegacy2();
                break;
            case 1:
                store.openLegacy3();
                break;
            default:
                store.openLegacy4();
                break;
        }
        // Runs after the open call above, which the store needs first.
        store.deleteById(id);
    }
}

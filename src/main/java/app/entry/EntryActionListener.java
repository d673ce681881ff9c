/*
 * Handles DetailEditApp's buttons by id and finishes the activity with a result for its caller
 * every time. Any id other than 0 or 1 saves. Saving copies the four edit fields into the
 * activity's Entry and sends it back with the activity's action in a new intent.
 */
package app.entry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nortalia.android.a0backup.DetailEditApp;

/*
The buttons of DetailEditApp: 0 delete, 1 cancel, 2 save. The result goes back to
MainActivityApp (request 101): 1 = delete the Entry under "DbRoomApp", RESULT_OK = store it
(insert for action 0, update for action 1), RESULT_CANCELED = nothing.
*/
public final class EntryActionListener implements View.OnClickListener {

    private final DetailEditApp activity;
    private final int id;

    public EntryActionListener(final DetailEditApp activity, final int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                // Same result as the long press (EntryDeleteListener), which also fires this click.
                activity.setResult(1, activity.getIntent());
                activity.finish();
                return;
            case 1:
                // No intent is attached, so the caller gets no data back.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            default:
                // Same order as DetailEditApp fills the fields.
                Entry item = activity.item;
                // Each edit field fills the next column in order, so field and column names
                // differ: addressEdit fills name, description1Edit fills address, and so on.
                item.name = activity.addressEdit.getText().toString();
                item.address = activity.description1Edit.getText().toString();
                item.description = activity.description2Edit.getText().toString();
                item.additionalDescription = activity.description3Edit.getText().toString();
                // A new intent is built instead of reusing the starting one, so only the action
                // and the edited Entry reach the caller.
                Intent result = new Intent();
                result.putExtra("action", activity.action);
                result.putExtra("DbRoomApp", item);
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
        }
    }
}

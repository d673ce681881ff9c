package app.entry;

import android.view.View;
import android.widget.Toast;

import com.nortalia.android.R;
import com.nortalia.android.a0backup.DetailEditApp;

/*
On long click, shows the deletion message, returns result code 1 to the caller
of DetailEditApp and closes it.
*/
public final class EntryDeleteListener implements View.OnLongClickListener {

    private final DetailEditApp activity;

    public EntryDeleteListener(final DetailEditApp deleteButton) {
        this.activity = deleteButton;
    }

    @Override
    public boolean onLongClick(View view) {
        // The message is shown but nothing is deleted here; result code 1 tells the caller to act.
        Toast.makeText(activity.getApplicationContext(), R.string.msg_entry_deleted, Toast.LENGTH_LONG).show();
        // send result back to the calling activity
        activity.setResult(1, activity.getIntent());
        activity.finish();
        // Returning false leaves the long click unconsumed, so a plain click on the same view may
        // also fire on release.
        return false;
    }
}

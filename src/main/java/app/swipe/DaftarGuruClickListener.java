/*
 * Handles a dialog button on the DaftarGuru screen. The action chosen at construction, not the
 * pressed button, decides the response.
 */
package app.swipe;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.guru.DaftarGuru;

public final class DaftarGuruClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 only dismiss, 2 opens help, and any other value deletes every entry through
     * clearRecords.
     */
    public final int action;

    public final DaftarGuru activity;

    public DaftarGuruClickListener(DaftarGuru activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override

    public final void onClick(DialogInterface dialog, int which) {

        // which is ignored, so one instance always gives the same response and each button needs
        // its own listener.
        switch (action) {

            case 0:

                dialog.dismiss();
                return;

            case 1:

                dialog.dismiss();
                return;

            case 2:

                activity.showHelpDialog();
                return;

            default:

                // The records are cleared before recreate so that the rebuilt screen reads the
                // emptied store.
                activity.database.clearRecords();
                activity.recreate();
                return;
        }
    }
}

/*
 * Runs one action for a dialog button on the DaftarPekerjaan screen. The constructor's resId
 * argument picks the action, and onClick never looks at which. Mode 0 or 1 dismisses the dialog,
 * and mode 2 calls showHelp.
 */
package app.dialog.pekerjaan;

import android.content.DialogInterface;

import com.nortalia.android.pekerjaan.DaftarPekerjaan;

public final class PekerjaanClickListener implements DialogInterface.OnClickListener {

    public final DaftarPekerjaan screen;
    public final int mode;

    public PekerjaanClickListener(final DaftarPekerjaan activity,
                                  final int resId) {
        this.mode = resId;
        this.screen = activity;
    }


    @Override
    public final void onClick(final DialogInterface dialog,
                              final int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;


            case 1:
                dialog.dismiss();
                break;


            case 2:
                this.screen.showHelp();
            break;


            // Every other mode value, including negatives, clears noteDatabase with deleteAll
            // before the screen is recreated.
            default:
                this.screen.noteDatabase.deleteAll();
                this.screen.recreate();
            break;
        }
    }
}

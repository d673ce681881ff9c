/*
 * Routes a dialog button press to an action on the DaftarPukulKendi screen given at construction.
 * Codes 0 and 1 close the dialog, code 2 opens help, and any other code clears the stored records
 * and recreates the screen.
 */
package app.dialog;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.pukul_kendi.DaftarPukulKendi;

public final class PukulKendiDialogListener implements DialogInterface.OnClickListener {

    public final DaftarPukulKendi pukulKendi;

    public final int action;

    public PukulKendiDialogListener(DaftarPukulKendi pukulKendi, int action) {
        this.action = action;
        this.pukulKendi = pukulKendi;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button's which value is ignored; only action decides what happens.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                pukulKendi.showHelpDialog();
                break;
            default:
                // Clear the stored data, then reload the screen
                pukulKendi.database.clearRecords();
                pukulKendi.recreate();
        }
    }
}

/*
 * Runs one fixed action whenever any button on a DaftarKebersihan dialog is pressed. The action
 * number is set at construction and the which argument is ignored, so every button on the dialog
 * does the same thing.
 */
package app.kebersihan.listener;

import android.content.DialogInterface;

import com.nortalia.android.aneka_alat.kebersihan.DaftarKebersihan;

public final class KebersihanDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final DaftarKebersihan activity;

    public KebersihanDialogListener(DaftarKebersihan activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                // cancel.
                dialogInterface.dismiss();
                break;

            case 1:
                // cancel.
                dialogInterface.dismiss();
                break;

            case 2:
                // help.
                activity.showHelpDialog();
                break;

            default:
                // Any action other than 0, 1 or 2 clears the records before recreate, so the
                // rebuilt activity starts after they are gone.
                activity.database.clearRecords();
                activity.recreate();
        }
    }
}

/*
 * Runs one fixed action whenever any button on a DaftarTorsaNo dialog is pressed. The action
 * number is set at construction and the which argument is ignored.
 */
package app.torsano.listener;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.panjat_pinang.DaftarTorsaNo;

public final class TorsaNoDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final DaftarTorsaNo activity;

    public TorsaNoDialogListener(DaftarTorsaNo activity, int action) {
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
                activity.showHelp();
                break;

            default:
                // Any action other than 0, 1 or 2 clears the records through dbHelper before
                // recreate, so the rebuilt activity starts after they are gone.
                activity.dbHelper.clearRecords();
                activity.recreate();
        }
    }
}

/*
 * Dispatches a dialog click for the DaftarTeamVoli screen on the stored option code, so one
 * listener class serves several dialogs with different outcomes.
 */
package app.voli.dialog;

import android.content.DialogInterface;

import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;

public final class TeamVoliDialogListener implements DialogInterface.OnClickListener {
    public final int option;
    public final DaftarTeamVoli voli;

    public TeamVoliDialogListener(DaftarTeamVoli daftarVoli, int option) {
        this.option = option;
        voli = daftarVoli;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 0 and 1 close the dialog; 2 calls showHelp and returns without dismissing; any
        // other code clears the team records and recreates the screen.
        switch (option) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                int i = DaftarTeamVoli.DEFAULT_MODE;
                voli.showHelp();
                return;
            default:
                // Clearing happens first, so recreate starts only once clearRecords has returned.
                voli.database.clearRecords();
                voli.recreate();
        }
    }
}

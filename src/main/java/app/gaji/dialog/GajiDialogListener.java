/*
 * Reacts to a button press in a dialog shown over DaftarGaji, picking the action from the option
 * fixed at construction rather than from which button was pressed.
 */
package app.gaji.dialog;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.gaji.DaftarGaji;

public final class GajiDialogListener implements DialogInterface.OnClickListener {
    public final int option;
    public final DaftarGaji gaji;

    public GajiDialogListener(DaftarGaji daftarGaji, int option) {
        this.option = option;
        gaji = daftarGaji;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Options 0 and 1 only close the dialog, 2 opens help without dismissing here, and any
        // other value, negative ones included, clears the stored records and then recreates the
        // screen.
        switch (option) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                int i = DaftarGaji.DEFAULT_VALUE;
                gaji.showHelpDialog();
                return;
            default:
                // Records are cleared before recreate is called, so the screen is rebuilt only
                // after the clear call returns.
                gaji.database.clearRecords();
                gaji.recreate();
        }
    }
}

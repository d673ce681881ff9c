/*
 * Handles a click in a dialog over DaftarLembur; the int given at construction, not the clicked
 * button index, decides whether to close the dialog, show help or wipe data.
 */
package app.lembur.dialog;

import android.content.DialogInterface;

import com.nortalia.android.lembur.DaftarLembur;

public final class LemburDialogListener implements DialogInterface.OnClickListener {
    public final int option;
    public final DaftarLembur lembur;

    public LemburDialogListener(DaftarLembur daftarLembur, int option) {
        this.option = option;
        lembur = daftarLembur;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 and 1 both just dismiss, 2 shows help and leaves the dialog open, and every other
        // option deletes all rows and recreates the screen.
        switch (option) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                int i = DaftarLembur.DEFAULT_VALUE;
                lembur.showHelp();
                return;
            default:
                // The delete runs before recreate, so the rebuilt screen is created only after
                // deleteAll has returned.
                lembur.database.deleteAll();
                lembur.recreate();
        }
    }
}

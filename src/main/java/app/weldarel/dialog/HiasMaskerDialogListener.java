/*
 * Acts on a dialog click for DaftarHiasMasker by branching on the option passed in at
 * construction; the which argument is ignored, so every button of the dialog behaves alike.
 */
package app.weldarel.dialog;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.hias_masker.DaftarHiasMasker;

public final class HiasMaskerDialogListener implements DialogInterface.OnClickListener {
    public final int option;
    public final DaftarHiasMasker masker;

    public HiasMaskerDialogListener(DaftarHiasMasker daftarMasker, int option) {
        this.option = option;
        masker = daftarMasker;
    }

    @Override
    public final void onClick( 
            DialogInterface dialog, 
            int which
    ) {
        // Options 0 and 1 dismiss, 2 shows help and keeps the dialog open, and any other value
        // empties the records through dbHelper and then recreates the screen.
        switch (option) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                int i = DaftarHiasMasker.DEFAULT_FLAG;
                masker.showHelp();
                return;
            default:
                // Records are cleared before recreate, so the screen is rebuilt only after the
                // clear call returns.
                masker.dbHelper.clearRecords();
                masker.recreate();
        }
    }
}

/*
 * Dialog click handler whose behaviour is fixed by kind at construction. Kinds 0 and 1 only
 * dismiss the dialog, 2 asks the DaftarAlamat2 screen for its help dialog, and any other value
 * clears its records through dbHelper and then recreates it.
 */
package app.undo;

import android.content.DialogInterface;

import com.nortalia.android.alamat.DaftarAlamat2;

public final class DaftarAlamatDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DaftarAlamat2 alamat;

    public DaftarAlamatDialogListener(DaftarAlamat2 daftarAlamat2, int i2) {
        this.kind = i2;
        this.alamat = daftarAlamat2;
    }

    /**
     * The button index arg1 is ignored, so any button gives the same result for a given kind.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface arg0, int arg1) {
        int i2 = this.kind;
        DaftarAlamat2 daftarAlamat2 = this.alamat;
        switch (i2) {
            case 0:
                arg0.dismiss();
                return;
            case 1:
                arg0.dismiss();
                return;
            case 2:
                daftarAlamat2.showHelpDialog();
                return;
            default:
                daftarAlamat2.dbHelper.clearRecords();
                daftarAlamat2.recreate();
                return;
        }
    }
}

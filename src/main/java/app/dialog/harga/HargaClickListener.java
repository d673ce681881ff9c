/*
 * Handles a button press in a dialog on the DaftarHarga screen. The action comes from the mode
 * fixed in the constructor; the which argument given to onClick is never read. Modes 0 and 1 close
 * the dialog, and mode 2 opens the help dialog.
 */
package app.dialog.harga;

import android.content.DialogInterface;

import com.nortalia.android.daftar_harga.DaftarHarga;

public final class HargaClickListener implements DialogInterface.OnClickListener {
    
    public final DaftarHarga screen;
    public final int mode;
    
    public HargaClickListener(final DaftarHarga activity,
                              final int n) {
        this.mode = n;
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
                this.screen.showHelpDialog();
            break;


            // Any mode other than 0, 1 or 2, negatives included, empties noteDatabase and then
            // calls recreate() on the screen.
            default:
                this.screen.noteDatabase.deleteAll();
                this.screen.recreate();
            break;
        }
    }
}

/*
 * Carries out a dialog button action on the DaftarSepedaAir screen. The action is chosen by the
 * idx value saved as mode, and which is not consulted. Mode 0 or 1 closes the dialog, and mode 2
 * calls showHelp.
 */
package app.dialog.sepedaair;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.sepeda_air.DaftarSepedaAir;

public final class SepedaAirClickListener implements DialogInterface.OnClickListener {

    public final DaftarSepedaAir screen;
    public final int mode;

    public SepedaAirClickListener(final DaftarSepedaAir activity,
                                  final int idx) {
        this.mode = idx;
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


            // Any other mode, negatives too, clears recordStore and then recreates the screen.
            default:
                this.screen.recordStore.clearRecords();
                this.screen.recreate();
            break;
        }
    }
}

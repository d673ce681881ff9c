/*
 * Handles dialog buttons for the DaftarRumahTangga screen. The action depends on the mode captured
 * in the constructor, not on the which value handed to onClick. Modes 0 and 1 dismiss the dialog,
 * and mode 2 shows the help dialog.
 */
package app.dialog.rumahtangga;

import android.content.DialogInterface;

import com.nortalia.android.aneka_alat.rumahtangga.DaftarRumahTangga;

public final class RumahTanggaClickListener implements DialogInterface.OnClickListener {

    public final DaftarRumahTangga screen;
    public final int mode;         //!< selects what onClick does
    
    public RumahTanggaClickListener(final DaftarRumahTangga activity,
                                    final int buttonIndex) {
        this.screen = activity;
        this.mode = buttonIndex;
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


            // For every mode besides 0, 1 and 2, negatives included, the stored records are
            // cleared first and the screen is then recreated.
            default:
                this.screen.database.clearRecords();
                this.screen.recreate();
                break;
        }
    }
}

/*
 * Serves as a dialog click handler for the DaftarPersonel screen. buttonIndex is stored once as
 * mode, so a separate instance is needed for each action, whichever button fires it. Mode 0 or 1
 * only dismisses the dialog, and mode 2 opens the help dialog.
 */
package app.dialog.personel;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.personel.DaftarPersonel;

public final class PersonelClickListener implements DialogInterface.OnClickListener {

    public final DaftarPersonel screen;
    public final int mode;         //!< selects what onClick does
    
    public PersonelClickListener(final DaftarPersonel activity,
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


            // Any mode outside 0 to 2, including negative values, clears the records in database
            // and then calls recreate() on the screen.
            default:
                this.screen.database.clearRecords();
                this.screen.recreate();
            break;
        }
    }
}

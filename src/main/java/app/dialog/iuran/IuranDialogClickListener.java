/*
 * Handles a dialog button by the action code given at construction, not by which button was
 * pressed: 0 and 1 dismiss, 2 shows the screen's help dialog, and any other code wipes
 * noteDatabase and recreates the screen.
 */
package app.dialog.iuran;

import android.content.DialogInterface;

import com.nortalia.android.iuran.DaftarIuran2;

public final class IuranDialogClickListener implements DialogInterface.OnClickListener {
	public final DaftarIuran2 iuran;
	public final int action;

	public IuranDialogClickListener(DaftarIuran2 iuran, int action) {
		this.action = action;
		this.iuran = iuran;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		switch (action) {
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.dismiss();
				break;
			case 2:
				iuran.showHelpDialog();
				break;
			default:
				// reset the stored data and rebuild the screen
				iuran.noteDatabase.deleteAll();
				iuran.recreate();
		}
	}
}

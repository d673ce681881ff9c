/*
 * Picks its response from the action code set at construction, whatever button fired: 0 or 1
 * dismisses the dialog, 2 shows DaftarDonasi's help dialog, and any other code clears the
 * database's records first and then recreates the screen.
 */
package app.dialog.misc;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.donasi.DaftarDonasi;

public final class DonasiDialogClickListener implements DialogInterface.OnClickListener {
	public final DaftarDonasi donasi;
	public final int action;

	public DonasiDialogClickListener(DaftarDonasi donasi, int action) {
		this.action = action;
		this.donasi = donasi;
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
				donasi.showHelpDialog();
				break;
			default:
				// reset the stored data and rebuild the screen
				donasi.database.clearRecords();
				donasi.recreate();
		}
	}
}

/*
 * Acts on the type code given at construction and ignores the pressed button: types 0 and 1
 * dismiss the dialog, 2 shows DaftarLomba's help dialog, and every other value clears dbHelper's
 * records before recreating the screen.
 */
package app.dialog.lomba;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.daftar_lomba.lomba.DaftarLomba;

public final class LombaDialogClickListener implements DialogInterface.OnClickListener {
	public final DaftarLomba lomba;
	public final int type;

	public LombaDialogClickListener(DaftarLomba lomba, int type) {
		this.type = type;
		this.lomba = lomba;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		switch (type) {
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.dismiss();
				break;
			case 2:
				lomba.showHelpDialog();
				break;
			default:
				// reset the stored data and rebuild the screen
				lomba.dbHelper.clearRecords();
				lomba.recreate();
		}
	}
}

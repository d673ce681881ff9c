/*
 * Chooses what a dialog button does from the action code set at construction, ignoring the button
 * index: 0 or 1 dismisses, 2 opens DaftarTagihan2's help dialog, and any other code deletes all
 * database rows before recreating the screen.
 */
package app.dialog.tagihan;

import android.content.DialogInterface;

import com.nortalia.android.tagihan.DaftarTagihan2;

public final class TagihanDialogClickListener implements DialogInterface.OnClickListener {
	public final DaftarTagihan2 tagihan;
	public final int action;

	public TagihanDialogClickListener(DaftarTagihan2 tagihan, int action) {
		this.action = action;
		this.tagihan = tagihan;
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
				tagihan.showHelpDialog();
				break;
			default:
				// reset the stored data and rebuild the screen
				tagihan.database.deleteAll();
				tagihan.recreate();
		}
	}
}

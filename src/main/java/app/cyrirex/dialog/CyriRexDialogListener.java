/*
 * Handles a dialog button press by the action code fixed at construction, ignoring which button id
 * was pressed.
 */
package app.cyrirex.dialog;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.gebuk_bantal.DaftarCyriRex;


public final class CyriRexDialogListener implements DialogInterface.OnClickListener {
	
	
	public final int action;
	public final DaftarCyriRex owner;
	
	
	public CyriRexDialogListener(DaftarCyriRex owner, int action) {
		this.action = action;
		this.owner = owner;
	}
	
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		switch (action) {
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.dismiss();
				break;
			case 2:
				owner.showHelp();
				break;
			// Any code other than 0, 1 or 2 clears the owner's database records first, then
			// recreates the owner.
			default:
				owner.database.clearRecords();
				owner.recreate();
				break;
		}
	}
}

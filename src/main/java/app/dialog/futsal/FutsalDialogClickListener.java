package app.dialog.futsal;

import android.content.DialogInterface;

import com.nortalia.android.aneka_olahraga.team_futsal.DaftarTeamFutsal;

public final class FutsalDialogClickListener implements DialogInterface.OnClickListener {
	public final DaftarTeamFutsal futsal;
	public final int action;

	public FutsalDialogClickListener(DaftarTeamFutsal futsal, int action) {
		this.action = action;
		this.futsal = futsal;
	}

	/**
	 * Actions 0 and 1 only dismiss, 2 opens help, and any other value wipes every stored entry.
	 */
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
				futsal.showHelpDialog();
				break;
			default:
				// reset the stored data and rebuild the screen
				futsal.database.clearRecords();
				// Runs after clearRecords so the recreated screen loads the emptied data.
				futsal.recreate();
		}
	}
}

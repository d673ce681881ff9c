/*
 * Dialog button handler for DaftarMahasiswa, which picks its branch from the action number and
 * ignores the button argument. Actions 0 and 1 only dismiss the dialog, and 2 opens the help
 * dialog. Any other value clears the database records and then recreates the activity.
 */
package app.students.dialog;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.mahasiswa.DaftarMahasiswa;

public final class StudentDialogListener implements DialogInterface.OnClickListener {

	public final DaftarMahasiswa listActivity;
	public final int action;
	
	public StudentDialogListener(DaftarMahasiswa listActivity, int action) {

		this.action = action;
		this.listActivity = listActivity;
	}

	@Override
	public final void onClick(DialogInterface which, int dummy) {
		
		switch (action) {
			
			case 0 : which.dismiss();
								 break;

			case 1 : which.dismiss();
					 			 break;

			case 2 : listActivity.showHelpDialog();
							 break;

			default : listActivity.database.clearRecords();
								listActivity.recreate();
						 		break;
		}
	}
}

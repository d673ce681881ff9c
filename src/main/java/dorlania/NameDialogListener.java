/*
 * Handles a NortaLia dialog click by the action number, not by which button: 0 and 1 dismiss, 2
 * calls showHelpDialog, and any other value calls clearRecords on its database, then recreate to
 * rebuild the activity.
 */
package dorlania;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.daftar_nama.NortaLia;

/**
 * Name dialog listener for parent activity list.
 */
public final class NameDialogListener implements DialogInterface.OnClickListener {

  public final NortaLia namaList;

  public final int action;

  public NameDialogListener(NortaLia nama, int action) {
    this.namaList = nama;
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    switch (action) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
        break;
      case 2:
        namaList.showHelpDialog();
        break;
      default:
        namaList.database.clearRecords();
        namaList.recreate();
        break;
    }
  }
}

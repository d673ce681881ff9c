/*
 * Handles a DaftarBenangJarum dialog click by the action number, not by which button: 0 and 1
 * dismiss, 2 calls showHelpDialog, and any other value, negatives included, calls clearRecords on
 * its db, then recreate to rebuild the activity.
 */
package quatelor;

import android.content.DialogInterface;

import com.nortalia.android.aneka_lomba.benang_jarum.DaftarBenangJarum;

/**
 * Needle dialog listener for parent activity list.
 */
public final class QuateLorListener implements DialogInterface.OnClickListener {

  public final DaftarBenangJarum needleList;

  public final int action;

  public QuateLorListener(DaftarBenangJarum needleList, int action) {
    this.needleList = needleList;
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
        needleList.showHelpDialog();
        break;
      default:
        needleList.db.clearRecords();
        needleList.recreate();
        break;
    }
  }
}

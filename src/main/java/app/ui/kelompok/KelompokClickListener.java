/*
 * Dialog click handler whose action is fixed by option at construction: 0 and 1 dismiss, 2 opens
 * the help dialog, and anything else clears records.
 */
package app.ui.kelompok;

import android.content.DialogInterface;

import com.nortalia.android.aneka_nama.kelompok.DaftarKelompok;

public final class KelompokClickListener implements DialogInterface.OnClickListener {

	public final int option;
	public final DaftarKelompok kelompok;

	public KelompokClickListener(DaftarKelompok kelompok, int option) {
		this.option = option;
		this.kelompok = kelompok;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.option) {
			case 0 :
				dialog.dismiss();
				return;

			case 1 :
				dialog.dismiss();
				return;

			case 2 : {
				int state = DaftarKelompok.DEFAULT_VALUE;
				this.kelompok.showHelpDialog();
				return;
			}

			// Any other value, negatives included, lands here; this branch calls recreate() and
			// does not dismiss the dialog.
			default :
				this.kelompok.database.clearRecords();
				this.kelompok.recreate();
				return;
		}
	}
}

/*
 * Handles the buttons and list items of ArisanHome's dialogs, chosen by kind. Deletes act on the
 * transaksi table through the activity's dbHelper and then call reload. The single-row delete uses
 * the static ArisanHome.selectedTransactionId, so that id must be set before the dialog is shown.
 * Kind 5 either opens EditArisan or opens a confirmation dialog wired back to this class with
 * kinds 2 and 3.
 */
package ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nortalia.android.a1arisanNew.ArisanHome;
import com.nortalia.android.a1arisanNew.EditArisan;

/**
 * Dialog buttons of ArisanHome. 0, 1 and 3 close the dialog; 2 deletes the selected transaction;
 * 4 deletes every transaction (reset); 5 is the row options list (0 edit, 1 delete after a
 * confirmation).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the database helper, the reload call and the context for toasts and dialogs.
     */
    public final ArisanHome activity;
    /**
     * 2 and 4 delete, 5 handles the options list, and any other value only dismisses.
     */
    public final int kind;

    public DialogClickListener(ArisanHome activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                dialog.dismiss();
                // The id is bound as a parameter; if no row has that id, nothing is deleted and
                // the toast still shows.
                activity.dbHelper.getWritableDatabase().execSQL("DELETE FROM transaksi WHERE transaksi_id = ?",
                        new Object[]{ArisanHome.selectedTransactionId});
                Toast.makeText(activity, "Transaksi telah dihapus", Toast.LENGTH_LONG).show();
                // Refreshes the list so the deleted row disappears.
                activity.reload();
                break;
            case 4:
                dialog.dismiss();
                // No WHERE clause, so every transaction row is removed.
                activity.dbHelper.getWritableDatabase().execSQL("DELETE FROM transaksi");
                Toast.makeText(activity, "Data telah di reset", Toast.LENGTH_LONG).show();
                activity.reload();
                break;
            case 5:
                dialog.dismiss();
                // which is the tapped item's index: 0 is "Edit", and any other index is treated as
                // delete.
                if (which == 0) {
                    activity.startActivity(new Intent(activity, EditArisan.class));
                } else {
                    // The delete waits for this dialog: "Ya" runs kind 2 with the same selected
                    // id, and "Batal" runs kind 3, which falls to the default and only dismisses.
                    new AlertDialog.Builder(activity)
                            .setTitle("Konfirmasi")
                            .setMessage("Hapus transaksi ini?")
                            .setPositiveButton("Ya", new DialogClickListener(activity, 2))
                            .setNegativeButton("Batal", new DialogClickListener(activity, 3))
                            .create().show();
                }
                break;
            // Kinds 0, 1, 3 and any unknown value end here.
            default:
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Reacts to a button in a home-screen dialog, and the type given at construction decides the
 * effect, not the button index passed in. Types 0 and 2 only dismiss the dialog. Type 1 deletes
 * the one transaksi row matching the static BelanjaHomeActivity.selectedTransactionId. Any other
 * type deletes every transaksi row and closes that database handle. Both delete paths show a toast
 * and call refreshTransactions, so the list reloads after the rows are gone.
 */
package app.belanja.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.nortalia.android.a3belanja.BelanjaHomeActivity;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BelanjaHomeActivity activity;

    public HomeDialogClickListener(BelanjaHomeActivity belanjaHomeActivity, final int type) {
        super();
        this.type = type;
        this.activity = belanjaHomeActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {

        switch (this.type) {
            case 0: {
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                dialogInterface.dismiss();
                final SQLiteDatabase writableDatabase = this.activity.dbHelper.getWritableDatabase();
                // The id goes in as a bind argument for the ?, not as text pasted into the SQL.
                writableDatabase.execSQL("DELETE FROM transaksi WHERE transaksi_id = ?", new Object[] { BelanjaHomeActivity.selectedTransactionId });
                Toast.makeText(this.activity, "Transaksi telah dihapus", Toast.LENGTH_LONG).show();
                this.activity.refreshTransactions();
                break;
            }
            case 2: {
                dialogInterface.dismiss();
                break;
            }
            default: {

                dialogInterface.dismiss();
                final SQLiteDatabase writableDatabase2 = this.activity.dbHelper.getWritableDatabase();
                // With no WHERE clause this clears the whole table, not just the selection.
                writableDatabase2.execSQL("DELETE FROM transaksi");
                writableDatabase2.close();
                Toast.makeText(this.activity, "Data telah di reset", Toast.LENGTH_LONG).show();
                this.activity.refreshTransactions();
            }
        }

    }
}

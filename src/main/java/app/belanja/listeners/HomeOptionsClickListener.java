/*
 * Handles the buttons of the options dialog for a selected transaction on the home screen. Every
 * path first dismisses that options dialog, so it is never left open under the next screen or
 * dialog. Type 0 opens BelanjaEditActivity with an intent that carries no extras. Any other type
 * shows a confirmation dialog whose buttons are HomeDialogClickListener instances. "Ya" gets type
 * 1, which deletes the row for the static selectedTransactionId, and "Batal" gets type 2, which
 * only dismisses.
 */
package app.belanja.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.nortalia.android.a3belanja.BelanjaEditActivity;
import com.nortalia.android.a3belanja.BelanjaHomeActivity;

import androidx.appcompat.app.AlertDialog;

public final class HomeOptionsClickListener implements View.OnClickListener {
    public final int type;
    public final BelanjaHomeActivity activity;
    /**
     * The options dialog that was clicked; it is held here so either branch can close it.
     */
    public final Dialog dialog;

    public HomeOptionsClickListener(final BelanjaHomeActivity belanjaHomeActivity, final Dialog dialog, final int type) {
        super();
        this.type = type;
        this.activity = belanjaHomeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.type) {
            default: {
                // Ask for confirmation before deleting the selected transaction
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
                alertDialogBuilder.setTitle("Konfirmasi");
                alertDialogBuilder.setMessage("Hapus transaksi ini?");
                // Type 1 is the delete-selected action in HomeDialogClickListener, and type 2
                // below only dismisses.
                alertDialogBuilder.setPositiveButton("Ya", new HomeDialogClickListener(this.activity, 1));
                final HomeDialogClickListener homeDialogClickListener = new HomeDialogClickListener(this.activity, 2);
                alertDialogBuilder.setNegativeButton("Batal", homeDialogClickListener);
                alertDialogBuilder.create().show();
                return;
            }
            case 0: {
                final Dialog dialog2 = this.dialog;
                dialog2.dismiss();

                final Intent intent = new Intent(this.activity, BelanjaEditActivity.class);
                this.activity.startActivity(intent);
                return;
            }

        }
    }
}

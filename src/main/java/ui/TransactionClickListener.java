/*
 * Handles a tap on a ledger row: it reads the row map's "transaksi_id", stores it in the screen's
 * static selectedTransactionId, then shows an options dialog. Kind 1 uses an AlertDialog list
 * handled by DialogClickListener kind 5. Any other kind inflates a custom dialog whose edit and
 * delete texts get HomeOptionsClickListener indices 0 and 1. The stored id is what the later edit
 * or delete acts on.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import app.belanja.listeners.HomeOptionsClickListener;

import com.nortalia.android.R;
import com.nortalia.android.a1arisanNew.ArisanHome;
import com.nortalia.android.a3belanja.BelanjaHomeActivity;

import java.util.Map;

/**
 * Tap on a ledger row: remembers the row's transaksi_id as the selected transaction and offers
 * its options, edit or delete. Kind 1 is ArisanHome, kind 0 BelanjaHomeActivity.
 */
public final class TransactionClickListener implements AdapterView.OnItemClickListener {
    /**
     * Cast to ArisanHome for kind 1, otherwise to BelanjaHomeActivity.
     */
    public final Activity activity;
    /**
     * 1 picks the ArisanHome path; every other value picks BelanjaHomeActivity.
     */
    public final int kind;

    public TransactionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item must be a Map; a missing key gives the string "null" through
        // String.valueOf.
        String transactionId = String.valueOf(((Map<?, ?>) parent.getItemAtPosition(position)).get("transaksi_id"));
        // The id is written to a static field, so a later tap overwrites the previous selection.
        if (kind == 1) {
            ArisanHome home = (ArisanHome) activity;
            ArisanHome.selectedTransactionId = transactionId;
            // Item order matters: DialogClickListener kind 5 treats index 0 as edit and the rest
            // as delete.
            new AlertDialog.Builder(home)
                    .setItems(new CharSequence[]{"Edit", "Hapus"}, new DialogClickListener(home, 5))
                    .create().show();
        } else {
            BelanjaHomeActivity home = (BelanjaHomeActivity) activity;
            BelanjaHomeActivity.selectedTransactionId = transactionId;
            // The dialog is passed to each listener so the chosen option can act on it.
            Dialog dialog = new Dialog(home);
            dialog.setContentView(R.layout.belanja_dialog_options);
            // Index 0 is bound to the edit text and index 1 to the delete text.
            dialog.findViewById(R.id.text_edit).setOnClickListener(new HomeOptionsClickListener(home, dialog, 0));
            dialog.findViewById(R.id.text_delete).setOnClickListener(new HomeOptionsClickListener(home, dialog, 1));
            dialog.show();
        }
    }
}

/*
 * Shares one click listener class across screens and picks the action by kind. Kind 4 treats
 * target as a ResultActivity and copies its text; every other kind treats target as a
 * HistoryFragment and wipes both the stored and the shown history. A target of the wrong class for
 * its kind fails with ClassCastException on the click.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.nortalia.android.R;
import com.nortalia.android.ResultActivity;

import app.barcode.ui.HistoryFragment;
import app.prefs.AppPreferences;

/**
 * Click listeners of the barcode screens, chosen by kind: 4 ResultActivity's copy button (copies
 * the shown result), 8 HistoryFragment's delete button (clears the history).
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                ResultActivity activity = (ResultActivity) target;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is trimmed so leading and trailing blanks are not copied; the label
                // "barcode" is only the clip's description.
                clipboard.setPrimaryClip(ClipData.newPlainText("barcode", activity.resultText.getText().toString().trim()));
                Toast.makeText(activity, R.string.barcode_copied, Toast.LENGTH_SHORT).show();
                break;
            }
            // Every kind other than 4 lands here, not only 8.
            default: {
                HistoryFragment fragment = (HistoryFragment) target;
                // The stored history is cleared first, then the list the adapter reads, so the
                // saved state and the screen agree. After that the empty-state view replaces the
                // list.
                AppPreferences.getInstance(fragment.context).clearItems();
                fragment.items.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.noResultView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                break;
            }
        }
    }
}

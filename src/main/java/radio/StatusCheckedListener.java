/*
 * Maps a RadioGroup selection to a status string and writes it to the status field of the form
 * that kind names. The current choice is therefore always held in that form's own field.
 */
package radio;

import android.app.Activity;
import android.widget.RadioGroup;

import com.nortalia.android.R;
import com.nortalia.android.a1arisanNew.EditArisan;
import com.nortalia.android.a1arisanNew.TambahArisan;
import com.nortalia.android.a3belanja.BelanjaAddActivity;
import com.nortalia.android.a3belanja.BelanjaEditActivity;

/**
 * Income/outcome choice of the ledger forms: the button radio_expenditure means "Outcome", the
 * other "Income". Kind 0 EditArisan, 1 TambahArisan, 2 BelanjaAddActivity, 3 BelanjaEditActivity.
 */
public final class StatusCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Activity activity;
    public final int kind;

    public StatusCheckedListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than radio_expenditure counts as Income. This includes -1, which RadioGroup
        // passes when the group is cleared.
        String status = checkedId == R.id.radio_expenditure ? "Outcome" : "Income";
        // The kind picks the cast, so activity must be the matching class. Any kind above 2, or
        // below 0, is treated as BelanjaEditActivity.
        switch (kind) {
            case 0:
                ((EditArisan) activity).status = status;
                break;
            case 1:
                ((TambahArisan) activity).status = status;
                break;
            case 2:
                ((BelanjaAddActivity) activity).status = status;
                break;
            default:
                ((BelanjaEditActivity) activity).status = status;
                break;
        }
    }
}

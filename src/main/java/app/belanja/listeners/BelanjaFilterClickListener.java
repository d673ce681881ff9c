/*
 * Handles clicks on the filter screen, and the type value picks the action. Types 0 and 1 open a
 * date picker that starts at the date in dates.PickerDate, and each hands a DateSetListener this
 * listener plus a tag. Every other type applies the filter. It first checks that the static
 * BelanjaHomeActivity.filterFrom and filterTo are both non-empty. It then writes flags and a label
 * into BelanjaHomeActivity's static fields and closes the filter screen.
 */
package app.belanja.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import callbacks.DateSetListener;

import com.nortalia.android.a3belanja.BelanjaFilterActivity;
import com.nortalia.android.a3belanja.BelanjaHomeActivity;

public final class BelanjaFilterClickListener implements View.OnClickListener {
    /**
     * Fixed by whoever creates the listener; only 0 and 1 have their own branches, and every other
     * value applies the filter.
     */
    public final int type;
    public final BelanjaFilterActivity activity;

    public BelanjaFilterClickListener(BelanjaFilterActivity belanjaFilterActivity, final int type) {
        super();
        this.type = type;
        this.activity = belanjaFilterActivity;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.type) {
            default: {
                // Any type other than the two date pickers applies the filter
                if (this.activity.outcomeCheckBox.isChecked()) {
                    // The two checkbox tests exclude each other, so exactly one block runs per
                    // click, giving one toast or one finish. Outcome mode also sets filterType,
                    // while range mode leaves filterType as it was.
                    if (BelanjaHomeActivity.filterFrom.equals("") || BelanjaHomeActivity.filterTo.equals("")) {
                        Toast.makeText(this.activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    } else {
                        BelanjaHomeActivity.outcomeFilterEnabled = true;
                        BelanjaHomeActivity.filterType = "Outcome";
                        // The label is built from the visible text fields, not from filterFrom and
                        // filterTo; inputs "a" and "b" give "a - b".
                        BelanjaHomeActivity.filterLabel.setText(this.activity.fromInput.getText().toString() + " - " + this.activity.toInput.getText().toString());
                        this.activity.finish();
                    }
                }
                if (!this.activity.outcomeCheckBox.isChecked()) {
                    if (BelanjaHomeActivity.filterFrom.equals("") || BelanjaHomeActivity.filterTo.equals(""))
                        Toast.makeText(this.activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    else {
                        BelanjaHomeActivity.rangeFilterEnabled = true;
                        BelanjaHomeActivity.filterLabel.setText(this.activity.fromInput.getText().toString() + " - " + this.activity.toInput.getText().toString());
                        this.activity.finish();
                    }
                }
                return;
            }
            case 1: {
                // The tag (5 here, 4 in case 0) is the only thing that tells the two pickers
                // apart.
                final DatePickerDialog datePickerDialog2 = new DatePickerDialog(this.activity, new DateSetListener(this, 5), dates.PickerDate.year, dates.PickerDate.month, dates.PickerDate.day);
                datePickerDialog2.show();
                return;
            }
            case 0: {
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new DateSetListener(this, 4), dates.PickerDate.year, dates.PickerDate.month, dates.PickerDate.day);
                datePickerDialog.show();
                return;
            }

        }
    }
}

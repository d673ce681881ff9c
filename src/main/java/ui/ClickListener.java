/*
 * Handles the filter screen's three clickable views. Kinds 0 and 1 open a date picker whose result
 * goes through DateSetListener. The apply kind reads the static start and end dates, sets static
 * filter flags and the label on ArisanHome, then closes the screen.
 */
package ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import callbacks.DateSetListener;

import com.nortalia.android.a1arisanNew.ArisanHome;
import com.nortalia.android.a1arisanNew.FilterArisan;

import dates.PickerDate;

/**
 * FilterArisan's views: 0 picks the from date, 1 the to date, 2 applies the filter (both dates
 * are needed; the outcome box narrows it to outcome entries). ArisanHome reads the filter when it
 * resumes.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Screen whose checkbox and date fields are read when the filter is applied.
     */
    public final FilterArisan activity;
    /**
     * 0 and 1 open the date picker; any other value applies the filter.
     */
    public final int kind;

    public ClickListener(FilterArisan activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // The picker always opens on the PickerDate values, not on a date already chosen,
                // and this listener plus kind are handed on so the result reaches the right field.
                new DatePickerDialog(activity, new DateSetListener(this, kind), PickerDate.year, PickerDate.month, PickerDate.day).show();
                return;
            default:
                // Both static dates must be non-empty; otherwise only a toast is shown and the
                // screen stays open.
                if (ArisanHome.startDate.equals("") || ArisanHome.endDate.equals("")) {
                    Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    return;
                }
                // A checked box sets the status filter and leaves dateFilterActive untouched.
                if (activity.outcomeCheckBox.isChecked()) {
                    ArisanHome.statusFilterActive = true;
                    ArisanHome.statusValue = "Outcome";
                } else {
                    ArisanHome.dateFilterActive = true;
                }
                // The label shows the two edit fields' texts joined by " - ", such as "a - b".
                ArisanHome.filterLabel.setText(activity.fromDateEdit.getText().toString() + " - " + activity.toDateEdit.getText().toString());
                // Closing the screen hands control back to ArisanHome with the static filter
                // already set.
                activity.finish();
        }
    }
}

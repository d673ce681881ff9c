/*
 * Turns a date picked in a DatePickerDialog into two strings and routes both to the screen that
 * kind names. The stored string goes into a static filter field or the editing activity's date
 * field. The shown string goes into that screen's date input. The picked year, month and day are
 * also kept in PickerDate's static fields.
 */
package callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.belanja.listeners.BelanjaFilterClickListener;

import com.nortalia.android.a1arisanNew.ArisanHome;
import com.nortalia.android.a1arisanNew.EditArisan;
import com.nortalia.android.a3belanja.BelanjaEditActivity;
import com.nortalia.android.a3belanja.BelanjaHomeActivity;

import dates.PickerDate;

import java.util.Locale;

import ui.ClickListener;

/**
 * A picked ledger date. The stored form is yyyy-MM-dd (the form of the tanggal column, so the
 * filters compare it as text); the field shows dd-MM-yyyy like the lists. Kind 0/1: from/to date
 * of FilterArisan; 4/5: from/to date of BelanjaFilterActivity; 6: EditArisan's date; 7:
 * BelanjaEditActivity's date.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * A ClickListener for kinds 0 and 1, a BelanjaFilterClickListener for 4 and 5, and the editing
     * activity itself for 6 and 7; a mismatch fails in the cast.
     */
    public final Object owner;
    public final int kind;

    public DateSetListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        PickerDate.year = year;
        PickerDate.month = month;
        PickerDate.day = dayOfMonth;
        // DatePicker months run from 0, hence month + 1: month 0 becomes 01. Zero padding keeps
        // text order equal to date order, and Locale.US keeps the digits ASCII whatever the device
        // locale.
        String stored = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        String shown = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
        switch (kind) {
            case 0:
                ArisanHome.startDate = stored;
                ((ClickListener) owner).activity.fromDateEdit.setText(shown);
                break;
            case 1:
                ArisanHome.endDate = stored;
                ((ClickListener) owner).activity.toDateEdit.setText(shown);
                break;
            case 4:
                BelanjaHomeActivity.filterFrom = stored;
                ((BelanjaFilterClickListener) owner).activity.fromInput.setText(shown);
                break;
            case 5:
                BelanjaHomeActivity.filterTo = stored;
                ((BelanjaFilterClickListener) owner).activity.toInput.setText(shown);
                break;
            case 6:
                ((EditArisan) owner).date = stored;
                ((EditArisan) owner).dateEdit.setText(shown);
                break;
            default:
                ((BelanjaEditActivity) owner).date = stored;
                ((BelanjaEditActivity) owner).dateInput.setText(shown);
                break;
        }
    }
}

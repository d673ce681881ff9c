/*
 * Opens a date picker for an edit form, starting on the date the form already holds or on the
 * PickerDate defaults. The kind both picks which form class the activity is read as and is passed
 * on to DateSetListener, which receives the chosen date.
 */
package support;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import callbacks.DateSetListener;

import com.nortalia.android.a1arisanNew.EditArisan;
import com.nortalia.android.a3belanja.BelanjaEditActivity;

import dates.PickerDate;

/**
 * Date field of the ledger edit forms: opens a date picker on the entry's stored date
 * (yyyy-MM-dd). Kind 6 EditArisan, 7 BelanjaEditActivity.
 */
public final class DatePickerListener implements View.OnClickListener {
    /**
     * 6 reads EditArisan; every other value reads BelanjaEditActivity.
     */
    public final int kind;
    public final Activity activity;

    public DatePickerListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 6 casts to BelanjaEditActivity.
        String date = kind == 6 ? ((EditArisan) activity).date : ((BelanjaEditActivity) activity).date;
        // Defaults used when the stored date is null, not in three dash-separated parts, or not
        // numeric.
        int year = PickerDate.year, month = PickerDate.month, day = PickerDate.day;
        // A null date becomes an empty array, so it skips parsing and keeps the defaults.
        String[] parts = date == null ? new String[0] : date.split("-");
        // Only exactly three parts are parsed, so a value like "2020-05" keeps the defaults.
        if (parts.length == 3) {
            try {
                year = Integer.parseInt(parts[0]);
                // DatePickerDialog months start at 0, so a stored "03" becomes 2.
                month = Integer.parseInt(parts[1]) - 1;
                // trim lets a day part with trailing spaces, such as "15 ", still parse.
                day = Integer.parseInt(parts[2].trim());
            } catch (NumberFormatException notADate) {
                year = PickerDate.year;
                month = PickerDate.month;
                day = PickerDate.day;
            }
        }
        // The listener gets the same kind so it writes the chosen date back to the right form.
        new DatePickerDialog(activity, new DateSetListener(activity, kind), year, month, day).show();
    }
}

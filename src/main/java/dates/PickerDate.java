/*
 * Holds one shared year, month and day. They are set to today's date when the class first loads,
 * and any picker can overwrite them.
 */
package dates;

import java.util.Calendar;

/** The date a ledger date picker opens on: today, then the last date picked. */
public final class PickerDate {
    public static int year;
    public static int month;
    public static int day;

    static {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is stored as 0, which is the form Android's
        // date pickers take.
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    private PickerDate() {
    }
}

/*
 * Tests the arisan ledger on Robolectric through its real screens. Entries are added in
 * TambahArisan, edited through a row's option dialog and EditArisan, and filtered in FilterArisan.
 * Each child screen is built from the intent the home started. Pausing and resuming the home then
 * shows the refreshed list. Rows are adapter Maps, and the total label sums only outcome entries,
 * written as "Rp" with dots between thousands. Dates are chosen by calling the date dialog's
 * listener directly with a zero-based month.
 */
package com.nortalia.android.a1arisanNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortalia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ArisanHomeTest {

    private ActivityController<ArisanHome> homeController;
    private ArisanHome home;

    /** Opens the screen the home started last. */
    private <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void backHome() {
        // Stands in for returning from a child screen; the list refresh is observed after it.
        homeController.pause().resume();
    }

    private void add(String status, String amount, String description) {
        shadowOf(home).clickMenuItem(R.id.action_create);
        TambahArisan add = next(TambahArisan.class);
        // "Outcome" picks the expenditure button; any other status picks income.
        add.findViewById(status.equals("Outcome") ? R.id.radio_expenditure : R.id.radio_income).performClick();
        ((EditText) add.findViewById(R.id.edit_jumlah_jimpitan)).setText(amount);
        ((EditText) add.findViewById(R.id.edit_nama_jimpitan)).setText(description);
        shadowOf(add).clickMenuItem(R.id.btn_add_expense);
        assertTrue(add.isFinishing());
        backHome();
    }

    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is shown as 01. The dialog is dismissed so the next
        // getLatestDialog finds a new one.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month, day);
        picker.dismiss();
    }

    private ListView list() {
        return home.findViewById(R.id.list_kas);
    }

    private String rowText(int position, String key) {
        // String.valueOf yields "null" for a key missing from the row's Map.
        return String.valueOf(((Map<?, ?>) list().getAdapter().getItem(position)).get(key));
    }

    private String total() {
        return ((TextView) home.findViewById(R.id.text_expenditure)).getText().toString();
    }

    @Test
    public void addEditFilterAndResetEntries() {
        homeController = Robolectric.buildActivity(ArisanHome.class).setup();
        home = homeController.get();
        // Each test builds its own home, and it starts with no rows.
        assertEquals(0, list().getAdapter().getCount());

        // An empty amount is refused and the form stays open.
        shadowOf(home).clickMenuItem(R.id.action_create);
        TambahArisan form = next(TambahArisan.class);
        form.findViewById(R.id.radio_income).performClick();
        ((EditText) form.findViewById(R.id.edit_nama_jimpitan)).setText("Iuran Budi");
        shadowOf(form).clickMenuItem(R.id.btn_add_expense);
        // An empty amount is rejected with this toast, and the form stays open.
        assertEquals("isi data dengan benar", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        form.finish();

        add("Income", "50000", "Iuran Budi");
        add("Outcome", "15000", "Beli sapu");
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Beli sapu", rowText(0, "keterangan"));
        // Amounts in rows use a dot between thousands. The total counts only the 15 000 outcome,
        // not the 50 000 income.
        assertEquals("15.000", rowText(0, "jumlah"));
        assertEquals("Iuran Budi", rowText(1, "keterangan"));
        assertEquals("Rp15.000", total());

        // Tap the outcome row, choose Edit, change its amount and date.
        list().performItemClick(null, 0, 0);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The options dialog's first item is Edit.
        options.getListView().performItemClick(null, 0, 0);
        EditArisan edit = next(EditArisan.class);
        assertEquals("15000", ((EditText) edit.findViewById(R.id.edit_jumlah_jimpitan)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_jumlah_jimpitan)).setText("20000");
        pickDate(edit.findViewById(R.id.edit_date_jimpitan), 2024, 0, 15);
        assertEquals("15-01-2024", ((EditText) edit.findViewById(R.id.edit_date_jimpitan)).getText().toString());
        shadowOf(edit).clickMenuItem(R.id.btn_add_expense);
        assertTrue(edit.isFinishing());
        backHome();
        // Moving the outcome to January drops it below Iuran Budi, since rows are ordered by date,
        // newest first.
        assertEquals("Rp20.000", total());
        assertEquals("Iuran Budi", rowText(0, "keterangan"));
        assertEquals("15-01-2024", rowText(1, "tanggal"));

        // Filter January 2024: only the edited entry is listed, and the label names the range.
        shadowOf(home).clickMenuItem(R.id.action_filter);
        FilterArisan filter = next(FilterArisan.class);
        pickDate(filter.findViewById(R.id.edit_from), 2024, 0, 1);
        pickDate(filter.findViewById(R.id.edit_to), 2024, 0, 31);
        filter.findViewById(R.id.btn_save).performClick();
        assertTrue(filter.isFinishing());
        backHome();
        // The January range keeps only the edited entry. The total is still Rp20.000, the outcome
        // sum of the listed rows.
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Beli sapu", rowText(0, "keterangan"));
        assertEquals("01-01-2024 - 31-01-2024", ((TextView) home.findViewById(R.id.text_filter)).getText().toString());
        assertEquals("Rp20.000", total());

        // Reset removes every entry.
        shadowOf(home).clickMenuItem(R.id.action_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list().getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyText).getVisibility());
        // With no entries the total reads Rp0 and the empty text shows.
        assertEquals("Rp0", total());
    }

    /**
     * Always picks Edit from the options and changes only the date.
     */
    private void editDate(int position, int year, int month, int day) {
        list().performItemClick(null, position, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        EditArisan edit = next(EditArisan.class);
        pickDate(edit.findViewById(R.id.edit_date_jimpitan), year, month, day);
        shadowOf(edit).clickMenuItem(R.id.btn_add_expense);
        backHome();
    }

    /**
     * Both dates fall in 2024. The box limits the list to outcome entries.
     */
    private void filter(int fromMonth, int fromDay, int toMonth, int toDay, boolean outcomeOnly) {
        shadowOf(home).clickMenuItem(R.id.action_filter);
        FilterArisan filter = next(FilterArisan.class);
        pickDate(filter.findViewById(R.id.edit_from), 2024, fromMonth, fromDay);
        pickDate(filter.findViewById(R.id.edit_to), 2024, toMonth, toDay);
        ((android.widget.CheckBox) filter.findViewById(R.id.checkbox_outcome)).setChecked(outcomeOnly);
        filter.findViewById(R.id.btn_save).performClick();
        backHome();
    }

    @Test
    public void filtersNarrowTheListAndTheOutcomeTotalOnce() {
        homeController = Robolectric.buildActivity(ArisanHome.class).setup();
        home = homeController.get();
        add("Income", "50000", "Iuran");
        add("Outcome", "20000", "Sapu");
        add("Outcome", "5000", "Lampu");
        // Each edit moves row 0 back to an earlier date, so the next undated entry becomes row 0
        // for the following edit.
        editDate(0, 2024, 2, 5);   // Lampu, 5 March (rows are newest first)
        editDate(0, 2024, 2, 6);   // Sapu, 6 March
        editDate(0, 2024, 3, 1);   // Iuran, 1 April

        // Outcome box: the March outcome entries and their sum.
        filter(2, 1, 2, 31, true);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Sapu", rowText(0, "keterangan"));
        assertEquals("Lampu", rowText(1, "keterangan"));
        assertEquals("Rp25.000", total());

        // Dates only: both statuses in the range, the outcome sum within it.
        filter(2, 6, 3, 30, false);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Iuran", rowText(0, "keterangan"));
        assertEquals("Sapu", rowText(1, "keterangan"));
        assertEquals("Rp20.000", total());

        // What pull-to-refresh runs shows everything again.
        home.reload();
        assertEquals(3, list().getAdapter().getCount());
        assertEquals("Rp25.000", total());
        assertEquals("Semua Arisan", ((TextView) home.findViewById(R.id.text_filter)).getText().toString());
    }
}

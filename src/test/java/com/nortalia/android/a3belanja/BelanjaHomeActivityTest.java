/*
 * Tests the shopping ledger on Robolectric, adding, editing, filtering, deleting and resetting
 * entries through its real screens. The home keeps separate income and expenditure totals that
 * follow the listed rows. A row tap opens a dialog with edit and delete views. Each child screen
 * is built from the intent the home started, and the home is then paused and resumed to show the
 * refresh. Filter dates all fall in March 2024, with zero-based month 2.
 */
package com.nortalia.android.a3belanja;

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

import org.junit.Before;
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
public class BelanjaHomeActivityTest {

    private ActivityController<BelanjaHomeActivity> homeController;
    private BelanjaHomeActivity home;

    @Before
    public void openHome() {
        // A fresh home is built for each test.
        homeController = Robolectric.buildActivity(BelanjaHomeActivity.class).setup();
        home = homeController.get();
    }

    private <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void backHome() {
        homeController.pause().resume();
    }

    private void add(boolean outcome, String amount, String description) {
        shadowOf(home).clickMenuItem(R.id.action_create);
        BelanjaAddActivity add = next(BelanjaAddActivity.class);
        // true picks the expenditure button, false picks income.
        add.findViewById(outcome ? R.id.radio_expenditure : R.id.radio_income).performClick();
        ((EditText) add.findViewById(R.id.edit_amount_money)).setText(amount);
        ((EditText) add.findViewById(R.id.edit_description)).setText(description);
        shadowOf(add).clickMenuItem(R.id.btn_add_expense);
        assertTrue(add.isFinishing());
        backHome();
    }

    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calls the date listener directly with a zero-based month, then dismisses the dialog so
        // the next lookup finds a new one.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month, day);
        picker.dismiss();
    }

    /** Sets the date of row {@code position} through the edit screen. */
    private void editRow(int position, String amount, int year, int month, int day) {
        list().performItemClick(null, position, 0);
        // The row dialog uses its own layout, so Edit is a view inside it, not a list item.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_edit).performClick();
        BelanjaEditActivity edit = next(BelanjaEditActivity.class);
        // A null amount leaves the stored amount unchanged, so only the date moves.
        if (amount != null) {
            ((EditText) edit.findViewById(R.id.edit_amount_money)).setText(amount);
        }
        pickDate(edit.findViewById(R.id.edit_date), year, month, day);
        shadowOf(edit).clickMenuItem(R.id.btn_add_expense);
        assertTrue(edit.isFinishing());
        backHome();
    }

    private void filter(int fromDay, int toDay, boolean outcomeOnly) {
        shadowOf(home).clickMenuItem(R.id.action_filter);
        BelanjaFilterActivity filter = next(BelanjaFilterActivity.class);
        pickDate(filter.findViewById(R.id.edit_from), 2024, 2, fromDay);
        pickDate(filter.findViewById(R.id.edit_to), 2024, 2, toDay);
        ((android.widget.CheckBox) filter.findViewById(R.id.checkbox_outcome)).setChecked(outcomeOnly);
        filter.findViewById(R.id.btn_save).performClick();
        assertTrue(filter.isFinishing());
        backHome();
    }

    private ListView list() {
        return home.findViewById(R.id.list_kas);
    }

    private String row(int position, String key) {
        return String.valueOf(((Map<?, ?>) list().getAdapter().getItem(position)).get(key));
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void addEditFilterDeleteAndReset() {
        add(false, "100000", "Uang belanja");
        add(true, "35000", "Beras");
        assertEquals(2, list().getAdapter().getCount());
        // The two totals are kept apart: income 100 000 and expenditure 35 000.
        assertEquals("Rp100.000", text(R.id.text_income));
        assertEquals("Rp35.000", text(R.id.text_expenditure));

        // Row 0 is the newest, "Beras": edit its amount and move it to 10 March 2024.
        assertEquals("Beras", row(0, "keterangan"));
        editRow(0, "40000", 2024, 2, 10);
        assertEquals("Rp40.000", text(R.id.text_expenditure));
        // Once dated 10 March 2024, Beras sorts below Uang belanja, as rows are ordered by date,
        // newest first.
        assertEquals("10-03-2024", row(1, "tanggal"));

        // Filter March 2024: only "Beras".
        filter(1, 31, false);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Beras", row(0, "keterangan"));
        assertEquals("01-03-2024 - 31-03-2024", text(R.id.text_filter));
        // Totals follow the filtered rows, so income reads Rp0 while only Beras is listed.
        assertEquals("Rp0", text(R.id.text_income));

        // Delete it (the filter was one-shot: the refresh after the delete lists everything).
        list().performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Transaksi telah dihapus", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Uang belanja", row(0, "keterangan"));
        // With Beras gone, the expenditure total drops to Rp0.
        assertEquals("Rp0", text(R.id.text_expenditure));

        // Reset.
        shadowOf(home).clickMenuItem(R.id.action_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list().getAdapter().getCount());
        // After reset the empty text replaces the list.
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void filterNeedsBothDatesAndTheOutcomeBoxKeepsOnlyOutcome() {
        add(false, "50000", "Gaji");
        add(true, "20000", "Minyak");
        add(true, "5000", "Garam");
        editRow(0, null, 2024, 2, 5);   // Garam, outcome, 5 March
        editRow(0, null, 2024, 2, 6);   // Minyak, outcome, 6 March (rows are newest first)
        editRow(0, null, 2024, 2, 7);   // Gaji, income, 7 March

        shadowOf(home).clickMenuItem(R.id.action_filter);
        BelanjaFilterActivity filter = next(BelanjaFilterActivity.class);
        // Only the start date is picked. Saving is refused with the toast and the filter stays
        // open until finished by hand.
        pickDate(filter.findViewById(R.id.edit_from), 2024, 2, 1);
        filter.findViewById(R.id.btn_save).performClick();
        assertEquals("isi data dengan benar", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        filter.finish();

        // 6–7 March with both statuses: Minyak (6th) and Gaji (7th). Garam on the 5th falls
        // outside.
        filter(6, 7, false);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Rp50.000", text(R.id.text_income));
        assertEquals("Rp20.000", text(R.id.text_expenditure));

        // All of March, outcome only: Minyak before Garam by date. The totals give 20 000 + 5 000
        // = Rp25.000 of expenditure and no income.
        filter(1, 31, true);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Minyak", row(0, "keterangan"));
        assertEquals("Garam", row(1, "keterangan"));
        assertEquals("Rp0", text(R.id.text_income));
        assertEquals("Rp25.000", text(R.id.text_expenditure));
    }
}

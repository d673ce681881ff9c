/*
 * Drives the CSV opener on Robolectric from MenuHome through its intro screen, then opens,
 * searches, edits, deletes and saves a CSV file. File picking is simulated by delivering activity
 * results with file Uris. Editing and deleting go through DetailEditApp, whose result is passed
 * back to the opener by hand. DatabaseApp.instance is a static shared instance, so it is cleared
 * before and closed after each test. The list is read by laying out the RecyclerView at a fixed
 * size and taking text from its child row views.
 */
package com.nortalia.android.a0backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.IntroActivityCustomApp;
import com.nortalia.android.MenuHome;
import com.nortalia.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAppTest {

    private MainActivityApp main;

    @Before
    public void resetDatabase() {
        // Cleared so this test gets its own instance instead of one left by an earlier test.
        DatabaseApp.instance = null;
    }

    @After
    public void closeDatabase() {
        if (DatabaseApp.instance != null) {
            // Closed and cleared so no later test picks up a closed instance.
            DatabaseApp.instance.close();
            DatabaseApp.instance = null;
        }
    }

    @Test
    public void openSearchEditDeleteAndSaveACsvFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File in = new File(dir, "kontak.csv");
        // Three CRLF rows of four columns. Ani's address is quoted because it holds a comma, and
        // only her fourth field is non-empty.
        Files.write(in.toPath(), ("Budi,Jl. Mawar 5,Guru,\r\n"
                + "Ani,\"Jl. Melati, 2\",Dokter,ok\r\n"
                + "Cici,Jl. Kenanga,Petani,\r\n").getBytes(StandardCharsets.UTF_8));

        // MenuHome's CSV card opens the opener's intro, which goes on to the opener once it has been seen.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsCustomApp", 0).edit().putBoolean("isIntroOpnendCustomApp", true).commit();
        MenuHome home = Robolectric.buildActivity(MenuHome.class).setup().get();
        home.findViewById(R.id.csVopener).performClick();
        Intent intro = shadowOf(home).getNextStartedActivity();
        IntroActivityCustomApp seen = Robolectric.buildActivity(IntroActivityCustomApp.class, intro).setup().get();
        Intent opener = shadowOf(seen).getNextStartedActivity();
        assertEquals(MainActivityApp.class.getName(), opener.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivityApp.class, opener).setup().get();
        // The opener starts with no rows.
        assertEquals(new ArrayList<String>(), names());

        // File CSV > Buka: the picker's answer is the file.
        Intent picker = fileDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picked file is delivered as if the picker returned it. Rows are listed sorted by
        // name, and the quoted field appears without its quotes.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(in)));
        assertEquals(List.of("Ani", "Budi", "Cici"), names());
        assertEquals("Jl. Melati, 2", column(0, R.id.kolom2));

        // Search "an" + Enter, then an empty search lists all again.
        search("an");
        assertEquals(List.of("Ani"), names());
        search("");
        assertEquals(List.of("Ani", "Budi", "Cici"), names());

        // Tap Cici, change her job, save.
        DetailEditApp detail = openRow(2);
        ((EditText) detail.findViewById(R.id.deskripsi2ID)).setText("Nelayan");
        detail.findViewById(R.id.aiSaveButtonID).performClick();
        returnFrom(detail);
        assertEquals("Nelayan", column(2, R.id.kolom3));

        // Tap Budi, long-press delete.
        detail = openRow(1);
        detail.findViewById(R.id.aiDeleteButtonID).performLongClick();
        returnFrom(detail);
        assertEquals(List.of("Ani", "Cici"), names());

        // File CSV > Simpan into a new file, and read it back.
        File out = new File(dir, "hasil.csv");
        // Robolectric opens a file:// Uri for writing through a ParcelFileDescriptor, which needs
        // java.io opened to it; the stream of the picked document is the file's stream instead.
        shadowOf(main.getContentResolver()).registerOutputStreamSupplier(Uri.fromFile(out), () -> {
            try {
                return new FileOutputStream(out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The neutral button is the save choice, which asks for a new document.
        picker = fileDialogButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        // The saved file keeps the input's row format: CRLF endings, the address re-quoted, and an
        // empty fourth field as a trailing comma.
        assertEquals("Ani,\"Jl. Melati, 2\",Dokter,ok\r\nCici,Jl. Kenanga,Nelayan,\r\n",
                new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Opens the CSV file menu and presses one dialog button. It then returns the picker intent
     * started for a result, taking it off the shadow's queue.
     */
    private Intent fileDialogButton(int which) {
        shadowOf(main).clickMenuItem(R.id.action_csv_file);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private void search(String text) {
        EditText box = main.findViewById(R.id.csvSearch);
        box.setText(text);
        // Only the key-down event is sent; that alone triggers the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private DetailEditApp openRow(int index) {
        rowView(index).performClick();
        // Peeked rather than taken, so returnFrom can take the same request and reply to it.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DetailEditApp.class, intent).setup().get();
    }

    private void returnFrom(DetailEditApp detail) {
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // Hands the detail screen's result code and data back to the opener, as finishing would.
        shadowOf(main).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    private View rowView(int index) {
        RecyclerView list = main.findViewById(R.id.csvList);
        // Without a measure and layout the RecyclerView creates no child views. 1080×4000 is tall
        // enough to hold every row here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The index counts attached children. The result is null once past the last row or while
        // the list is hidden.
        return list.getVisibility() == View.VISIBLE && index < list.getChildCount() ? list.getChildAt(index) : null;
    }

    private String column(int index, int id) {
        return ((TextView) rowView(index).findViewById(id)).getText().toString();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Collects names until rowView gives null, so an empty or hidden list yields an empty
        // list.
        for (int i = 0; rowView(i) != null; i++) {
            names.add(column(i, R.id.kolom1));
        }
        return names;
    }
}

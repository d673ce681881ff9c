/*
 * Test helpers that drive list screens under Robolectric. Most steps end by running the main
 * looper with idle, so posted work has finished before a check. Started activities are read from a
 * queue with next, which removes each intent it returns; helpers like hub and add consume the
 * intents they expect, so a test's own next call sees the following one.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.android.IntroActivityCustom;
import com.nortalia.android.MyFileActivity;
import com.nortalia.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the RowAdapter/NoteAdapter list screens, for the list tests. */
public final class ListScreens {

    /**
     * Static helpers only.
     */
    private ListScreens() {
    }

    /**
     * setup runs the activity through create, start and resume; idle then runs anything those
     * steps posted.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs main-looper tasks that are due now, without moving the clock.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward, so delayed tasks due within that many seconds run.
     */
    public static void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The list hub, past the intro it starts first. */
    public static MyFileActivity hub() {
        // No intent is given, so the hub opens as if launched plainly.
        MyFileActivity hub = open(MyFileActivity.class, null);
        // Consumes the intro's start intent so the caller's first next call sees the hub's own
        // navigation.
        assertEquals(IntroActivityCustom.class.getName(), next(hub).getComponent().getClassName());
        return hub;
    }

    /**
     * Each call removes the intent it returns, so a second call gives the next started activity or
     * null.
     */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * idle lets any text watchers' posted work finish before the caller checks results.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The titles the list shows, top to bottom. */
    public static List<String> rows(Activity activity) {
        // The list is measured and laid out at 1080 by 1920 so that row views exist to read.
        RecyclerView list = activity.findViewById(R.id.noteRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        // Only rows that fit in the laid-out 1920 height are children, so a long list gives only
        // its visible titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.noteTitle)).getText().toString());
        }
        return titles;
    }

    public static RecyclerView.ViewHolder row(Activity activity, int position) {
        // Lays the list out first so the holder exists; a position that is not laid out gives
        // null.
        rows(activity);
        return ((RecyclerView) activity.findViewById(R.id.noteRecyclerView)).findViewHolderForAdapterPosition(position);
    }

    /** Menu "add", the three fields, "save"; the form then reopens the list. */
    public static void add(Activity list, Class<? extends Activity> tambah, String title, String description, String note) {
        // Opens the form from the intent the list menu item started.
        shadowOf(list).clickMenuItem(R.id.menu_add2);
        Activity form = open(tambah, next(list));
        type(form, R.id.noteTitle, title);
        type(form, R.id.description, description);
        type(form, R.id.description2, note);
        shadowOf(form).clickMenuItem(R.id.tambahDaftar);
        // The form must confirm the save with this toast.
        assertEquals("berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        // After saving, the form must start the list class again.
        assertEquals(list.getClass().getName(), next(form).getComponent().getClassName());
    }

    /** Menu "delete all", then the dialog's positive button. */
    public static void deleteAll(Activity list) {
        shadowOf(list).clickMenuItem(R.id.menu_hapus_data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}

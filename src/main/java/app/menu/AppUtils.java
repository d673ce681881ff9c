/*
 * Collects the short static helpers the screens share: reading display metrics, sizing dialog
 * windows, setting up lists, checking text, building intents and ContentValues, and wiring click
 * listeners for list rows, menu tiles and the cards of a picker dialog. No method keeps state;
 * each works only on its arguments, so the order of calls is up to the caller.
 */
package app.menu;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nortalia.android.MyFileActivity;

import app.adapter.ItemAdapter;
import app.adapter2.RowAdapter;

/**
 * The app's shared helper (R8 had outlined these bodies into one class, `app.menu.f`). Each
 * operation has one name; the screens call it instead of repeating the few lines.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Metrics of the given display (the screens use the width to size the banner). */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the object that is passed in, so the values describe the display at the
        // moment of the call.
        display.getMetrics(metrics);
        return metrics;
    }

    /** Copies the dialog window's current attributes into lp, so the caller can change size and apply them. */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams lp) {
        // lp is a separate copy, so changes to it take effect only once the caller sets it back on
        // the window.
        lp.copyFrom(dialog.getWindow().getAttributes());
    }

    /** A list in the given orientation (the screens ask for RecyclerView.VERTICAL). */
    public static void setupLayoutManager(int orientation, RecyclerView recyclerView) {
        // false means the items are not reversed, so the first item sits at the start of the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** True when the field holds nothing but blanks (forms refuse to save then). */
    public static boolean isEmpty(EditText field) {
        // The text is trimmed first, so "   " counts as empty, and TextUtils.isEmpty then checks
        // only for length zero.
        return TextUtils.isEmpty(field.getText().toString().trim());
    }

    /** An intent for action and MIME type with one string extra (the share intents). */
    public static Intent createIntent(String action, String type, String extraKey, String extraValue) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    /** Puts the intent's string extra key into the field and returns its idKey extra (the row id). */
    public static String setTextAndGetExtra(Intent intent, String key, EditText field, String idKey) {
        // A missing key yields null, which the field shows as empty text; the returned id is
        // likewise null when absent.
        field.setText(intent.getStringExtra(key));
        return intent.getStringExtra(idKey);
    }

    /**
     * Builds ContentValues from two key and value pairs; ItemStore adds its third column
     * afterwards with put.
     */
    public static ContentValues contentValuesOf(String k1, String v1, String k2, String v2) {
        ContentValues values = new ContentValues();
        values.put(k1, v1);
        values.put(k2, v2);
        return values;
    }

    /** The search form of a text: lower case, without surrounding blanks. */
    public static String normalize(CharSequence text) {
        // For example, "  Palu " becomes "palu". Lower case follows the device's default locale.
        return text.toString().toLowerCase().trim();
    }

    /** Shows the row's third value and returns the click listener that opens the row's Update screen. */
    public static app.adapter2.ItemClickListener createItemListener(TextView view, String text, RowAdapter adapter,
            int position, int mode) {
        // The position and mode are fixed inside the listener when the row is bound.
        view.setText(text);
        return new app.adapter2.ItemClickListener(adapter, position, mode);
    }

    /** Same as createItemListener, for the ItemAdapter lists. */
    public static app.adapter.ItemClickListener createRowClickListener(TextView view, String text, ItemAdapter adapter,
            int position, int mode) {
        view.setText(text);
        return new app.adapter.ItemClickListener(adapter, position, mode);
    }

    /** Makes a MyFileActivity tile open what MenuClickListener's code selects. */
    public static void bindClick(MyFileActivity activity, int code, LinearLayout layout) {
        // Each tile gets its own listener, which replaces any listener set on it before.
        layout.setOnClickListener(new MenuClickListener(activity, code));
    }

    /** Binds card to DialogNavListener's index and returns the dialog's next card (nextId). */
    public static CardView bindCardAndFindNext(MyFileActivity activity, Dialog dialog, int index, CardView card,
            int nextId) {
        // Returning the next card lets the caller chain the wiring: bind one card, get the next,
        // then bind that one with the next index.
        card.setOnClickListener(new DialogNavListener(activity, dialog, index));
        return dialog.findViewById(nextId);
    }

    /** Opens the screen and closes the picker dialog. */
    public static void openAndDismiss(MyFileActivity activity, Class<?> screen, Dialog dialog) {
        // The screen is started from the activity before the dialog is closed.
        activity.startActivity(new Intent(activity, screen));
        dialog.dismiss();
    }

    public static String concat(String text, int value) {
        // Appends the number in decimal; for example, ("ID", 12) gives "ID12".
        return text + value;
    }

    public static void notifyChanged(Object adapter) {
        ((RecyclerView.Adapter<?>) adapter).notifyDataSetChanged();
    }

    /** Puts the banner into its container and returns a new request builder (kind is R8's 20, unused). */
    public static AdRequest.Builder attachAdView(FrameLayout container, AdView adView, int kind) {
        // The AdView becomes the container's last child, and the caller still has to build the
        // request and load it.
        container.addView(adView);
        return new AdRequest.Builder();
    }
}

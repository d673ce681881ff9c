/*
 * Keeps one wrapper around the barcode preference file for the whole process, rebuilt only when a
 * different application context arrives. The history is kept as a single JSON string, so saveItem
 * decodes the whole list, appends one line and writes everything back. Every write goes through
 * commit on the calling thread.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The barcode screens' saved state: the scanner settings ("flash", "focus", "cam_id"), read and
 * written by ScanFragment and ScanButtonListener through {@link #preferences} and {@link #editor},
 * and the scan history, HTML lines kept oldest first as a JSON array under "history".
 */
public final class AppPreferences {

    private static AppPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private AppPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("barcode_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized AppPreferences getInstance(Context context) {
        // The application context is kept rather than the caller's, so the singleton does not keep
        // an activity alive.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new AppPreferences(appContext);
        }
        return instance;
    }

    /** The saved history lines, oldest first. */
    public ArrayList<String> loadItems() {
        ArrayList<String> items = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list. A stored string that is not
            // a JSON array leaves the list empty, and the catch prints the error.
            JSONArray array = new JSONArray(preferences.getString("history", "[]"));
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /** Appends one line to the history (it becomes the newest). */
    public void saveItem(String item) {
        ArrayList<String> items = loadItems();
        items.add(item);
        editor.putString("history", new JSONArray(items).toString());
        // commit writes to disk before it returns.
        editor.commit();
    }

    public void clearItems() {
        // Once the key is removed, loadItems falls back to the empty default.
        editor.remove("history");
        editor.commit();
    }
}

/*
 * Passes only the key-down event of Enter to the static MainActivityApp.onEnterPressed, with the
 * activity stored at construction.
 */
package app.entry;

import android.view.KeyEvent;
import android.view.View;

import com.nortalia.android.a0backup.MainActivityApp;

/*
Key listener that hands a pressed Enter key to MainActivityApp.
 */
public final class EnterKeyListener implements View.OnKeyListener {

    private final MainActivityApp activity;

    public EnterKeyListener(final MainActivityApp activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes the Enter press; every other key falls through to the view's
        // normal handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {
            MainActivityApp.onEnterPressed(activity);
            return true;
        }

        return false;
    }
}

/*
 * Handles the intro's final button: it records in shared preferences that the intro was seen,
 * opens MainActivityApp for kind 3, and finishes the intro activity in every case.
 */
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nortalia.android.a0backup.MainActivityApp;

/**
 * "Get started" button of the intros: remembers that the intro was seen, so it is not shown
 * again, and leaves it. Kind 2 is IntroActivityCustom (back to the screen below it), kind 3
 * IntroActivityCustomApp (on to the CSV opener).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background, so readers in this process see the flag right away.
            activity.getApplicationContext().getSharedPreferences("myPrefsCustomApp", Context.MODE_PRIVATE)
                    .edit().putBoolean("isIntroOpnendCustomApp", true).apply();
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivityApp.class));
        } else {
            activity.getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("isIntroOpnend", true).apply();
        }
        // Finishing after startActivity takes the intro off the back stack, so Back from the next
        // screen does not return to it.
        activity.finish();
    }
}

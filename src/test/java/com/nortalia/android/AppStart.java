/*
 * Walks the app from its launcher screen under Robolectric and prints each screen reached: the
 * class name, the title and every visible non-empty text. Each screen is built with the intent
 * that started it, given up to ten simulated seconds to start another activity, and then printed.
 * The walk follows each next intent and stops when none arrives or after 20 screens.
 */
package com.nortalia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs the launcher activity that the manifest names under
 * Robolectric, lets its clock run, follows each activity it starts and prints every screen
 * reached. Not a test (surefire's default patterns skip it); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Fails only if an activity class cannot be loaded or built; it asserts nothing.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent; a package with none gives null, and the loop then never
        // runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cap of 20 stops the walk if screens start each other in a cycle.
        for (int screen = 0; intent != null && screen < 20; screen++) {
            // asSubclass throws if the intent names a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            // The clock advances one second at a time, so a splash delay of up to about ten
            // seconds is followed.
            for (int second = 0; second < 10 && next == null; second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            print(activity);
            // A screen that started nothing within ten seconds ends the walk.
            intent = next;
        }
    }

    /**
     * Uses the support action bar's title when there is one, otherwise the activity title.
     */
    private static void print(Activity activity) {
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        System.out.println("== " + activity.getClass().getName() + "  [" + title + "]");
        texts(activity.getWindow().getDecorView());
    }

    /**
     * An invisible or gone view is skipped together with all of its children.
     */
    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text prints on one line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Checks the two intro screens: page titles, the swap between the next and start buttons on the
 * last page, finishing on start, and that a second launch finishes at once because the intro has
 * already been seen. The seen state carries over between activities built within the same test.
 */
package com.nortalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nortalia.android.a0backup.MainActivityApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric gives each test method a fresh application, so the seen state from the first test
 * does not reach the second.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityCustomTest {

    /** Title of the current page (both pages are built at once, in order). */
    private static String shownTitle(ViewPager pager) {
        return ((TextView) pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.intro_title)).getText().toString();
    }

    @Test
    public void slidesThenGetStartedLeavesAndIsNotShownAgain() {
        // First launch in this test, so the intro must stay open.
        IntroActivityCustom intro = Robolectric.buildActivity(IntroActivityCustom.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(intro.isFinishing());
        assertEquals("Default sebelum di ubah", shownTitle(intro.viewPager));
        // The start button stays hidden until the last page.
        assertEquals(View.INVISIBLE, intro.get_Start.getVisibility());

        // next moves to page 1, the last page, where start replaces next.
        intro.next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertEquals("Default sesudah di ubah", shownTitle(intro.viewPager));
        assertEquals(View.VISIBLE, intro.get_Start.getVisibility());
        assertEquals(View.INVISIBLE, intro.next.getVisibility());

        // Start closes the intro and marks it as seen.
        intro.get_Start.performClick();
        assertTrue(intro.isFinishing());

        // Built in the same test, so the seen state makes it finish immediately.
        IntroActivityCustom again = Robolectric.buildActivity(IntroActivityCustom.class).setup().get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void csvIntroSkipsToTheEndAndThenForwardsToTheCsvOpener() {
        IntroActivityCustomApp intro = Robolectric.buildActivity(IntroActivityCustomApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Selamat datang di CSV Opener", shownTitle(intro.viewPager));
        // Skip jumps to the last page, so start becomes visible without paging through.
        intro.textSkip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, intro.get_Start.getVisibility());

        intro.get_Start.performClick();
        assertTrue(intro.isFinishing());
        // On start, the CSV intro also opens MainActivityApp.
        assertEquals(MainActivityApp.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        IntroActivityCustomApp again = Robolectric.buildActivity(IntroActivityCustomApp.class).setup().get();
        assertTrue(again.isFinishing());
        // The second launch still forwards to MainActivityApp while finishing itself.
        Intent forward = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivityApp.class.getName(), forward.getComponent().getClassName());
    }
}

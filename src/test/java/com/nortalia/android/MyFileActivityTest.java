/*
 * Checks the hub's tiles and picker cards: a tile starts its list screen directly, while a grouped
 * card opens a dialog whose choices start a list and dismiss the dialog, and whose close button
 * only dismisses. Each check reads started activities in order, after the intro's start intent has
 * been consumed.
 */
package com.nortalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.nortalia.android.aneka_alat.alat_bengkel.DaftarBengkel;
import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;
import com.nortalia.android.lembur.DaftarLembur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric gives each test its own application and activity environment.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFileActivityTest {

    /**
     * Every test starts from a hub whose intro intent has already been taken from the queue.
     */
    private MyFileActivity hub() {
        MyFileActivity hub = Robolectric.buildActivity(MyFileActivity.class).setup().get();
        // the hub shows its intro on top first (the intro closes itself once it has been seen)
        assertEquals(IntroActivityCustom.class.getName(), next(hub));
        return hub;
    }

    /**
     * Returns the next started class name and removes it from the queue; it throws if nothing was
     * started.
     */
    private String next(MyFileActivity hub) {
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tileOpensItsList() {
        MyFileActivity hub = hub();
        // A plain tile starts its list without a dialog.
        hub.findViewById(R.id.lyt_lembur).performClick();
        assertEquals(DaftarLembur.class.getName(), next(hub));
    }

    @Test
    public void pickerCardsFollowTheirChainAndCloseDismisses() {
        MyFileActivity hub = hub();
        // The tools tile shows a dialog of cards instead of starting a list.
        hub.findViewById(R.id.lyt_alat).performClick();
        Dialog tools = ShadowDialog.getLatestDialog();
        // each card is bound one step behind in the chain: the second card is the workshop list
        tools.findViewById(R.id.alatBengkel).performClick();
        assertEquals(DaftarBengkel.class.getName(), next(hub));
        // Choosing a card must also dismiss the dialog.
        assertFalse(tools.isShowing());

        hub.findViewById(R.id.lyt_olahraga).performClick();
        Dialog sports = ShadowDialog.getLatestDialog();
        assertTrue(sports.isShowing());
        // The close button dismisses without starting anything.
        sports.findViewById(R.id.bt_close).performClick();
        assertFalse(sports.isShowing());

        // Reopening the sports dialog gives a fresh dialog whose volleyball card starts the team
        // list.
        hub.findViewById(R.id.lyt_olahraga).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pilihVoli).performClick();
        assertEquals(DaftarTeamVoli.class.getName(), next(hub));
    }
}

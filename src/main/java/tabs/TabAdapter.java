/*
 * Supplies the pages of a three-tab pager: a position picks the fragment, while the page count and
 * titles both come from the titles list the caller passes in. A fresh fragment is created each
 * time the pager asks for a position.
 */
package tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.barcode.ui.GenerateFragment;
import app.barcode.ui.HistoryFragment;
import app.barcode.ui.ScanFragment;

/**
 * The three pages of PembuatBarcode: 0 generate, 1 scan, 2 history (the order of the bottom
 * navigation items), titled by the list the activity fills.
 */
public final class TabAdapter extends FragmentPagerAdapter {

    /**
     * Its size sets the page count, and its entries are the page titles by position.
     */
    public final ArrayList<String> titles;

    public TabAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        // With this behaviour flag the pager reports page visibility through setUserVisibleHint.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 2 and above all give a HistoryFragment, so a titles list longer than three
        // repeats the history page.
        switch (position) {
            case 0:
                return new GenerateFragment();
            case 1:
                return new ScanFragment();
            default:
                return new HistoryFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the end of titles throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}

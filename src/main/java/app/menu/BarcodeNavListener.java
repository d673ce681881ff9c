/*
 * Keeps a PembuatBarcode's bottom navigation in step with a ViewPager by turning each selected
 * page position into a navigation item id.
 */
package app.menu;

import androidx.viewpager.widget.ViewPager;

import com.nortalia.android.PembuatBarcode;
import com.nortalia.android.R;

// Memilih item navigasi bawah sesuai posisi yang dipilih.
public final class BarcodeNavListener implements ViewPager.OnPageChangeListener {
    /**
     * Read on every page change to reach its bottomNav.
     */
    public final PembuatBarcode barcode;

    public BarcodeNavListener(PembuatBarcode barcode) {
        this.barcode = barcode;
    }

    @Override
    public final void onPageSelected(int position) {
        // Pages 0, 1 and 2 map to generate, scan and history, in that order; any other position
        // leaves the current selection unchanged.
        if (position == 0) {
            barcode.bottomNav.setSelectedItemId(R.id.nav_generate);
        } else if (position == 1) {
            barcode.bottomNav.setSelectedItemId(R.id.nav_scan);
        } else if (position == 2) {
            barcode.bottomNav.setSelectedItemId(R.id.nav_history);
        }
    }

    /**
     * Scroll offsets and scroll state changes are ignored; only the final page selection affects
     * the navigation.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        return;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        return;
    }
}

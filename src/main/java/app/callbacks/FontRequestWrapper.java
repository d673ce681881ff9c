/*
 * Serves both as the bottom-navigation listener and as the scanner's result handler, and each
 * method casts target to the class it needs. Navigation maps the three menu items to pages 0, 1
 * and 2 of the activity's ViewPager. A scan result is turned into linked HTML, appended to the
 * saved history, and then ResultActivity is started. The intent carries no extras, so the scanned
 * text reaches that screen only through the saved history.
 */
package app.callbacks;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.Result;
import com.nortalia.android.PembuatBarcode;
import com.nortalia.android.R;
import com.nortalia.android.ResultActivity;

import app.barcode.ui.ScanFragment;
import app.prefs.AppPreferences;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Small callbacks of the barcode screens, chosen by kind:
 * 21 PembuatBarcode's bottom navigation (shows the page of the chosen item),
 * 23 the GenerateFragment a BitmapSaveTask reports to (BitmapSaveTask reads {@link #target}),
 * 24 ScanFragment's scanner result (saved in the history, then shown by ResultActivity).
 */
public final class FontRequestWrapper implements BottomNavigationView.OnNavigationItemSelectedListener,
        ZXingScannerView.ResultHandler {

    public final int kind;
    public final Object target;

    public FontRequestWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        PembuatBarcode activity = (PembuatBarcode) target;
        // The page indices must match the order of the ViewPager's pages: generate at 0, scan at
        // 1, history at 2.
        switch (item.getItemId()) {
            case R.id.nav_generate:
                activity.viewPager.setCurrentItem(0);
                // Returning true marks the item as selected in the bar.
                return true;
            case R.id.nav_scan:
                activity.viewPager.setCurrentItem(1);
                return true;
            case R.id.nav_history:
                activity.viewPager.setCurrentItem(2);
                return true;
            default:
                // For an unknown id, false leaves the bar's selection unchanged.
                return false;
        }
    }

    @Override
    public void handleResult(Result result) {
        // Throws ClassCastException if this instance was built with anything other than a
        // ScanFragment, for example the activity used for kind 21.
        ScanFragment fragment = (ScanFragment) target;
        // The history holds HTML: the scanned text with its web addresses, e-mail addresses and
        // phone numbers as links.
        SpannableString text = new SpannableString(result.getText());
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        // Html.toHtml wraps the text in paragraph markup, so each history line is a small HTML
        // fragment rather than plain text.
        AppPreferences.getInstance(fragment.context).saveItem(Html.toHtml(text));
        fragment.startActivity(new Intent(fragment.context, ResultActivity.class));
    }
}

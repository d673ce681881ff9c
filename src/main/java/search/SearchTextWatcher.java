/*
 * Routes each text change in a search field to the list filter of the screen that owns the field.
 * The int id picks which screen class the held Activity is cast to, so the id and the activity
 * must match or the cast throws ClassCastException on the first keystroke. Only onTextChanged
 * acts, so the filter runs once per change with the field's whole current text.
 */
package search;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.nortalia.android.susunan_acara.CariDaftarSusunanAcara2;
import com.nortalia.android.tagihan.CariDaftarTagihan2;
import com.nortalia.android.tanda_terima.CariDaftarTandaTerima2;
import com.nortalia.android.tarifjasa.CariDaftarTarifJasa2;
import com.nortalia.android.team_open_trip.CariDaftarOpenTrip2;
import com.nortalia.android.tour.CariDaftarTour2;

/**
 * Search field watcher of the DataHelper search screens that app.search.ListSearchWatcher does not
 * serve: id 0 susunan acara, 1 tagihan, 2 tanda terima, 3 tarif jasa, 4 open trip, 5 (and any
 * other value) tour. Each text change goes to that screen's adapter filter, as in ListSearchWatcher.
 */
public final class SearchTextWatcher implements TextWatcher {

    /**
     * Screen whose adapter filter receives the text; it is cast to a concrete screen class on
     * every change.
     */
    public final Activity activity;
    /**
     * Selects the screen class in onTextChanged and is fixed for the watcher's lifetime.
     */
    public final int id;

    public SearchTextWatcher(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The filter gets the full field content s, not just the changed range, so an empty field
        // passes an empty query.
        switch (id) {
            case 0:
                ((CariDaftarSusunanAcara2) activity).adapter.filter.filter(s);
                break;
            case 1:
                ((CariDaftarTagihan2) activity).adapter.filter.filter(s);
                break;
            case 2:
                ((CariDaftarTandaTerima2) activity).adapter.filter.filter(s);
                break;
            case 3:
                ((CariDaftarTarifJasa2) activity).adapter.filter.filter(s);
                break;
            case 4:
                ((CariDaftarOpenTrip2) activity).adapter.filter.filter(s);
                break;
            // Any id outside 0 to 4 lands here, so an unknown id still casts to CariDaftarTour2.
            default:
                ((CariDaftarTour2) activity).adapter.filter.filter(s);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

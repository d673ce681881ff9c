/*
 * A SimpleAdapter that fills ledger rows, with an extra kind number kept alongside the standard
 * adapter behaviour.
 */
package ui;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Rows of the ledger lists (ArisanHome, BelanjaHomeActivity): each map's values under the from
 * keys are shown in the views with the to ids of the row layout.
 */
public final class ListedisiArisan extends SimpleAdapter {
    /** R8 merge-group id of the class; both ledgers pass 0. */
    public final int kind;

    /**
     * data, resource, from and to go straight to SimpleAdapter; from and to pair up by index.
     */
    public ListedisiArisan(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to, int kind) {
        super(context, data, resource, from, to);
        this.kind = kind;
    }
}

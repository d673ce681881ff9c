/*
 * Extends the ZXing DetectorResult so a detected bit matrix and its corner points travel together
 * with an on/off flag and a column and row count, all readable as public final fields.
 */
package app.adapter.option;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;


public final class OptionsAdapter extends DetectorResult {
    public final boolean enabled;
    public final int columnCount;
    public final int rowCount;

    /**
     * Forwards bits and points. The other three values are stored unchecked.
     */
    public OptionsAdapter(BitMatrix bits, ResultPoint[] points, boolean enabled, int columnCount, int rowCount) {
        super(bits, points);
        this.enabled = enabled;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }
}

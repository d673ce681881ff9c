package app.adapter.option;

import androidx.appcompat.widget.a0_2;

import pc.o_2;
import uc.b_2;

public final class OptionsAdapter extends a0_2 {
    public final boolean enabled;
    public final int columnCount;
    public final int rowCount;

    /**
     * Forwards bits and points with a fixed 29. The other three values are stored unchecked.
     */
    public OptionsAdapter(b_2 bits, o_2[] points, boolean enabled, int columnCount, int rowCount) {
        super(bits, 29, points);
        this.enabled = enabled;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }
}

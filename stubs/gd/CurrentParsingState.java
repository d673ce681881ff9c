// Stand-in for ZXing's package-private CurrentParsingState (com.google.zxing.oned.rss.expanded.decoders),
// which R8 merged under the AppCompat name e.j_2: c = position, d = encoding mode (starts NUMERIC).
// Used by app.data.DataHelper kind 20 (never constructed).
package gd;

public final class CurrentParsingState {
    public int c;
    public g_2 d;

    /** kind is R8's merge-group id (6), unused. */
    public CurrentParsingState(int kind) {
        this.c = 0;
        this.d = g_2.NUMERIC;
    }
}

// Stand-in for ZXing's package-private BlockParsedResult (com.google.zxing.oned.rss.expanded.decoders),
// which R8 merged under the AppCompat name e.v0_2: d = decoded information (or null), c = finished.
// Used by app.data.DataHelper kind 20 (never constructed).
package gd;

public final class BlockParsedResult {
    /**
     * Public fields here; ZXing keeps them private behind getDecodedInformation and isFinished.
     */
    public final Object d;
    public final boolean c;

    public BlockParsedResult(Object decodedInformation, boolean finished) {
        this.d = decodedInformation;
        this.c = finished;
    }
}

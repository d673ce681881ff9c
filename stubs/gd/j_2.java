// Stand-in for ZXing's package-private DecodedNumeric (com.google.zxing.oned.rss.expanded.decoders):
// a = new position, b and c = the two digits (10 = FNC1). Used by app.data.DataHelper kind 20.
package gd;

public final class j_2 {
    public final int a;
    public final int b;
    public final int c;

    /**
     * ZXing throws FormatException for a digit outside 0 to 10; this stub checks nothing.
     */
    public j_2(int newPosition, int firstDigit, int secondDigit) {
        this.a = newPosition;
        this.b = firstDigit;
        this.c = secondDigit;
    }
}

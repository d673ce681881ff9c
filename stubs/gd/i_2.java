// Stand-in for ZXing's package-private DecodedInformation (com.google.zxing.oned.rss.expanded.decoders):
// a = new position, b = decoded text, c = carried digit, d = whether a digit is carried.
// Used by app.data.DataHelper kind 20 (never constructed).
package gd;

public final class i_2 {
    public final int a;
    public final String b;
    public final int c;
    public final boolean d;

    /**
     * Parameter orders here differ from ZXing's (int, String) and (int, String, int) constructors.
     */
    public i_2(String newString, int newPosition) {
        this.a = newPosition;
        this.b = newString;
        this.c = 0;
        this.d = false;
    }

    public i_2(int newPosition, int remainingValue, String newString) {
        this.a = newPosition;
        this.b = newString;
        this.c = remainingValue;
        this.d = true;
    }
}

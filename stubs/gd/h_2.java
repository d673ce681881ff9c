// Stand-in for ZXing's package-private DecodedChar (com.google.zxing.oned.rss.expanded.decoders):
// a = new position, b = the decoded character. Used by app.data.DataHelper kind 20 (never constructed).
package gd;

public final class h_2 {
    public final int a;
    public final char b;

    /**
     * Arguments come as value then position, the reverse of ZXing's DecodedChar(int newPosition,
     * char value).
     */
    public h_2(char value, int newPosition) {
        this.b = value;
        this.a = newPosition;
    }
}

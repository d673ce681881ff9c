// Stand-in for ZXing's CurrentParsingState.State (com.google.zxing.oned.rss.expanded.decoders), under
// the name R8 gave it; the real class is package-private, so app.data.DataHelper's merged copy of
// GeneralAppIdDecoder (kind 20, never constructed) cannot reach it.
package gd;

public enum g_2 {
    NUMERIC, ALPHA, ISO_IEC_646
}

// Stand-in for a Google Mobile Ads internal holder of a string comparator (obfuscated), read by
// the never-called app.barcode.AdFactory.buildRequestConfig.
package ga;

import java.util.Comparator;

public final class d2_2 {
    /** Orders strings, null first. */
    public static final Comparator<String> c = Comparator.nullsFirst(Comparator.naturalOrder());
}

// Stand-in for Google Mobile Ads' internal MobileAds singleton (obfuscated zzej) as R8 left it:
// only its global request configuration is read, by the never-called
// app.barcode.AdFactory.buildRequestConfig.
package ga;

import ca.o_2;

public final class l1_2 {
    private static final l1_2 INSTANCE = new l1_2();

    public final o_2 g = new o_2();

    public static l1_2 c() {
        return INSTANCE;
    }
}

// Stand-in for Google Mobile Ads' internal client singleton (obfuscated zzay), read by the
// never-called app.barcode.AdFactory.buildRequestConfig for its utility object.
package ga;

import xa.m3_2;

public final class m_2 {
    public static final m_2 e = new m_2();

    public final m3_2 a = new m3_2();
}

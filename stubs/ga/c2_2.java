// Stand-in for Google Mobile Ads' internal ad request parcel (obfuscated zzl), built only by the
// never-called app.barcode.AdFactory.buildRequestConfig. Keeps its positional fields as given.
package ga;

public final class c2_2 {
    public final Object[] fields;

    public c2_2(Object... fields) {
        this.fields = fields;
    }
}

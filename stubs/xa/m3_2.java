// Stand-in for Google Mobile Ads' internal client utility (obfuscated zzf), used by the
// never-called app.barcode.AdFactory.buildRequestConfig: the ad view class names whose loadAd
// frames it looks for, and the device's hashed test id.
package xa;

import android.content.Context;

public final class m3_2 {
    public static final String b = "com.google.android.gms.ads.AdView";
    public static final String c = "com.google.android.gms.ads.AdLoader";
    public static final String d = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String e = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String f = "com.google.android.gms.ads.appopen.AppOpenAd";
    public static final String g = "com.google.android.gms.ads.admanager.AdManagerAdView";

    /** The device's test id (none here). */
    public static String i(Context context) {
        return "";
    }
}

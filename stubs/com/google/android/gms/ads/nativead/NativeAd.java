/* Stand-in for Google Mobile Ads' NativeAd (none is ever loaded here). */
package com.google.android.gms.ads.nativead;

/**
 * No members in this stub, unlike the real NativeAd with its asset getters.
 */
public abstract class NativeAd {
}

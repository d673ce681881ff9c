// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads error).
package com.google.android.gms.ads;

public class AdError {

    /**
     * The arguments are dropped here, whereas the real AdError returns them from getCode,
     * getMessage and getDomain.
     */
    public AdError(int code, String message, String domain) {
    }
}

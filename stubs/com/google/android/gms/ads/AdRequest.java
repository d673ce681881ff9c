// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (Google Mobile Ads request).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The builder's settings are dropped in this stub, whereas the real AdRequest keeps them for
     * the ad request.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

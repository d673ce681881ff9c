/* Stand-in for Google Mobile Ads' native ad options parcel. */
package internal;

public final class NativeOptions {
    public NativeOptions(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int unused) {
    }
}

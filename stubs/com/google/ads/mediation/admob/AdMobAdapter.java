// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads' AdMob adapter);
// only its class name is read, as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

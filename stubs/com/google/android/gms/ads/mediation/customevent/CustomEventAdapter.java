// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventAdapter (Google Mobile
// Ads custom-event mediation); only a parameter type of a DataHelper constructor nothing calls.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Empty in this stub; the real adapter implements the mediation banner, interstitial and native
 * adapter interfaces.
 */
public final class CustomEventAdapter {
}

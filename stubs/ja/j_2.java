// Stand-in for Google Mobile Ads' mediation interstitial listener as R8 named it; only a parameter
// type of a DataHelper constructor (kind 17, the custom-event interstitial forwarder) nothing calls.
package ja;

public interface j_2 {
}

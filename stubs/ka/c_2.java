// Stand-in for Google Mobile Ads' custom-event interstitial listener as R8 named it: implemented by
// DataHelper (kind 17, never constructed), which overrides none of its callbacks.
package ka;

public interface c_2 {
}

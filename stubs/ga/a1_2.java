// Stand-in for Google Mobile Ads' internal video controller interface as R8 named it; only the
// parameter type of DataHelper.setCallback (kind 16, the merged VideoController), which nothing calls.
package ga;

public interface a1_2 {
}

/* Stand-in for Google Mobile Ads' wrapper of a native-ad-loaded listener (never called here). */
package internal;

public final class NativeListenerAdapter {

    public NativeListenerAdapter(int kind, Object listener) {
    }
}

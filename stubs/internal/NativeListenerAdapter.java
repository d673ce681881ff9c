/* Stand-in for Google Mobile Ads' wrapper of a native-ad-loaded listener (never called here). */
package internal;

public final class NativeListenerAdapter {
    public final Object listener;

    public NativeListenerAdapter(int kind, Object listener) {
        this.listener = listener;
    }
}

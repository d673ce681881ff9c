/* Stand-in for Google Mobile Ads' native loader service: records the listeners and options. */
package adclient;

import android.os.RemoteException;
import internal.NativeListenerAdapter;
import internal.NativeOptions;

public final class AdLoaderService {
    public NativeListenerAdapter nativeListener;
    public AdListenerAdapter adListener;
    public NativeOptions options;

    public void addNativeListener(NativeListenerAdapter listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public void setNativeOptions(NativeOptions options) throws RemoteException {
        this.options = options;
    }
}

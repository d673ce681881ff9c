/* Stand-in for Google Mobile Ads' native loader service: keeps the ad listener that a failed load calls. */
package adclient;

import android.os.RemoteException;
import internal.NativeListenerAdapter;
import internal.NativeOptions;

public final class AdLoaderService {
    public AdListenerAdapter adListener;

    public void addNativeListener(NativeListenerAdapter listener) throws RemoteException {
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public void setNativeOptions(NativeOptions options) throws RemoteException {
    }
}

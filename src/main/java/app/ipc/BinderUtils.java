/*
 * Writes an IInterface into a Parcel as a strong binder. A null interface is written as a null
 * binder rather than calling asBinder on it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderUtils {
    static {
        // the returned class loader is not used
        BinderUtils.class.getClassLoader();
    }

    public static void writeBinder(final Parcel parcel,
                                   final IInterface value) {
        IBinder binder;
        if (value == null) {
            binder = null;
        } else {
            binder = value.asBinder();
        }
        parcel.writeStrongBinder(binder);
    }
}

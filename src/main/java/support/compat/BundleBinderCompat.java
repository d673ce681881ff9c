/*
 * Stores an IBinder in a Bundle, first throwing NullPointerException through
 * Intrinsics.checkNotNull if bundle or key is null. The value is not checked.
 */
package support.compat;

import android.os.Bundle;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleBinderCompat {

    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        Intrinsics.checkNotNull(bundle, "bundle");
        Intrinsics.checkNotNull(key, "key");
        bundle.putBinder(key, value);
    }
}

package support.compat;

import android.os.Bundle;
import android.os.IBinder;

import checks.ParamChecks;

public abstract class BundleBinderCompat {

    /**
     * Bundle and key are checked for null first; value is not checked and goes straight to the
     * bundle.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        ParamChecks.checkNotNull(bundle, "bundle");
        ParamChecks.checkNotNull(key, "key");
        bundle.putBinder(key, value);
    }
}

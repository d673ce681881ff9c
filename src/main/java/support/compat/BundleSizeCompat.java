/*
 * Puts a Size or SizeF into a Bundle under a key. Both methods throw NullPointerException through
 * Intrinsics.checkNotNull when bundle or key is null, and pass the value on unchecked.
 */
package support.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleSizeCompat {

    public static final void putSize(Bundle bundle, String key, Size value) {
        Intrinsics.checkNotNull(bundle, "bundle");
        Intrinsics.checkNotNull(key, "key");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        Intrinsics.checkNotNull(bundle, "bundle");
        Intrinsics.checkNotNull(key, "key");
        bundle.putSizeF(key, value);
    }
}

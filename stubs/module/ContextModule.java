/* Stand-in for Play Core's context module. */
package module;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int unused) {
        this.context = context;
    }
}

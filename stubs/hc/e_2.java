// Stand-in for the Play Core object that app.data.DataHelper kind 18 (a Dagger provider factory that
// nothing constructs) builds from a service, its settings and the application context.
package hc;

import android.content.Context;

public final class e_2 {
    public final k_2 service;
    public final c_2 settings;
    public final Context context;

    public e_2(k_2 service, c_2 settings, Context context) {
        this.service = service;
        this.settings = settings;
        this.context = context;
    }
}

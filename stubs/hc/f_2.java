// Stand-in for the Play Core component that app.data.DataHelper kind 18 (never constructed) reads the
// application context from: c is its context module, whose field c is the context.
package hc;

public final class f_2 {
    public final Module c;

    public f_2(Module c) {
        this.c = c;
    }

    /** The context module. */
    public static final class Module {
        public final android.content.Context c;

        public Module(android.content.Context c) {
            this.c = c;
        }
    }
}

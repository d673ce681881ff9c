package shared;

import androidx.activity.q;

import app.barcode.AdFactory;

import functions.ValueProvider;

import java.io.Serializable;

import checks.ParamChecks;

/** Thread-safe lazy value holder. */
public final class SynchronizedLazy implements Serializable {
    public ValueProvider initializer;
    /**
     * AdFactory.anyStrong marks "not computed yet", so an initializer that returns null still
     * counts as computed and never runs again.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(q initializer) {
        this.initializer = initializer;
        this.value = AdFactory.anyStrong;
        this.lock = this;
    }

    public final Object getValue() {
        Object result = value;
        if (result != AdFactory.anyStrong) {
            return result;
        }
        synchronized (lock) {
            // Re-read under the lock, because another thread may have finished between the
            // unlocked read and here. This keeps the initializer to at most one successful run.
            result = value;
            if (result == AdFactory.anyStrong) {
                ValueProvider currentInitializer = initializer;
                ParamChecks.checkNotNull(currentInitializer);
                result = currentInitializer.invoke();
                value = result;
                // Cleared only after success; if invoke throws, the marker stays and the next call
                // retries.
                initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return value != AdFactory.anyStrong ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

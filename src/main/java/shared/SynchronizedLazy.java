/*
 * Computes a value once, on the first getValue, and returns the cached result afterwards. A
 * volatile read gives a lock-free fast path. A second check under the lock makes sure only one
 * thread runs the initializer.
 */
package shared;

import kotlin.jvm.functions.Function0;

import kotlin.UNINITIALIZED_VALUE;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** Thread-safe lazy value holder. */
public final class SynchronizedLazy implements Serializable {
    public Function0 initializer;
    /**
     * UNINITIALIZED_VALUE.INSTANCE marks "not computed yet", so an initializer that returns null still
     * counts as computed and never runs again.
     */
    public volatile Object value;
    /**
     * The lock is the instance itself, so outside code that synchronizes on this object also
     * blocks initialization.
     */
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object result = value;
        if (result != UNINITIALIZED_VALUE.INSTANCE) {
            return result;
        }
        synchronized (lock) {
            result = value;
            // Checked again because another thread may have finished while this one waited. If the
            // initializer throws, value stays unset and the initializer is kept, so the next call
            // retries.
            if (result == UNINITIALIZED_VALUE.INSTANCE) {
                Function0 currentInitializer = initializer;
                Intrinsics.checkNotNull(currentInitializer);
                result = currentInitializer.invoke();
                value = result;
                // The initializer is dropped after success so that anything it references can be
                // collected.
                initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Reads value directly instead of calling getValue, so printing never triggers the
        // computation.
        return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

/*
 * Finds startup components named in a Bundle and creates each one after its dependencies, caching
 * every result by class. getInstance lazily builds one shared instance, using double-checked
 * locking on LOCK. discoverAndInitialize collects the matching Initializer classes and hands each
 * to initializeComponent. That method recurses depth-first through dependencies(), treats
 * backtrace as the chain of components still being built so it can spot cycles, and stores each
 * create result so later requests reuse it.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.nortalia.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked first check also sees the
     * fully constructed object.
     */
    public static volatile AppInitializer instance;
    public final Context applicationContext;
    /**
     * Accumulates across passes, so a later pass also walks classes found by earlier ones; those
     * return their cached result.
     */
    public final HashSet discoveredClasses;
    /**
     * Maps each component class to the object its create returned. Having a key here is what marks
     * a component as done.
     */
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the one passed in, because this object
        // outlives any single caller.
        this.applicationContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        // Marker value: only bundle entries whose value equals this string are read, and their
        // keys are taken as class names.
        String string = this.applicationContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One backtrace serves the whole pass. A component that finishes removes itself,
                // so the set is empty again before the next top-level call.
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // getString returns null for a missing or non-string value, and equals(null)
                    // is false, so such entries are skipped.
                    if (string.equals(bundle.getString(str, null))) {
                        Class clZ2 = Class.forName(str);
                        // Classes that do not implement Initializer are skipped silently; a class
                        // that cannot be found aborts the whole pass with StartupException.
                        if (Initializer.class.isAssignableFrom(clZ2)) {
                            this.discoveredClasses.add(clZ2);
                        }
                    }
                }
                Iterator it = this.discoveredClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet backtrace) {
        Object dependency;
        if (androidx.tracing.Trace.isEnabled()) {
            String simpleName = component.getSimpleName();
            try {
                Trace.beginSection(simpleName);
            } catch (Throwable th) {
                Trace.endSection();
                throw th;
            }
        }
        try {
            // A component already on the current path means its dependencies lead back to it, for
            // example A needs B and B needs A. At the top level this escapes as
            // IllegalStateException; from a nested call it arrives wrapped in StartupException.
            if (backtrace.contains(component)) {
                String strFormat = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(strFormat);
            }
            if (!this.initializedComponents.containsKey(component)) {
                // Added before the constructor runs, so a dependency chain that leads back to this
                // class hits the check above.
                backtrace.add(component);
                try {
                    // Needs a no-argument constructor it can call. Any failure here, in
                    // dependencies or in create, is rethrown wrapped in StartupException.
                    Initializer componentB = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List listA = componentB.dependencies();
                    if (!listA.isEmpty()) {
                        for (Class cls : (List<Class>) listA) {
                            // Dependencies that are already cached are skipped. The objects
                            // returned for dependencies are not kept here; they only need to be in
                            // the cache.
                            if (!this.initializedComponents.containsKey(cls)) {
                                initializeComponent(cls, backtrace);
                            }
                        }
                    }
                    // Runs after all dependencies are built. For A depending on B, backtrace goes
                    // {A}, then {A, B}; B is created and cached, then A is created and cached,
                    // leaving the set empty.
                    Object objB2 = componentB.create(this.applicationContext);
                    backtrace.remove(component);
                    this.initializedComponents.put(component, objB2);
                    dependency = objB2;
                } catch (Throwable th2) {
                    throw new StartupException(th2);
                }
            } else {
                // Cached path: no new instance and no create call, just the stored object.
                dependency = this.initializedComponents.get(component);
            }
            Trace.endSection();
            return dependency;
        } catch (Throwable th3) {
            Trace.endSection();
            throw th3;
        }
    }
}

/*
 * Bundles several unrelated helpers behind four untyped slots, primary, secondary, list and extra,
 * whose contents depend on which constructor built the instance. Each method casts the slots to
 * the types that one constructor stores, so calling a method on an instance from a different
 * constructor can fail with a ClassCastException. The Context and ActionMode.Callback constructor
 * serves the four action mode callbacks and the two wrapper caches. The BaseDatabase constructor
 * serves insert and the two update methods, the int constructor with 3 serves visit, with 10
 * serves addAnimator, and the View constructor serves clearAnimations.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.r_2;

import actionmode.ActionMode2;
import actionmode.ActionModeCallbackWrapper;
import actionmode.ActionModeWrapper;

import animation.StateAnimatorEntry;

import cancellation.CancelListener;

import check.Preconditions;

import collection.ArrayMap;
import collection.LongSparseArray;
import collection.SimpleArrayMap;

import entity.Entry;
import entity.EntryInsertionAdapter;
import entity.EntryStatement;

import executor.TaskExecutor;

import menu.MenuBuilder;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import metadata.MetadataItem;
import metadata.MetadataList;

import persistence.BaseDatabase;
import persistence.CopyOpenHelper;
import persistence.InsertionAdapter;
import persistence.SharedStatement;

import pools.Pool;
import pools.Variable;

import app.database.DatabaseConfiguration;
import app.database.SqlStatement;
import app.database.SupportOpenHelper;
import app.database.SupportSQLiteOpenHelperFactory;

import supportmenu.SupportMenuItem;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;

public final class AppComponents implements ActionModeCallbackWrapper, CancelListener, SupportSQLiteOpenHelperFactory {

    /**
     * getInstance fills this on its first call and returns it on every later call; the tracker
     * constructor itself never assigns it.
     */
    public static AppComponents instance;

    /**
     * primary is the only final slot, so what it holds is fixed once a constructor runs; the other
     * three can be replaced afterwards.
     */
    public final Object primary;
    public Object secondary;
    public Object list;
    public Object extra;

    /**
     * Picks a layout by code: 3 builds a pool, a dependency map, a list and a set, and visit reads
     * the map; 7 builds four array and sparse maps; 10 builds an entry list plus the object that
     * addAnimator registers as the animator listener, which receives this instance; any other
     * value, such as 0, builds three pools of 256 and an array of 32 Variable slots.
     */
    public AppComponents(int i) {
        if (i != 3) {
            if (i != 7) {
                if (i != 10) {
                    this.primary = new Pool(256, 0);
                    this.secondary = new Pool(256, 0);
                    this.list = new Pool(256, 0);
                    this.extra = new Variable[32];
                    return;
                }
                this.primary = new ArrayList();
                this.secondary = null;
                this.list = null;
                this.extra = new androidx.appcompat.widget.d_2(6, this);
                return;
            }
            this.primary = new ArrayMap();
            this.secondary = new SparseArray();
            this.list = new LongSparseArray();
            this.extra = new ArrayMap();
            return;
        }
        this.primary = new Pool(10, 1);
        this.secondary = new SimpleArrayMap();
        this.list = new ArrayList();
        this.extra = new HashSet();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore both
     * arguments and return the existing instance even when given a different context or executor.
     */
    public static synchronized AppComponents getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new AppComponents(context, taskExecutor);
        }
        return instance;
    }

    @Override
    public final boolean onActionItemClicked2(ActionMode2 mode, MenuItem item) {
        // The item must be a SupportMenuItem; unlike modes and menus, its wrapper is built fresh
        // on every click rather than cached.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) this.secondary, (SupportMenuItem) item));
    }

    @Override
    public final boolean onPrepareActionMode2(ActionMode2 mode, MenuBuilder menu) {
        // Both the mode and the menu come from caches, so the platform callback sees the same
        // wrapper objects across create, prepare, click and destroy for one mode.
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final void onDestroyActionMode2(ActionMode2 mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final boolean onCreateActionMode2(ActionMode2 mode, MenuBuilder menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final void clearAnimations() {
        // Stops the view's running animation, then has the container end the pending transition
        // for that view, and last calls b() on the object in list; this order needs the View and
        // ViewGroup constructor.
        Object v = this.primary;
        ((View) v).clearAnimation();
        ((ViewGroup) this.secondary).endViewTransition((View) v);
        ((androidx.fragment.app.g_2) this.list).b();
    }

    public final void addAnimator(int[] stateSpecs, ValueAnimator valueAnimator) {
        // Entries are appended in call order and duplicates are kept; every animator gets the same
        // listener object from extra.
        StateAnimatorEntry entry = new StateAnimatorEntry(stateSpecs, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener) this.extra);
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public final SupportOpenHelper createOpenHelper(DatabaseConfiguration supportSQLiteOpenHelperFactory) {
        // The delegate factory in extra builds the inner helper from the same configuration, and
        // CopyOpenHelper receives it together with the String in primary, the File in secondary,
        // the Callable in list and the schema version from the configuration's callback.
        return new CopyOpenHelper(supportSQLiteOpenHelperFactory.context, (String) this.primary, (File) this.secondary, (Callable) this.list, supportSQLiteOpenHelperFactory.callback.version, ((SupportSQLiteOpenHelperFactory) this.extra).createOpenHelper(supportSQLiteOpenHelperFactory));
    }

    public final void executeUpdateWithName(String str) {
        BaseDatabase database = (BaseDatabase) this.primary;
        // The thread check runs before a statement is acquired or a transaction is begun.
        database.assertNotMainThread();
        SqlStatement statement = ((SharedStatement) this.list).acquire();
        // A null name is bound as SQL NULL rather than passed to bindString; bindString takes the
        // value first and the index second, and index 1 is the first placeholder.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(str, 1);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, while the finally
        // block still ends the transaction and releases the statement so the shared statement can
        // be acquired again.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedStatement) this.list).release(statement);
        }
    }

    public final void executeUpdate() {
        BaseDatabase database = (BaseDatabase) this.primary;
        database.assertNotMainThread();
        // Uses the second shared statement, from extra, with nothing bound; otherwise it keeps the
        // same acquire, transaction and release order as executeUpdateWithName.
        SqlStatement statement = ((SharedStatement) this.extra).acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            ((SharedStatement) this.extra).release(statement);
        }
    }

    // Depth-first visit: appends obj after everything it depends on, failing on cycles.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // arrayList doubles as the finished set, so a node reached through two paths is emitted
        // once: if A depends on B and C, and both depend on D, visiting A gives D, B, C, A.
        if (arrayList.contains(obj)) {
            return;
        }
        // hashSet holds only the nodes on the current recursion path, so meeting one of them again
        // means a cycle, for example A needs B and B needs A.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        // A node with no entry in the map is treated as a leaf; recursion depth grows with the
        // longest dependency chain.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.secondary).getOrDefault(obj, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), arrayList, hashSet);
            }
        }
        // Removed from the path before being appended, so after a normal return hashSet is back to
        // its earlier contents.
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public final ActionModeWrapper getActionModeWrapper(ActionMode2 mode) {
        // Linear search by reference equality; on a miss a new wrapper is built and appended, so
        // each distinct mode keeps one wrapper that is reused for all of its later callbacks.
        int size = ((ArrayList) this.list).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.list).get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.secondary, mode);
        ((ArrayList) this.list).add(newWrapper);
        return newWrapper;
    }

    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        // Keyed by MenuBuilder in extra, so each menu is wrapped once and later calls return that
        // same wrapper.
        Menu wrapper = (Menu) ((SimpleArrayMap) this.extra).getOrDefault(menuBuilder, null);
        if (wrapper == null) {
            wrapper = new MenuWrapper((Context) this.secondary, menuBuilder);
            ((SimpleArrayMap) this.extra).put(menuBuilder, wrapper);
        }
        return wrapper;
    }

    public final void insert(Entry entry) {
        BaseDatabase database = (BaseDatabase) this.primary;
        database.assertNotMainThread();
        database.beginTransaction();
        // The adapter in secondary performs the insert; if it throws, setTransactionSuccessful is
        // skipped and the finally block still ends the transaction.
        try {
            ((InsertionAdapter) this.secondary).insert(entry);
            ((BaseDatabase) this.primary).setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Action mode layout: the callback in primary, the context used to build every wrapper in
     * secondary, and the mode wrapper list and menu wrapper map both starting empty.
     */
    public AppComponents(Context context, ActionMode.Callback callback) {
        this.secondary = context;
        this.primary = callback;
        this.list = new ArrayList();
        this.extra = new SimpleArrayMap();
    }

    public AppComponents(Context context, TaskExecutor taskExecutor) {
        // Each of the four trackers gets the application context instead of the context that was
        // passed in.
        Context appContext = context.getApplicationContext();
        this.primary = new BatteryChargingTracker(appContext, taskExecutor);
        this.secondary = new BatteryNotLowTracker(appContext, taskExecutor);
        this.list = new NetworkStateTracker(appContext, taskExecutor);
        this.extra = new StorageNotLowTracker(appContext, taskExecutor);
    }

    // Reads the emoji metadata list: fills the codepoint array and the lookup tree.
    public AppComponents(Typeface typeface, MetadataList metadataList) {
        this.extra = typeface;
        this.primary = metadataList;
        this.list = new androidx.emoji2.text.w_2(1024);
        // offset(6) is 0 when the list lacks that field, which gives a count of 0, an empty char
        // array and no loop passes; otherwise the int at vectorStart is a relative offset, so with
        // vectorStart 40 holding 12 the count is read at 52.
        int listOffset = metadataList.offset(6);
        int index = 0;
        int count;
        if (listOffset != 0) {
            int vectorStart = listOffset + metadataList.position;
            count = ((ByteBuffer) metadataList.buffer).getInt(((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart);
        } else {
            count = 0;
        }
        // Two chars per item, since one code point needs up to two UTF-16 chars: item 3 writes at
        // chars 6 and 7, and a code point that fits in one char leaves its second slot as zero.
        this.secondary = new char[count * 2];
        // The same count is read again as the loop bound, so itemCount equals count and every
        // write at index * 2 stays inside the array.
        int itemsOffset = metadataList.offset(6);
        int itemCount;
        if (itemsOffset != 0) {
            int vectorStart = itemsOffset + metadataList.position;
            itemCount = ((ByteBuffer) metadataList.buffer).getInt(((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart);
        } else {
            itemCount = 0;
        }
        while (index < itemCount) {
            r_2 emojiMetadata = new r_2(this, index);
            MetadataItem item = emojiMetadata.c();
            // An item whose field 4 is absent has offset 0 and is stored as code point 0.
            int codepointOffset = item.offset(4);
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0, (char[]) this.secondary, index * 2);
            // Throws with this message unless b() is positive, which keeps the range 0 to b()
            // minus 1 passed to list non-empty.
            Preconditions.checkState("invalid metadata codepoint length", emojiMetadata.b() > 0);
            ((androidx.emoji2.text.w_2) this.list).a(emojiMetadata, 0, emojiMetadata.b() - 1);
            index++;
        }
    }

    /**
     * Animation layout: the view in primary, its container in secondary, the animationInfo object
     * in list and the controller in extra; clearAnimations reads the first three.
     */
    public AppComponents(View view, ViewGroup viewGroup, androidx.fragment.app.g_2 animationInfo, androidx.fragment.app.i_2 controller) {
        this.extra = controller;
        this.primary = view;
        this.secondary = viewGroup;
        this.list = animationInfo;
    }

    /**
     * Database layout: insert uses the adapter in secondary, executeUpdateWithName uses the
     * statement in list and executeUpdate uses the one in extra; each gets this instance and the
     * database, with codes 4, 0 and 1.
     */
    public AppComponents(BaseDatabase database) {
        this.primary = database;
        this.secondary = new EntryInsertionAdapter(this, database, 4);
        this.list = new EntryStatement(this, database, 0);
        this.extra = new EntryStatement(this, database, 1);
    }
}

/*
 * Serves two separate jobs, and the constructor decides which one. The DatabaseApp constructor
 * stores the Room database and builds an insert adapter, the delete and update
 * EntryMutationAdapters and two EntryDeleteQuery statements. insert, delete, update, deleteAll and
 * getAllEntries then work on the DbRoomApp table, and each write runs in its own transaction. The
 * no-argument constructor instead fills the same six fields with int arrays of AppCompat drawable
 * ids, which getTintFor checks to choose a ColorStateList. Each method casts the fields to the
 * type it needs, so an instance supports only the methods of its own role.
 */
package app.entry;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ThemeUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.core.graphics.ColorUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nortalia.android.R;
import com.nortalia.android.a0backup.DatabaseApp;
import androidx.room.util.CursorUtil;
import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

/*
 * Depending on the constructor, the fields hold either the database and its statements
 * or the drawable id tables used by getTintFor.
 */
public final class EntryDao {
    // The state sets and default mode of AppCompat's tint tables (package-private in ThemeUtils
    // and AppCompatDrawableManager), with the same values.
    private static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    private static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE_SET = new int[0];
    private static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * These are typed Object so that each one can hold either a Room component or an int[] of
     * drawable ids.
     */
    public final Object __db;
    public final Object __insertionAdapterOfDbRoomApp;
    public final Object __deletionAdapterOfDbRoomApp;
    public final Object __updateAdapterOfDbRoomApp;
    public final Object __preparedStmtOfDeleteById;
    public final Object __preparedStmtOfDeleteAll;

    public EntryDao() {
        // An instance built this way only holds lookup tables; its database methods would throw
        // ClassCastException when casting __db to RoomDatabase.
        this.__db = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        // getTintFor gives the ids in this array the theme's colorControlNormal list.
        this.__insertionAdapterOfDbRoomApp = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.__deletionAdapterOfDbRoomApp = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.__updateAdapterOfDbRoomApp = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        // getTintFor maps the ids here to abc_tint_default.
        this.__preparedStmtOfDeleteById = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        // getTintFor maps the ids here to abc_tint_btn_checkable.
        this.__preparedStmtOfDeleteAll = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }


    /**
     * Linear scan over the small id tables; an empty array returns false.
     */
    public static boolean arrayContains(int[] array, int value) {
        for (int v : array) {
            if (v == value)
                return true;
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches. With this order, disabled wins over
     * pressed, pressed wins over focused, and the empty set, placed last, gives the default
     * colorActivated.
     */
    public static ColorStateList buttonTint(Context context, int colorActivated) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int colorControlHighlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        // Disabled buttons take the disabled variant of colorButtonNormal, whatever colorActivated
        // is.
        final int colorButtonNormal = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = DISABLED_STATE_SET;
        colors[0] = colorButtonNormal;
        states[1] = PRESSED_STATE_SET;
        // The highlight is drawn over colorActivated. When the borderless button passes
        // TRANSPARENT, the pressed and focused colors come out as colorControlHighlight itself.
        colors[1] = ColorUtils.compositeColors(colorControlHighlight, colorActivated);
        states[2] = FOCUSED_STATE_SET;
        colors[2] = ColorUtils.compositeColors(colorControlHighlight, colorActivated);
        states[3] = EMPTY_STATE_SET;
        colors[3] = colorActivated;

        return new ColorStateList(states, colors);
    }


    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode tintMode) {
        int[] states = EMPTY_STATE_SET;
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        drawable = drawable.mutate();

        // A null tintMode falls back to DEFAULT_MODE.
        drawable.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, tintMode != null ? tintMode : DEFAULT_MODE));
    }

    /**
     * Adds one row inside a transaction; if the insert throws, setTransactionSuccessful is skipped
     * and endTransaction in finally rolls the change back.
     */
    public final void insert(Entry entry) {
        RoomDatabase db = (RoomDatabase) this.__db;
        // Room's guard against running this blocking call inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter<Entry>) this.__insertionAdapterOfDbRoomApp).insert(entry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the row whose id equals entry.id; the other fields are ignored, and an id with no
     * row deletes nothing.
     */
    public final void delete(Entry entry) {
        handle((EntryMutationAdapter) this.__deletionAdapterOfDbRoomApp, entry);
    }

    /**
     * Rewrites every column of the row with entry.id; if no row has that id, nothing changes.
     */
    public final void update(Entry entry) {
        handle((EntryMutationAdapter) this.__updateAdapterOfDbRoomApp, entry);
    }

    /**
     * Shared by delete and update: the adapter's statement runs inside a transaction that is
     * committed only when handle returns without throwing.
     */
    private void handle(EntryMutationAdapter adapter, Entry entry) {
        RoomDatabase db = (RoomDatabase) this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.handle(entry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Empties the table; an import replaces the rows with the file's. */
    public final void deleteAll() {
        EntryDeleteQuery query = (EntryDeleteQuery) this.__preparedStmtOfDeleteAll;
        RoomDatabase db = (RoomDatabase) this.__db;
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        SupportSQLiteStatement statement = query.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            query.release(statement);
        }
    }

    /**
     * Reads every row into a new list of Entry; the cursor and the pooled query are released in
     * finally, including on failure.
     */
    public final ArrayList getAllEntries() {
        // Ids are stored as integers, whose text starts with a digit or minus sign, so the GLOB
        // test is false for them and those rows end up sorted by nama.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomApp ORDER BY id GLOB '[A-Za-z]*' DESC, nama", 0);
        RoomDatabase acquire = (RoomDatabase) this.__db;
        acquire.assertNotSuspendingTransaction();
        Cursor query = acquire.query(sqlQuery);
        try {
            // Columns are looked up by name once, before the loop; a missing column throws here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nama");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "alamat");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "keterangan");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "deskripsitambahan");
            // The row count only sets the list's starting capacity.
            final ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Entry dbRoom = new Entry();
                dbRoom.id = query.getInt(columnIndexOrThrow);
                String str = null;
                // A NULL column becomes a null field rather than a string.
                dbRoom.name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                dbRoom.address = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                dbRoom.description = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                if (!query.isNull(columnIndexOrThrow5))
                    str = query.getString(columnIndexOrThrow5);
                dbRoom.additionalDescription = str;
                arrayList.add(dbRoom);
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Database role: every adapter and statement is bound to the same DatabaseApp, so they all
     * take part in the transactions opened on __db.
     */
    public EntryDao(final DatabaseApp __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbRoomApp = new EntityInsertionAdapter<Entry>(__db) {
            @Override
            public String createQuery() {
                // id 0 (a new Entry) becomes NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `DbRoomApp` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Entry entity) {
                // Positions follow the column list of createQuery; the id is bound as is, and
                // nullif then replaces 0.
                statement.bindLong(1, entity.id);
                if (entity.name == null) statement.bindNull(2); else statement.bindString(2, entity.name);
                if (entity.address == null) statement.bindNull(3); else statement.bindString(3, entity.address);
                if (entity.description == null) statement.bindNull(4); else statement.bindString(4, entity.description);
                if (entity.additionalDescription == null) statement.bindNull(5); else statement.bindString(5, entity.additionalDescription);
            }
        };
        // Mode 0 of EntryMutationAdapter deletes by id and mode 1 updates; EntryDeleteQuery mode 0
        // deletes one id and mode 1 deletes every row.
        this.__deletionAdapterOfDbRoomApp = new EntryMutationAdapter(__db, 0);
        this.__updateAdapterOfDbRoomApp = new EntryMutationAdapter(__db, 1);
        this.__preparedStmtOfDeleteById = new EntryDeleteQuery(__db, 0);
        this.__preparedStmtOfDeleteAll = new EntryDeleteQuery(__db, 1);
    }

    /**
     * Checks are made in a fixed order and the first match wins. The array branches cast fields to
     * int[], so on a database-built instance any id that reaches them throws ClassCastException.
     */
    public final ColorStateList getTintFor(Context context, int resourceId) {

        if (resourceId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resourceId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resourceId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];

            ColorStateList thumbColor = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful colorSwitchThumbNormal list supplies its own disabled and default colors.
            // Otherwise the disabled color is derived from the plain color. The checked state uses
            // colorControlActivated in both cases.
            if (thumbColor != null && thumbColor.isStateful()) {
                states[0] = DISABLED_STATE_SET;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                states[1] = CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = EMPTY_STATE_SET;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                states[0] = DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }

            return new ColorStateList(states, colors);
        } else if (resourceId == R.drawable.abc_btn_default_mtrl_shape) {
            // The three button drawables differ only in base color: colorButtonNormal, TRANSPARENT
            // or colorAccent, each passed through buttonTint.
            return buttonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        } else if (resourceId == R.drawable.abc_btn_borderless_material) {
            return buttonTint(context, Color.TRANSPARENT);
        } else if (resourceId == R.drawable.abc_btn_colored_material) {
            return buttonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }  else if (resourceId == R.drawable.abc_spinner_mtrl_am_alpha || resourceId == R.drawable.abc_spinner_textfield_background_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
        } else if (arrayContains((int[]) __insertionAdapterOfDbRoomApp, resourceId)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        } else if (arrayContains((int[]) __preparedStmtOfDeleteById, resourceId)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
        } else if (arrayContains((int[]) __preparedStmtOfDeleteAll, resourceId)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
        } else if (resourceId == R.drawable.abc_seekbar_thumb_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        // Null tells the caller that this drawable gets no tint.
        return null;
    }
}

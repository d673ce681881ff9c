package app.entry;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.v1_2;
import androidx.appcompat.widget.v3_2;
import androidx.appcompat.widget.x_2;

import app.data.InsertionAdapter;
import b0.a_2;
import com.nortalia.android.R;
import com.nortalia.android.a0backup.DatabaseApp;
import wa.g_2;
import y.e_2;
import z0.b0_2;
import z0.e0_2;

import java.util.ArrayList;

/*
 * Depending on the constructor, the fields hold either the database and its statements
 * or the drawable id tables used by getTintFor.
 */
public final class EntryDao {
    /**
     * Typed Object because each constructor stores different things here. Database methods need
     * the DatabaseApp constructor; getTintFor needs the no-arg one.
     */
    public final Object __db;
    public final Object __insertionAdapterOfDbRoomApp;
    public final Object __deletionAdapterOfDbRoomApp;
    public final Object __updateAdapterOfDbRoomApp;
    public final Object __preparedStmtOfDeleteById;
    public final Object __preparedStmtOfDeleteAll;

    public EntryDao() {
        // This constructor fills the fields with drawable id tables instead of database objects.
        this.__db = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.__insertionAdapterOfDbRoomApp = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.__deletionAdapterOfDbRoomApp = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.__updateAdapterOfDbRoomApp = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.__preparedStmtOfDeleteById = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.__preparedStmtOfDeleteAll = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }


    /**
     * Linear scan; an empty array always gives false.
     */
    public static boolean arrayContains(int[] array, int value) {
        for (int v : array) {
            if (v == value)
                return true;
        }
        return false;
    }

    /**
     * ColorStateList uses the first state that matches, so the order of these four pairs sets
     * their precedence.
     */
    public static ColorStateList buttonTint(Context context, int colorActivated) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int colorControlHighlight = v3_2.c(context, R.attr.colorControlHighlight);
        final int colorButtonNormal = v3_2.b(context, R.attr.colorButtonNormal);
        states[0] = v3_2.b;
        colors[0] = colorButtonNormal;
        states[1] = v3_2.d_3;
        // Slots 1 and 2 get the same color, derived from colorControlHighlight and colorActivated.
        colors[1] = a_2.b(colorControlHighlight, colorActivated);
        states[2] = v3_2.c;
        colors[2] = a_2.b(colorControlHighlight, colorActivated);
        states[3] = v3_2.f;
        colors[3] = colorActivated;

        return new ColorStateList(states, colors);
    }


    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode tintMode) {
        int[] states = v1_2.a;
        // mutate() gives this drawable its own state, so the filter does not tint other drawables
        // that share the same resource.
        drawable = drawable.mutate();

        // A null tintMode falls back to x_2.b.
        drawable.setColorFilter(x_2.c(color, tintMode != null ? tintMode : x_2.b));
    }

    public final ArrayList getAllEntries() {
        // id is an integer, so its text starts with a digit or '-' and the GLOB gives 0 for every
        // row. Rows therefore end up ordered by nama, e.g. id 12 becomes '12', which does not
        // match.
        e0_2 sqlQuery = e0_2.t("SELECT * FROM DbRoomApp ORDER BY id GLOB '[A-Za-z]*' DESC, nama", 0);
        b0_2 acquire = (b0_2) this.__db;
        acquire.b();
        // The finally block closes the cursor and releases the query even if a column lookup
        // throws.
        Cursor query = acquire.l(sqlQuery);
        try {
            int columnIndexOrThrow = g_2.v(query, "id");
            int columnIndexOrThrow2 = g_2.v(query, "nama");
            int columnIndexOrThrow3 = g_2.v(query, "alamat");
            int columnIndexOrThrow4 = g_2.v(query, "keterangan");
            int columnIndexOrThrow5 = g_2.v(query, "deskripsitambahan");
            final ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Entry dbRoom = new Entry();
                dbRoom.id = query.getInt(columnIndexOrThrow);
                // str starts as null, so a NULL deskripsitambahan stays null in the Entry.
                String str = null;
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
            sqlQuery.u();
        }
    }

    /**
     * Delete and update share EntryMutationAdapter, and delete-by-id and delete-all share
     * EntryDeleteQuery; only the mode number differs.
     */
    public EntryDao(final DatabaseApp __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbRoomApp = new InsertionAdapter(this, __db, 7);
        this.__deletionAdapterOfDbRoomApp = new EntryMutationAdapter(__db, 0);
        this.__updateAdapterOfDbRoomApp = new EntryMutationAdapter(__db, 1);
        this.__preparedStmtOfDeleteById = new EntryDeleteQuery(__db, 0);
        this.__preparedStmtOfDeleteAll = new EntryDeleteQuery(__db, 1);
    }

    /**
     * Returns null for any id not listed. Exact-id checks run before the table lookups.
     */
    public final ColorStateList getTintFor(Context context, int resourceId) {

        if (resourceId == R.drawable.abc_edit_text_material) {
            return e_2.c(context, R.color.abc_tint_edittext);
        } else if (resourceId == R.drawable.abc_switch_track_mtrl_alpha) {
            return e_2.c(context, R.color.abc_tint_switch_track);
        } else if (resourceId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];

            ColorStateList thumbColor = v3_2.d(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb color list supplies its own per-state colors; otherwise each color
            // is read from theme attributes.
            if (thumbColor != null && thumbColor.isStateful()) {
                states[0] = v3_2.b;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                states[1] = v3_2.e;
                colors[1] = v3_2.c(context, R.attr.colorControlActivated);
                states[2] = v3_2.f;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                states[0] = v3_2.b;
                colors[0] = v3_2.b(context, R.attr.colorSwitchThumbNormal);
                states[1] = v3_2.e;
                colors[1] = v3_2.c(context, R.attr.colorControlActivated);
                states[2] = v3_2.f;
                colors[2] = v3_2.c(context, R.attr.colorSwitchThumbNormal);
            }

            return new ColorStateList(states, colors);
        } else if (resourceId == R.drawable.abc_btn_default_mtrl_shape) {
            return buttonTint(context, v3_2.c(context, R.attr.colorButtonNormal));
        } else if (resourceId == R.drawable.abc_btn_borderless_material) {
            return buttonTint(context, Color.TRANSPARENT);
        } else if (resourceId == R.drawable.abc_btn_colored_material) {
            return buttonTint(context, v3_2.c(context, R.attr.colorAccent));
        }  else if (resourceId == R.drawable.abc_spinner_mtrl_am_alpha || resourceId == R.drawable.abc_spinner_textfield_background_material) {
            return e_2.c(context, R.color.abc_tint_spinner);
        } else if (arrayContains((int[]) __insertionAdapterOfDbRoomApp, resourceId)) {
            return v3_2.d(context, R.attr.colorControlNormal);
        } else if (arrayContains((int[]) __preparedStmtOfDeleteById, resourceId)) {
            return e_2.c(context, R.color.abc_tint_default);
        } else if (arrayContains((int[]) __preparedStmtOfDeleteAll, resourceId)) {
            return e_2.c(context, R.color.abc_tint_btn_checkable);
        } else if (resourceId == R.drawable.abc_seekbar_thumb_material) {
            return e_2.c(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }
}

/*
 * Opens one SQLite database file per list kind, each at version 1, and gives every file the same
 * single table db_new of auto-numbered rows with a required title and description and an optional
 * description2. The kind passed to a constructor picks the file name and is kept for the switch
 * statements, but every branch of onCreate, onUpgrade and onDowngrade runs the same statements. A
 * version change in either direction drops db_new and rebuilds it empty through onCreate, so
 * stored rows do not survive it.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Picks the database file at construction; onCreate, onUpgrade and onDowngrade switch on it,
     * though all their branches do the same thing.
     */
    public final int kind;

    /**
     * The third argument is not used. Used by the Donasi (kind 27) and Dosen (kind 28) lists, each
     * on its own file.
     */
    public DatabaseHelper(Context context, int kind, int ignored) {
        // Any kind other than 28 opens db_daftar_donasi here, so the file depends on which
        // constructor is used: kind 27 through the two-argument constructor falls to the default
        // of databaseName and opens db_daftar_alamat instead.
        super(context, kind == 28 ? "db_daftar_dosen" : "db_daftar_donasi", (SQLiteDatabase.CursorFactory) null, 1);
        this.kind = kind;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this when the file has no schema yet, and onUpgrade calls it
        // after dropping the table. AUTOINCREMENT on id keeps ids of deleted rows from being
        // reused. The file names given per case below are the ones the two-argument constructor
        // picks; the three-argument constructor uses db_daftar_dosen for kind 28 and
        // db_daftar_donasi for everything else.
        switch (this.kind) {
            // Kind 0 has no name of its own in databaseName, so its table lands in
            // db_daftar_alamat.
            case 0:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 1 the table is created in db_alat_bangunan.
            case 1:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 2 the table is created in db_alat_bengkel.
            case 2:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 3 the table is created in db_daftar_dapur.
            case 3:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 4 the table is created in db_daftar_kebersihan.
            case 4:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 5 the table is created in db_daftar_peralatan.
            case 5:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 6 the table is created in db_daftar_rumah_tangga.
            case 6:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 7 the table is created in db_daftar_balap_egrang.
            case 7:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 8 the table is created in db_daftar_balap_karung.
            case 8:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 9 the table is created in db_daftar_benang_jarum.
            case 9:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 10 the table is created in db_daftar_lomba.
            case 10:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 11 the table is created in db_daftar_gebuk_bantal.
            case 11:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 12 the table is created in db_daftar_hias_masker.
            case 12:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 13 the table is created in db_daftar_jalan_bambu.
            case 13:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 14 the table is created in db_daftar_joget_tiktok.
            case 14:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 15 the table is created in db_daftar_joget_balon.
            case 15:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 16 the table is created in db_daftar_kelereng_sendok.
            case 16:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 17 the table is created in db_daftar_koin_jeruk.
            case 17:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 18 the table is created in db_daftar_koin_tepung.
            case 18:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 19 the table is created in db_daftar_makan_kerupuk.
            case 19:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 20 the table is created in db_daftar_paku_botol.
            case 20:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 21 the table is created in db_daftar_panjat_pinang.
            case 21:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 22 the table is created in db_daftar_pukul_kendi.
            case 22:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 23 the table is created in db_daftar_sepeda_air.
            case 23:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 24 the table is created in db_daftar_tarik_tambang.
            case 24:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 25 the table is created in db_daftar_tata_rias.
            case 25:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // For kind 26 the table is created in db_daftar_nama.
            case 26:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Kind 27 opens db_daftar_donasi through the three-argument constructor but
            // db_daftar_alamat through the two-argument one; the table is the same either way.
            case 27:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Kind 28 lands in db_daftar_dosen through the three-argument constructor and in
            // db_daftar_alamat through the two-argument one.
            case 28:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Kind 29 (db_daftar_gaji) and every kind outside 0 to 28 take this branch, which
            // creates the same table.
            default:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Opening a file whose stored version is above 1 lands here; every kind forwards to
        // onUpgrade, so a downgrade also drops and recreates db_new empty.
        switch (this.kind) {
            case 0:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 1:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 2:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 3:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 4:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 5:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 6:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 7:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 8:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 9:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 10:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 11:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 12:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 13:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 14:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 15:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 16:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 17:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 18:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 19:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 20:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 21:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 22:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 23:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 24:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 25:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 26:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 27:
                onUpgrade(db, oldVersion, newVersion);
                break;
            case 28:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Kinds outside 0 to 28, including 29, forward in the same way.
            default:
                onUpgrade(db, oldVersion, newVersion);
                break;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both constructors request version 1, so a new file (stored version 0) goes to onCreate
        // instead; onDowngrade forwards here for every kind.
        switch (this.kind) {
            case 0:
                // IF EXISTS lets the drop succeed even when db_new was never created in this file;
                // any rows it held are lost before onCreate rebuilds it.
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 1:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 3:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 4:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 5:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 6:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 7:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 8:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 9:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 10:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 11:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 12:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 13:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 14:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 15:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 16:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 17:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 18:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 19:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 20:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 21:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 22:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 23:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 24:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 25:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 26:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 27:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            case 28:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Kinds outside 0 to 28 likewise end with an empty db_new.
            default:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
        }
    }

    /**
     * Takes the file name from databaseName, so this constructor can reach every name there but
     * never db_daftar_donasi or db_daftar_dosen.
     */
    public DatabaseHelper(Context context, int kind) {
        super(context, databaseName(kind), (SQLiteDatabase.CursorFactory) null, 1);
        this.kind = kind;
    }

    // Database file used by each kind of list
    private static String databaseName(int kind) {
        // Kind 29 is tested before the switch and maps to db_daftar_gaji; kinds 1 to 26 have their
        // own names, and 0, 27, 28, negatives and anything above 29 fall to the default, so kind
        // 26 gives db_daftar_nama while kind 27 gives db_daftar_alamat.
        if (kind != 29) {
            switch (kind) {
                case 1:
                    return "db_alat_bangunan";
                case 2:
                    return "db_alat_bengkel";
                case 3:
                    return "db_daftar_dapur";
                case 4:
                    return "db_daftar_kebersihan";
                case 5:
                    return "db_daftar_peralatan";
                case 6:
                    return "db_daftar_rumah_tangga";
                case 7:
                    return "db_daftar_balap_egrang";
                case 8:
                    return "db_daftar_balap_karung";
                case 9:
                    return "db_daftar_benang_jarum";
                case 10:
                    return "db_daftar_lomba";
                case 11:
                    return "db_daftar_gebuk_bantal";
                case 12:
                    return "db_daftar_hias_masker";
                case 13:
                    return "db_daftar_jalan_bambu";
                case 14:
                    return "db_daftar_joget_tiktok";
                case 15:
                    return "db_daftar_joget_balon";
                case 16:
                    return "db_daftar_kelereng_sendok";
                case 17:
                    return "db_daftar_koin_jeruk";
                case 18:
                    return "db_daftar_koin_tepung";
                case 19:
                    return "db_daftar_makan_kerupuk";
                case 20:
                    return "db_daftar_paku_botol";
                case 21:
                    return "db_daftar_panjat_pinang";
                case 22:
                    return "db_daftar_pukul_kendi";
                case 23:
                    return "db_daftar_sepeda_air";
                case 24:
                    return "db_daftar_tarik_tambang";
                case 25:
                    return "db_daftar_tata_rias";
                case 26:
                    return "db_daftar_nama";
                default:
                    return "db_daftar_alamat";
            }
        }
        return "db_daftar_gaji";
    }
}

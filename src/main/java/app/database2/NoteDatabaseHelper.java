/*
 * Creates and maintains one SQLite database per module id, picking the file name in databaseName
 * and the table layout in onCreate. The constructor gives SQLiteOpenHelper schema version 1, so
 * onCreate runs when a file is first opened, and onUpgrade or onDowngrade runs when a file's
 * stored version differs from 1. Ids 19 and 20 get the transaksi table with status, jumlah,
 * keterangan and tanggal, while every other id, including ids outside 0 to 29, gets db_new with
 * title, description and description2. onUpgrade and most onDowngrade cases drop the module's
 * table and rebuild it empty.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Helper for one list database; each database holds a single table (db_new, or transaksi for cases 19 and 20).
public final class NoteDatabaseHelper extends SQLiteOpenHelper {

    /**
    * Selects the database file and the table layout.
    */
    public final int databaseId;
    
    /**
     * The null factory means default cursors. databaseId is set after super because the
     * constructor does not open the file; it is read only in the callbacks, which run on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public NoteDatabaseHelper(Context context, int databaseId) {
        // Version 1 is the only schema version; raising it makes SQLiteOpenHelper run onUpgrade,
        // which here deletes every row of the module's table.
        super(context, databaseName(databaseId), null, 1);
        this.databaseId = databaseId;
    }
    
    /**
     * SQLiteOpenHelper calls this when the file has no stored version yet, and onUpgrade calls it
     * again right after dropping the table, so it must only create and never assume a table
     * already exists.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only 19 and 20 differ; every other case and the default run identical SQL, so changing
        // the db_new layout means editing each of those cases.
        switch (databaseId) {
            // Guru
            case 0:
                // title and description are NOT NULL, so an insert missing either fails, while
                // description2 may be null; AUTOINCREMENT keeps ids of deleted rows from being
                // reused.
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Karyawan
            case 1:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Kelompok
            case 2:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Mahasiswa
            case 3:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Murid
            case 4:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Pekerja
            case 5:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Pelanggan
            case 6:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Pembina
            case 7:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Pririria
            case 8:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Pengajar
            case 9:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Personel
            case 10:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Peserta
            case 11:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Piket
            case 12:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Tamu
            case 13:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Team Futsal
            case 14:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Team Sepak Bola
            case 15:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Team Voli
            case 16:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Cicilan
            case 17:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Harga
            case 18:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Jimpitan
            case 19:
                // transaksi_id is the key; an insert that omits tanggal gets SQLite's
                // CURRENT_DATE, the UTC date as YYYY-MM-DD text, and jumlah, declared DOUBLE,
                // takes REAL affinity.
                db.execSQL("CREATE TABLE transaksi (transaksi_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, status TEXT, jumlah DOUBLE, keterangan TEXT, tanggal DATE DEFAULT CURRENT_DATE);");
                break;
            // Belanja
            case 20:
                // Same layout as case 19, but in its own file, since databaseName gives 20 a
                // different name.
                db.execSQL("CREATE TABLE transaksi (transaksi_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, status TEXT, jumlah DOUBLE, keterangan TEXT, tanggal DATE DEFAULT CURRENT_DATE);");
                break;
            // Hutang
            case 21:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Iuran
            case 22:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Lainnya
            case 23:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Lembur
            case 24:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Obat
            case 25:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Pekerjaan
            case 26:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Skuad
            case 27:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Surat Jalan
            case 28:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            // Susunan Acara
            case 29:
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
            default:
                // Unlisted ids, such as 30 or -1, land here and get db_new; databaseName sends
                // them to the same file as id 0.
                db.execSQL("CREATE TABLE db_new(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,description2 TEXT);");
                break;
        }
    }

    /**
     * SQLiteOpenHelper calls this when a file's stored version is above 1, the version this helper
     * passes to its base class.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databaseId selects the case; oldVersion and newVersion are passed through
        // unchanged.
        switch (databaseId) {
            // Guru
            case 0:
                // Ids 0 to 18 and 21 to 29 treat a downgrade like an upgrade: the table is dropped
                // and rebuilt empty.
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Karyawan
            case 1:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Kelompok
            case 2:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Mahasiswa
            case 3:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Murid
            case 4:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Pekerja
            case 5:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Pelanggan
            case 6:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Pembina
            case 7:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Pririria
            case 8:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Pengajar
            case 9:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Personel
            case 10:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Peserta
            case 11:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Piket
            case 12:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Tamu
            case 13:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Team Futsal
            case 14:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Team Sepak Bola
            case 15:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Team Voli
            case 16:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Cicilan
            case 17:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Harga
            case 18:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Hutang
            case 21:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Iuran
            case 22:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Lainnya
            case 23:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Lembur
            case 24:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Obat
            case 25:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Pekerjaan
            case 26:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Skuad
            case 27:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Surat Jalan
            case 28:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Susunan Acara
            case 29:
                onUpgrade(db, oldVersion, newVersion);
                break;
            // Jimpitan and Belanja (19, 20) use the default handling
            default:
                // The base SQLiteOpenHelper.onDowngrade throws an SQLiteException, so for 19, 20
                // and unlisted ids, opening a file with a higher stored version fails and its rows
                // stay as they were.
                super.onDowngrade(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Called when the file's stored version is lower than the version given to the constructor;
     * oldVersion and newVersion are never read, so any version jump has the same effect.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration. Each case drops its table with all its rows and recreates
        // it empty through onCreate. onDowngrade routes here too, and SQLiteOpenHelper runs this
        // in a transaction, so a failure leaves the old table in place.
        switch (databaseId) {
            // Guru
            case 0:
                // The dropped table has to be the one onCreate builds for this id, otherwise the
                // CREATE that follows would fail because the table still exists.
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Karyawan
            case 1:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Kelompok
            case 2:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Mahasiswa
            case 3:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Murid
            case 4:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Pekerja
            case 5:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Pelanggan
            case 6:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Pembina
            case 7:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Pririria
            case 8:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Pengajar
            case 9:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Personel
            case 10:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Peserta
            case 11:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Piket
            case 12:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Tamu
            case 13:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Team Futsal
            case 14:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Team Sepak Bola
            case 15:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Team Voli
            case 16:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Cicilan
            case 17:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Harga
            case 18:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Jimpitan
            case 19:
                // Cases 19 and 20 drop transaksi because that is their table; dropping db_new here
                // would leave transaksi in place and make onCreate fail.
                db.execSQL("DROP TABLE IF EXISTS transaksi");
                onCreate(db);
                break;
            // Belanja
            case 20:
                db.execSQL("DROP TABLE IF EXISTS transaksi");
                onCreate(db);
                break;
            // Hutang
            case 21:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Iuran
            case 22:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Lainnya
            case 23:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Lembur
            case 24:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Obat
            case 25:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Pekerjaan
            case 26:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Skuad
            case 27:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Surat Jalan
            case 28:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            // Susunan Acara
            case 29:
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
            default:
                // Unlisted ids drop db_new, matching the default case of onCreate.
                db.execSQL("DROP TABLE IF EXISTS db_new");
                onCreate(db);
                break;
        }
    }

    /**
     * Maps an id to the file name passed to the constructor. Id 0 and every unlisted id fall to
     * the default, so helpers built with, say, 0 and 30 read and write the same file; renaming a
     * case makes that id open a new empty file, leaving the old file on disk.
     */
    private static String databaseName(int module) {
        // Every case returns directly, so no break is needed and none falls through.
        switch (module) {
            // Karyawan
            case 1: return "db_daftar_karyawan";
            // Kelompok
            case 2: return "db_daftar_kelopmok";
            // Mahasiswa
            case 3: return "db_daftar_mahasiswa";
            // Murid
            case 4: return "db_daftar_murid";
            // Pekerja
            case 5: return "db_daftar_pekerja";
            // Pelanggan
            case 6: return "db_daftar_pelanggan";
            // Pembina
            case 7: return "db_daftar_pembina";
            // Pririria
            case 8: return "db_daftar_pririria";
            // Pengajar
            case 9: return "db_daftar_pengajar";
            // Personel
            case 10: return "db_daftar_personel";
            // Peserta
            case 11: return "db_daftar_peserta";
            // Piket
            case 12: return "db_daftar_piket";
            // Tamu
            case 13: return "db_daftar_tamu";
            // Team Futsal
            case 14: return "db_daftar_team_futsal";
            // Team Sepak Bola
            case 15: return "db_daftar_team_sepak_bola";
            // Team Voli
            case 16: return "db_daftar_team_voli";
            // Cicilan
            case 17: return "db_daftar_cicilan";
            // Harga
            case 18: return "db_daftar_harga";
            // Jimpitan
            case 19: return "daftar_jimpitan";
            // Belanja
            case 20: return "daftar_belanja_daftar_tabelku";
            // Hutang
            case 21: return "db_daftar_hutang";
            // Iuran
            case 22: return "db_daftar_iuran";
            // Lainnya
            case 23: return "db_daftar_lainnya";
            // Lembur
            case 24: return "db_daftar_lembur";
            // Obat
            case 25: return "db_daftar_obat";
            // Pekerjaan
            case 26: return "db_daftar_pekerjaan";
            // Skuad
            case 27: return "db_daftar_skuad";
            // Surat Jalan
            case 28: return "db_daftar_surat_jalan";
            // Susunan Acara
            case 29: return "db_daftar_susunan_acara";
            // Guru
            default: return "db_daftar_guru";
        }
    }
}

/*
 * Manages rows of the SQLite table db_new, whose columns here are id, title, description and
 * description2, and supports listing, inserting, updating, deleting one row and deleting all rows.
 * A caller first runs one of the open methods. Each one builds a DatabaseHelper or
 * NoteDatabaseHelper from a fixed integer and stores that helper and a writable handle in the
 * shared fields helper and db. The record methods then act on db. Insert, update and single-row
 * delete close that handle when they finish, so db must be reassigned by an open method or by
 * queryRecords before the next call that uses it. The variant chosen at construction picks a
 * switch case in every record method, but only queryRecords behaves differently across cases, in
 * the helper class it casts to.
 */
package app.db2;

import app.db.DatabaseHelper;
import app.database2.NoteDatabaseHelper;
import app.menu.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One instance holds one helper and one handle at a time. Each open method overwrites both, and
 * queryRecords overwrites db, so the state seen by any call is whatever the most recent open or
 * query left behind.
 */
public final class RecordStore {
   /**
    * Handed to every helper constructor and kept for the life of the store. Being final, it is
    * never replaced.
    */
   public final Context context;
   /**
    * The handle every record method works on. It is null until an open method runs, it is replaced
    * by queryRecords, and it still points to a closed handle after insertRecord, updateRecord or
    * deleteRecord returns.
    */
   public SQLiteDatabase db;
   /**
    * Typed as the platform base class so that either helper class can be stored. queryRecords
    * downcasts it according to variant, and that cast throws ClassCastException when the stored
    * object is of the other class.
    */
   public SQLiteOpenHelper helper;
   /**
    * Chooses the switch branch in each record method. Any value outside 0 to 28, negatives
    * included, falls to the default branch.
    */
   public final int variant;

   /**
    * Only stores the two arguments and creates no helper or handle. Calling any record method
    * before an open method therefore fails with a NullPointerException on db or on helper.
    */
   public RecordStore(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   /**
    * Builds a NoteDatabaseHelper with argument 0 and then asks it for a writable handle.
    * getWritableDatabase may create or upgrade the database file through the helper's callbacks,
    * and it throws if the file cannot be opened for writing.
    */
   public final void openAltDb0() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 0);
      // helper is assigned before getWritableDatabase runs. If that call throws, helper already
      // holds the new object while db still holds whatever handle was there before.
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Same two steps as openAltDb0 with argument 1. The methods openAltDb0 through openAltDb16
    * differ only in the integer passed to NoteDatabaseHelper.
    */
   public final void openAltDb1() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 1);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 10. Like every open method, it replaces the stored helper and handle rather than
    * reusing them.
    */
   public final void openAltDb10() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 10);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 11 to NoteDatabaseHelper, then a writable handle is taken from that same helper.
    */
   public final void openAltDb11() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 11);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb12() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 12);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb13() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 13);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 14. A handle closed by an earlier insert, update or delete is simply overwritten
    * here with a fresh writable one.
    */
   public final void openAltDb14() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 14);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb15() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 15);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb16() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 16);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 2. The method names are not in numeric order in the class; each name's number equals
    * the integer it passes.
    */
   public final void openAltDb2() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 2);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb3() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 3);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb4() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 4);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb5() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 5);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb6() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 6);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb7() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 7);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openAltDb8() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 8);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 9, the last of the NoteDatabaseHelper openers by name order.
    */
   public final void openAltDb9() {
      NoteDatabaseHelper dbHelper = new NoteDatabaseHelper(this.context, 9);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Switches to DatabaseHelper, with argument 17. openDb17 through openDb29 follow the same order
    * as the openAltDb methods: the helper is stored first and its writable handle second.
    */
   public final void openDb17() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 17);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 18 to the two-argument DatabaseHelper constructor.
    */
   public final void openDb18() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 18);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb19() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 19);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb20() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 20);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb21() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 21);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb22() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 22);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb23() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 23);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Argument 24. Like the others, it leaves helper typed only as the base class, so later casts
    * in queryRecords depend on variant and not on which opener ran.
    */
   public final void openDb24() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 24);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb25() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 25);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   public final void openDb26() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 26);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Calls the three-argument DatabaseHelper constructor with 27 and then 0. openDb28 does the
    * same with 28, and every other openDb method uses the two-argument form.
    */
   public final void openDb27() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 27, 0);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Three-argument form again, with 28 and 0.
    */
   public final void openDb28() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 28, 0);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   /**
    * Back to the two-argument DatabaseHelper constructor, with 29.
    */
   public final void openDb29() {
      DatabaseHelper dbHelper = new DatabaseHelper(this.context, 29);
      this.helper = dbHelper;
      this.db = dbHelper.getWritableDatabase();
   }

   // Variants 0-12 expect a DatabaseHelper, all others a NoteDatabaseHelper.
   public final Cursor queryRecords() {
      // Every branch replaces db with the helper's readable handle before it queries, so a handle
      // closed by an earlier write is reopened here. SQLiteOpenHelper returns its cached handle
      // while that handle is open and opens a new one otherwise.
      switch (this.variant) {
         case 0:
            // Variants 0 to 12 cast to DatabaseHelper. A null helper passes the cast but throws
            // NullPointerException on the next line.
            DatabaseHelper h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            // The GLOB test gives 1 when id starts with an ASCII letter and 0 otherwise, and DESC
            // puts the 1s first, with ties sorted by title. Example: ids 7, b2 and A9 with titles
            // x, z and y come back as A9, b2, 7. A9 and b2 both score 1 and y sorts before z,
            // while 7 scores 0.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 1:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            // A numeric id is turned into text for GLOB, so an id of 42 starts with a digit,
            // scores 0 and sorts after every letter-led id. If all ids are numeric, the order
            // reduces to title alone.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 2:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            // rawQuery gets null for its arguments because the SQL has no placeholders. The Cursor
            // it returns stays open until the caller closes it, and db is left open as well.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 3:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 4:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 5:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 6:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 7:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 8:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 9:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 10:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 11:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 12:
            h0 = (DatabaseHelper)this.helper;
            this.db = h0.getReadableDatabase();
            // Variant 12 is the last case that casts to DatabaseHelper. Only the cast separates it
            // from case 13 below.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 13:
            // From variant 13 onward, helper is cast to NoteDatabaseHelper. The SQL and the null
            // check match the earlier cases, so only the expected helper class changes.
            NoteDatabaseHelper hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 14:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 15:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 16:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 17:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            // Variant 17 also expects a NoteDatabaseHelper here. The cast succeeds only when the
            // stored helper really is one.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 18:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 19:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 20:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 21:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 22:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 23:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 24:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 25:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 26:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 27:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         case 28:
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            // Variant 28, the last numbered case, casts to NoteDatabaseHelper like cases 13
            // onward.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
         
         default:
            // Default serves 29 and every value outside 0 to 28, and it expects a
            // NoteDatabaseHelper like cases 13 to 28.
            hn = (NoteDatabaseHelper)this.helper;
            this.db = hn.getReadableDatabase();
            // Yields null instead of a Cursor when db is null, so a caller must test the result
            // before moving through it.
            return this.db != null ? this.db.rawQuery("SELECT * FROM db_new ORDER BY id GLOB '[A-Za-z]*' DESC, title", null) : null;
      }
   }

   /**
    * Writes a new title, description and description2 into the row whose id matches, then closes
    * db. It returns the row count from SQLiteDatabase.update, which is 0 when no row has that id.
    */
   public final int updateRecord(String id, String title, String description, String description2) {

   // Every branch, default included, runs the same four statements, so variant does not change
   // what this method does.
   switch (this.variant) {
      case 0:
         // The values start from AppUtils.contentValuesOf given the title and description pairs,
         // and description2 is then added with put. A null argument is written to its column as
         // SQL NULL.
         ContentValues values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         // id is bound to the ? placeholder as a string argument, so quotes or SQL text inside it
         // are treated as data and not as part of the statement.
         int affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         // After this close, db cannot be used until an open method or queryRecords assigns a new
         // handle. If update throws first, close is not reached and the handle stays open.
         this.db.close();
         return affectedRows;
      
      case 1:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 2:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 3:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 4:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 5:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 6:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 7:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 8:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 9:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 10:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 11:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 12:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      // Unlike queryRecords, none of these branches touch helper, so the helper class stored does
      // not matter here; only db is used.
      case 13:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 14:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 15:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 16:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 17:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 18:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 19:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 20:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 21:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 22:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 23:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 24:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 25:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 26:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 27:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      case 28:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
      
      // Default repeats the update-and-close steps for any variant outside 0 to 28.
      default:
         values = AppUtils.contentValuesOf("title", title, "description", description);
         values.put("description2", description2);
         affectedRows = this.db.update("db_new", values, "id=?", new String[]{id});
         this.db.close();
         return affectedRows;
   }
   }

   /**
    * Removes the row whose id matches and then closes db. The count returned by
    * SQLiteDatabase.delete is dropped, so the caller cannot tell whether a row existed.
    */
   public final void deleteRecord(String id) {

   // All branches are identical; variant only decides which copy runs.
   switch (this.variant) {
      case 0:
         // An id that matches no row deletes nothing and raises no error. Because of the
         // placeholder, the id text cannot widen the WHERE clause.
         this.db.delete("db_new", "id=?", new String[]{id});
         // The close follows the delete, so db must be reassigned before the next use. If delete
         // throws, this line is skipped.
         this.db.close();
         break;
      
      case 1:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 2:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 3:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 4:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 5:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 6:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 7:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 8:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 9:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 10:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 11:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 12:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 13:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 14:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 15:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 16:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 17:
         // Variant 17 deletes exactly as the lower variants do; no cast is made here.
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 18:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 19:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 20:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 21:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 22:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 23:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 24:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 25:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 26:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 27:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      case 28:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
         break;
      
      // Default has no break because it is the last branch, and leaving the switch ends the
      // method.
      default:
         this.db.delete("db_new", "id=?", new String[]{id});
         this.db.close();
      }
   }

   /**
    * Empties db_new with one unconditional DELETE. Unlike the other writes it leaves db open, so a
    * following insertRecord or updateRecord can reuse the same handle.
    */
   public final void clearRecords() {

   // Every branch issues the same statement, so variant has no effect here.
   switch (this.variant) {
      case 0:
         // execSQL returns nothing, so the number of removed rows is not available. On an empty
         // table the statement succeeds and changes nothing. db must be open here, which it is not
         // straight after an insert, update or delete.
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 1:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 2:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 3:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 4:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 5:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 6:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 7:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 8:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 9:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 10:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 11:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 12:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 13:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 14:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 15:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 16:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 17:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 18:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 19:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 20:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 21:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 22:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 23:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 24:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 25:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 26:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 27:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      case 28:
         this.db.execSQL("DELETE FROM db_new");
         break;
      
      default:
         // Default clears the table for any out-of-range variant and likewise does not close db.
         this.db.execSQL("DELETE FROM db_new");
      }
   }

   /**
    * Adds a row from the three text values and returns the long from SQLiteDatabase.insert. That
    * value is the new row ID, or -1 when the insert fails; db is closed afterwards on every path
    * that returns normally.
    */
   public final long insertRecord(String title, String description, String description2) {

   // As in the other write methods, all thirty branches, cases 0 to 28 plus default, run identical
   // code.
   switch (this.variant) {
      case 0:
         // No id is put into the values. The nullColumnHack argument to insert is null, which is
         // accepted because the values always hold at least the description2 key, even when its
         // value is null.
         ContentValues v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         // A -1 result is still returned after close, so callers that need to detect failure must
         // compare the returned value with -1.
         long id = this.db.insert("db_new", null, v);
         // Closing right after the insert means the returned ID is the only result that survives.
         // If insert throws instead of returning -1, close is skipped.
         this.db.close();
         return id;
      
      case 1:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 2:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 3:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 4:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 5:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 6:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 7:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 8:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 9:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 10:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 11:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 12:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 13:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 14:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 15:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 16:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 17:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         // Variant 17 inserts through db alone; which helper produced that handle is not checked
         // here.
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 18:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 19:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 20:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 21:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 22:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 23:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 24:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 25:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 26:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 27:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      case 28:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      
      // Default covers 29 and every value outside 0 to 28, with the same insert-then-close order.
      default:
         v = AppUtils.contentValuesOf("title", title, "description", description);
         v.put("description2", description2);
         id = this.db.insert("db_new", null, v);
         this.db.close();
         return id;
      }
   }
}

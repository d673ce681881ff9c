/*
 * A closeable database handle that offers transaction control, checks for the open state and
 * write-ahead logging, raw SQL execution, cursor queries built from SqlQuery, and statement
 * compilation.
 */
package app.database;

import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable
{
	void beginTransaction();

	void beginTransactionNonExclusive();

	void endTransaction();

	void setTransactionSuccessful();

	boolean inTransaction();

	boolean isOpen();

	boolean isWriteAheadLoggingEnabled();

	void execSQL(String query);

	Cursor query(SqlQuery query);

	SqlStatement compileStatement(String query);
}

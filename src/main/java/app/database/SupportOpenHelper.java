/*
 * A closeable helper that reports the database name, turns write-ahead logging on or off, and
 * hands out a SupportDatabase.
 */
package app.database;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable
{
	String getDatabaseName();

	void setWriteAheadLoggingEnabled(boolean enabled);

	SupportDatabase getDatabase();
}

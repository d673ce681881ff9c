/*
 * Binds values to a compiled SQL program by parameter index and can be closed; bindString takes
 * the value before the index, unlike the other bind methods.
 */
package app.database;

import java.io.Closeable;

public interface SqlProgram extends Closeable
{
	void bindNull(int index);

	void bindBlob(int index, byte[] value);

	void bindLong(int index, long value);

	void bindString(String value, int index);
}

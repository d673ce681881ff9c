/*
 * Holds the settings for opening a database: the Android context, the database name, a
 * SupportSQLiteOpenHelper.Callback and a write-ahead-logging flag. Only the context is final, so
 * the other fields can be reassigned after construction.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration
{
	public final Context context;
	public String name;
	/**
	 * Despite the field name, it stores the callback passed to the constructor.
	 */
	public SupportSQLiteOpenHelper.Callback configuration;
	public boolean useWriteAheadLogging;

	public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useWriteAheadLogging)
	{
		this.context = context;
		this.name = name;
		this.configuration = callback;
		this.useWriteAheadLogging = useWriteAheadLogging;
	}
}

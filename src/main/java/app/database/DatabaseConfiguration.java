package app.database;

import android.content.Context;

import z0.c0_2;

public final class DatabaseConfiguration
{
	public final Context context;
	public String name;
	public c0_2 configuration;
	public boolean useWriteAheadLogging;

	public DatabaseConfiguration(Context context, String name, c0_2 callback, boolean useWriteAheadLogging)
	{
		this.context = context;
		this.name = name;
		this.configuration = callback;
		this.useWriteAheadLogging = useWriteAheadLogging;
	}
}

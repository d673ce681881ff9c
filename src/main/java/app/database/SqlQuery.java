package app.database;

import z0.x_2;

public interface SqlQuery
{
	String getSql();

	void bindTo(x_2 statement);
}

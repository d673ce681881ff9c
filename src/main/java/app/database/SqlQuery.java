/*
 * Supplies SQL text and binds its arguments onto a SupportSQLiteProgram statement.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlQuery
{
	String getSql();

	void bindTo(SupportSQLiteProgram statement);
}

/*
 * Adapts a compiled SQLiteStatement. refresh executes it with no result, and getCount executes it
 * as an UPDATE or DELETE and returns the number of affected rows, so each getCount call runs the
 * statement again.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements StatefulItem {

    public final SQLiteStatement statement;

    @Override
    public final void refresh() {
        statement.execute();
    }

    @Override
    public final int getCount() {
        return statement.executeUpdateDelete();
    }

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        statement.getClass();
        this.statement = statement;
    }
}

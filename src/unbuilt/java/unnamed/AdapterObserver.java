/*
 * Relays database change callbacks to a DatabaseConfig, wrapping the SqlDatabase in a new
 * DatabaseChange for each notification.
 */
package unnamed;

public final class AdapterObserver extends DatabaseObserver {
    public final DatabaseConfig adapter;

    public AdapterObserver(DatabaseConfig adapter, int i) {
        super(i);
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(SqlDatabase sqlDatabase) {
        DatabaseChange change = new DatabaseChange(sqlDatabase);
        DatabaseConfig databaseConfig = this.adapter;
        databaseConfig.notifyChanged(change);
        // notifyChanged runs before database is replaced, so anything it reads from
        // databaseConfig.database still sees the previous value.
        databaseConfig.database = sqlDatabase;
    }

    @Override
    public final void onRangeChanged(SqlDatabase sqlDatabase, int i, int i2) {
        DatabaseChange change = new DatabaseChange(sqlDatabase);
        this.adapter.notifyRangeChanged(change, i, i2);
    }

    @Override
    public final void onInserted(SqlDatabase sqlDatabase) {
        DatabaseChange change = new DatabaseChange(sqlDatabase);
        this.adapter.notifyInserted(change);
    }

    @Override
    public final void onMoved(SqlDatabase sqlDatabase, int i, int i2) {
        // Moves are reported as a range change over the same two ints; no separate move
        // notification is sent from here.
        onRangeChanged(sqlDatabase, i, i2);
    }
}

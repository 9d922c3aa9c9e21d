/*
 * Wraps a native SQLite connection handle; close releases it only on the first call, and prepare
 * and isClosed raise error 21 once the connection is closed, otherwise passing the handle to
 * native functions.
 */
package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteConnectionKt;

public final class BundledConnection implements DatabaseConnection {

    public final long handle;
    /**
     * Volatile, so a close from one thread is seen by checks on others.
     */
    public volatile boolean closed;

    public BundledConnection(long j) {
        this.handle = j;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        BundledSQLiteConnectionKt.a(this.handle);
    }

    @Override
    public final boolean isClosed() {
        if (this.closed) {
            ArrayUtils2.throwSqlError(21, "connection is closed");
            throw null;
        }
        return BundledSQLiteConnectionKt.b(this.handle);
    }

    @Override
    public final SqlStatement prepare(String str) {
        str.getClass();
        if (this.closed) {
            ArrayUtils2.throwSqlError(21, "connection is closed");
            throw null;
        }
        return new SqliteStatement(BundledSQLiteConnectionKt.d(this.handle, str));
    }
}

/*
 * Wraps a native SQLite statement handle, held as a long, and forwards binding, stepping, reading
 * and lifecycle calls to the bundled driver's native functions. Every operation except close first
 * checks the volatile closed flag, so use after close fails with an SQL error before the handle
 * reaches the native layer. Only the first close call passes the handle on to be closed.
 */
package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

public final class SqliteStatement implements OpenDelegate6 {
    public volatile boolean closed;
    public final long statementPointer;

    public SqliteStatement(long j) {
        this.statementPointer = j;
    }

    public final void checkNotClosed() {
        if (!this.closed) {
            return;
        }
        // throwSqlError is expected to throw. The throw null after it ends the path for the
        // language's flow analysis, and if throwSqlError ever returned, a NullPointerException
        // would follow.
        ArrayUtils2.throwSqlError(21, "statement is closed");
        throw null;
    }

    @Override // unnamed.OpenDelegate6
    public final void bindBlob(byte[] bArr, int i) {
        // getClass on the array acts as a null check: a null blob throws NullPointerException
        // before the closed check or the native call.
        bArr.getClass();
        checkNotClosed();
        BundledSQLiteStatementKt.a(this.statementPointer, i, bArr);
    }

    @Override // unnamed.OpenDelegate6
    public final void bindLong(int i, long j) {
        checkNotClosed();
        BundledSQLiteStatementKt.b(this.statementPointer, i, j);
    }

    @Override // unnamed.OpenDelegate6
    public final void bindNull(int i) {
        checkNotClosed();
        BundledSQLiteStatementKt.c(i, this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final void bindText(int i, String str) {
        str.getClass();
        checkNotClosed();
        BundledSQLiteStatementKt.d(this.statementPointer, i, str);
    }

    @Override // unnamed.OpenDelegate6
    public final void clearBindings() {
        checkNotClosed();
        BundledSQLiteStatementKt.e(this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final void close() {
        // closed is set before the native release, so later calls, including a repeated close, see
        // the flag and stop.
        if (this.closed) {
            return;
        }
        this.closed = true;
        BundledSQLiteStatementKt.f(this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final byte[] getBlob(int i) {
        checkNotClosed();
        return BundledSQLiteStatementKt.g(i, this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final int getColumnCount() {
        checkNotClosed();
        return BundledSQLiteStatementKt.h(this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final String getColumnName(int i) {
        checkNotClosed();
        return BundledSQLiteStatementKt.i(i, this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final long getLong(int i) {
        checkNotClosed();
        return BundledSQLiteStatementKt.k(i, this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final String getText(int i) {
        checkNotClosed();
        return BundledSQLiteStatementKt.l(i, this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final boolean isNull(int i) {
        checkNotClosed();
        // Compares the native column type code with 5, so isNull is true only for that one type
        // code.
        return BundledSQLiteStatementKt.j(i, this.statementPointer) == 5;
    }

    @Override // unnamed.OpenDelegate6
    public final void reset() {
        checkNotClosed();
        BundledSQLiteStatementKt.m(this.statementPointer);
    }

    @Override // unnamed.OpenDelegate6
    public final boolean step() {
        checkNotClosed();
        return BundledSQLiteStatementKt.n(this.statementPointer);
    }
}

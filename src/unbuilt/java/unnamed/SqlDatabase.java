/*
 * Declares a closeable SQL database contract covering compiled statements, queries, updates, batch
 * and raw SQL execution, and explicit transaction control. Only release() has a body here; every
 * other method is left to implementations.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    /**
     * release() forwards to closeDatabase(), so implementations define closeDatabase() and both
     * calls behave alike unless release is overridden.
     */
    default void release() {
        this.closeDatabase();
    }

    StatefulItem compileStatement(String sql);

    boolean isWriteAheadLoggingEnabled();

    int update(ContentValues values, Object[] args);

    boolean isReadOnly();

    void execBatch(Object[] args);

    void endTransaction();

    void beginTransaction();

    boolean inTransaction();

    boolean isOpen();

    void beginTransactionNonExclusive();

    /**
     * Closeable's close() is not mapped onto this method, so implementations must supply both
     * separately.
     */
    void closeDatabase();

    Cursor query(SupportSQLiteQuery query);

    void setTransactionSuccessful();

    void execSQL(String sql);
}

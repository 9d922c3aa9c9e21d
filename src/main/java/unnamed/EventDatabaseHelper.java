/*
 * Creates and upgrades an SQLite schema with two tables, each keyed by a unique event_id. The spam
 * table is scoped by account_id and a testnet flag, and the events table by account_key. Each row
 * holds a body blob and a date that defaults to the insert time in Unix seconds. createTables
 * builds both tables, while onUpgrade adds only the events table and its indexes, so the two
 * copies of those statements must stay identical.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class EventDatabaseHelper extends DatabaseHelper {
    public static final String COLUMNS;

    static {
        // COLUMNS is the comma-joined column list, which with a single entry is just body.
        COLUMNS = ArrayUtils.joinToString(new String[]{"body"}, ",", null, null, null, 62);
        ArrayUtils.joinToString(new String[]{"body"}, ",", null, null, null, 62);
    }

    @Override
    public final void createTables(SQLiteDatabase database) {
        database.getClass();
        database.execSQL("CREATE TABLE spam (event_id TEXT NOT NULL UNIQUE, account_id TEXT NOT NULL, testnet INTEGER NOT NULL, body BLOB,date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))");
        database.execSQL("CREATE INDEX idx_spam_account_id_testnet ON spam (account_id, testnet)");
        database.execSQL("CREATE TABLE events (event_id TEXT NOT NULL UNIQUE, account_key TEXT NOT NULL, body BLOB,date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))");
        database.execSQL("CREATE INDEX idx_events_account ON events(account_key);");
        // The descending date index serves per-account reads ordered newest first without a
        // separate sort.
        database.execSQL("CREATE INDEX idx_events_account_date ON events(account_key, date DESC);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
        // Only databases below version 2 get the events table here, and the spam table is not
        // recreated.
        if (oldVersion < 2) {
            database.execSQL("CREATE TABLE events (event_id TEXT NOT NULL UNIQUE, account_key TEXT NOT NULL, body BLOB,date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))");
            database.execSQL("CREATE INDEX idx_events_account ON events(account_key);");
            database.execSQL("CREATE INDEX idx_events_account_date ON events(account_key, date DESC);");
        }
    }

    public EventDatabaseHelper(Context context, String dbFile, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, dbFile, cursorFactory, version);
    }
}

/*
 * Exercises EventDatabaseHelper on Robolectric's SQLite in two ways. One test uses a fresh
 * version-2 database; the other builds a version-1 file by hand with only a spam table, then opens
 * it at versions 2 and 3. Rows go in through insertOrThrow so that a constraint failure surfaces
 * as an exception. ids reads a table back in a fixed order for comparison.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The history cache: an account's events and spam kept in SQLite. */
@RunWith(RobolectricTestRunner::class)
class EventDatabaseHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A minimal events row with an id, an account key and a two-byte body. No date is given, so
     * the table must fill one in itself.
     */
    private fun event(id: String, account: String) = ContentValues().apply {
        put("event_id", id); put("account_key", account); put("body", byteArrayOf(1, 2))
    }

    /**
     * Reads every event_id of the given table in ascending order. The cursor's count sizes the
     * list, and each element first moves the cursor one row and then reads its first column.
     */
    private fun ids(db: SQLiteDatabase, table: String) =
        db.rawQuery("SELECT event_id FROM $table ORDER BY event_id", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun aNewDatabaseStoresEachEventOnceWithItsDateAndKeepsSpamApart() {
        val db = EventDatabaseHelper(context, "events.db", null, 2).writableDatabase
        db.insertOrThrow("events", null, event("e1", "acc:mainnet"))
        // A second row with the same event_id must fail, which shows the column is unique.
        assertThrows(SQLiteConstraintException::class.java) { db.insertOrThrow("events", null, event("e1", "acc:mainnet")) }
        // Spam rows use account_id plus a testnet flag, not the account_key of the events table.
        db.insertOrThrow("spam", null, ContentValues().apply { put("event_id", "s1"); put("account_id", "acc"); put("testnet", 0) })
        assertEquals(listOf("e1"), ids(db, "events"))
        assertEquals(listOf("s1"), ids(db, "spam"))
        // No date was inserted, so this checks that a default value was stored and that it lies
        // above the given bound.
        db.rawQuery("SELECT date FROM events", null).use { it.moveToFirst(); assertTrue(it.getLong(0) > 1_600_000_000L) }
        db.close()
    }

    @Test
    fun anUpgradeFromTheFirstVersionAddsTheEventsTableAndALaterOneChangesNothing() {
        // The databases directory may not exist yet under Robolectric, so it is created before
        // SQLite opens the file.
        val path = context.getDatabasePath("old-events.db").apply { parentFile!!.mkdirs() }
        // Builds the version-1 layout by hand: a spam table with one row, and a user_version of 1
        // so that the helper treats the file as an upgrade.
        SQLiteDatabase.openOrCreateDatabase(path, null).use { old ->
            old.execSQL("CREATE TABLE spam (event_id TEXT NOT NULL UNIQUE, account_id TEXT NOT NULL, testnet INTEGER NOT NULL, body BLOB,date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))")
            old.execSQL("INSERT INTO spam (event_id, account_id, testnet) VALUES ('s1', 'acc', 1)")
            old.version = 1
        }
        // Opening at version 2 must add the events table, which the insert proves, and must keep
        // the old spam row.
        EventDatabaseHelper(context, "old-events.db", null, 2).use { helper ->
            val db = helper.writableDatabase
            db.insertOrThrow("events", null, event("e1", "acc"))
            assertEquals(listOf("s1"), ids(db, "spam"))
        }
        // Reopening at version 3 must leave the events table and its row from version 2 untouched.
        EventDatabaseHelper(context, "old-events.db", null, 3).use { helper ->
            assertEquals(listOf("e1"), ids(helper.writableDatabase, "events"))
        }
    }
}

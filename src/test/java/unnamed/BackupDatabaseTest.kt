/*
 * Checks BackupDatabase on SQLite through Robolectric. Rows are inserted by hand into the backup
 * table, and queryBackups runs a given query and maps each row to a BackupEntity holding its row
 * id, scope, wallet id and date. The table refuses a null source, and a source text that ScopeType
 * lacks makes the read throw.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteConstraintException
import com.peldevex.wallet.data.backup.entities.BackupEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wallets' backups, kept in SQLite: each row is read back into its BackupEntity. */
@RunWith(RobolectricTestRunner::class)
class BackupDatabaseTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own BackupDatabase.
     */
    private val database = BackupDatabase(RuntimeEnvironment.getApplication(), "backups.db", null, 1)

    /**
     * Builds one row's columns; source defaults to LOCAL and can be passed as null to test the
     * constraint.
     */
    private fun backup(walletId: String, date: Long, source: String? = "LOCAL") = ContentValues().apply {
        put("wallet_id", walletId); put("date", date); put("source", source)
    }

    @Test
    fun aWalletsBackupsReadBackWithTheirIdSourceWalletAndDate() {
        val db = database.writableDatabase
        val first = db.insertOrThrow("backup", null, backup("w1", 1_700_000_000L))
        db.insertOrThrow("backup", null, backup("w2", 1_700_000_100L))
        val second = db.insertOrThrow("backup", null, backup("w1", 1_700_000_200L))
        // insertOrThrow returns the new row id, which reads back as the entity's id. ORDER BY date
        // yields the two w1 rows oldest first, and the w2 row is excluded.
        assertEquals(listOf(BackupEntity(first, ScopeType.LOCAL, "w1", 1_700_000_000L), BackupEntity(second, ScopeType.LOCAL, "w1", 1_700_000_200L)),
            database.queryBackups("SELECT * FROM backup WHERE wallet_id = ? ORDER BY date", arrayOf("w1")))
        // No matching rows gives an empty list.
        assertEquals(emptyList<BackupEntity>(), database.queryBackups("SELECT * FROM backup WHERE wallet_id = ?", arrayOf("w3")))
    }

    @Test
    fun aBackupWithoutASourceIsRefusedAndAnUnknownSourceFailsTheRead() {
        val db = database.writableDatabase
        assertThrows(SQLiteConstraintException::class.java) { db.insertOrThrow("backup", null, backup("w1", 1L, source = null)) }
        db.insertOrThrow("backup", null, backup("w1", 1L, source = "CLOUD"))
        // CLOUD is stored but has no ScopeType, so mapping that row throws and the whole query
        // fails.
        assertThrows(IllegalArgumentException::class.java) { database.queryBackups("SELECT * FROM backup", null) }
    }
}

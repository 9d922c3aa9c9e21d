/*
 * Runs PerpsStepUpdater against a real SQLite file and checks that it marks exactly one step as
 * signed.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PerpsStepUpdaterTest {
    @Test
    fun aSignedStepRecordsItsTransactionAndNoOtherStepChanges() {
        // The databases folder may not exist yet, so it is created before the driver opens the
        // file.
        val path = RuntimeEnvironment.getApplication().getDatabasePath("perps.db").apply { parentFile!!.mkdirs() }.path
        val connection = AndroidSQLiteDriver().open(path)
        // The table holds the two key columns, status, and the columns the updater fills.
        connection.execSQL("CREATE TABLE perps_operation_step (operation_id TEXT, step_id TEXT, status TEXT, attempt_id TEXT, nonce INTEGER, account_index INTEGER, tx_type INTEGER, tx_hash TEXT, tx_info TEXT, plan_id TEXT, tx_expiry INTEGER, order_refs TEXT, updated_at INTEGER)")
        // Three pending rows are inserted: the step to update, another step of the same operation,
        // and the same step of another operation.
        connection.execSQL("INSERT INTO perps_operation_step (operation_id, step_id, status) VALUES ('op', 'deposit', 'pending'), ('op', 'order', 'pending'), ('other', 'deposit', 'pending')")
        // The last two arguments pick the row by operation and step. The other arguments fill the
        // remaining columns in table order, and status becomes signed.
        PerpsStepUpdater("a1", 42L, 7L, 14, "0xhash", "{}", "plan", 1_700_000_600_000L, "[1]", 1_700_000_000_000L, "op", "deposit").invoke(connection)
        // Each column is read as text or null, so the numbers are compared as strings.
        val rows = connection.prepare("SELECT * FROM perps_operation_step ORDER BY operation_id, step_id").use { s ->
            buildList { while (s.step()) add(List(s.getColumnCount()) { if (s.isNull(it)) null else s.getText(it) }) }
        }
        connection.close()
        assertEquals(listOf(
            listOf("op", "deposit", "signed", "a1", "42", "7", "14", "0xhash", "{}", "plan", "1700000600000", "[1]", "1700000000000"),
            listOf("op", "order", "pending", null, null, null, null, null, null, null, null, null, null),
            listOf("other", "deposit", "pending", null, null, null, null, null, null, null, null, null, null),
        ), rows)
    }
}

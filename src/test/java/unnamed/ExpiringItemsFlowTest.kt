/*
 * Feeds one list of PerpsOperationRecord into dropExpiredRecords and checks each list it emits
 * over time. Each record's last update is set a chosen number of milliseconds in the past.
 */
package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpiringItemsFlowTest {
    /**
     * Only the id, the status and the update time vary. updatedMsAgo is subtracted from the
     * current clock, so each age is measured from the moment the test runs.
     */
    private fun record(id: String, status: ErrorKind2, updatedMsAgo: Long) = PerpsOperationRecord(id, "w1", 1, MarginType.OPEN, "long", "10", 2,
        null, null, null, null, null, status, null, 0L, System.currentTimeMillis() - updatedMsAgo)

    @Test
    fun finishedOperationsDropOutOnceExpiredWhilePendingOnesStay() = runBlocking {
        val running = record("a", ErrorKind2.IN_PROGRESS, 60_000)
        val fresh = record("b", ErrorKind2.SUCCEEDED, 3_000)
        val expired = record("c", ErrorKind2.FAILED, 5_100)
        val unknown = record("d", ErrorKind2.UNKNOWN, 60_000)
        val emitted = withTimeout(5_000) { flowOf(listOf(running, fresh, expired, unknown)).dropExpiredRecords().toList() }
        // The first emission already lacks c, updated 5.1 s ago. The second drops b, which was 3 s
        // old. IN_PROGRESS and UNKNOWN records stay however old they are. The flow must then
        // complete within the 5 s timeout.
        assertEquals(listOf(listOf(running, fresh, unknown), listOf(running, unknown)), emitted)
    }
}

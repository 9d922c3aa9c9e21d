package unnamed

import com.peldevex.wallet.api.entity.value.Timestamp
import com.peldevex.wallet.data.events.tx.model.TxEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A fetched page of the history: the next page is asked for before its earliest event. */
class TxPageTest {
    private fun event(hash: String, timestamp: Long) = TxEvent(hash, 1L, timestamp, emptyList(), false, false, 0f, BlockchainType.Ton, null)

    @Test
    fun aPagesEarliestTimestampIsItsOldestEventsAndAnEmptyPageHasNone() {
        val page = TxPage(ExecutionSide.REMOTE, listOf(event("b", 1_700_000_300), event("a", 1_700_000_100), event("c", 1_700_000_200)), null, null, 3)
        assertEquals(Timestamp(1_700_000_100), page.earliestTimestamp())
        assertNull(page.copy(events = emptyList()).earliestTimestamp())
    }
}

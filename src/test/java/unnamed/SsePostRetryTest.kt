/*
 * Checks retryOnTransients on cold flows that count their starts. An IOException taken as passing
 * restarts the flow after a delay of at least a second. One whose message says the socket was
 * canceled is rethrown after a single start.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SsePostRetryTest {
    @Test
    fun aStreamFailingOnAPassingErrorIsStartedAgainAfterASecond() = runBlocking {
        var starts = 0
        val started = System.nanoTime()
        // The first start throws before emitting, so the only event comes from the second start.
        val events = flow { if (starts++ == 0) throw IOException("connection reset"); emit("event") }.retryOnTransients().toList()
        assertEquals(listOf(listOf("event"), 2), listOf(events, starts))
        assertEquals(true, (System.nanoTime() - started) / 1_000_000 >= 1000)
    }

    @Test
    fun aCanceledStreamIsNotStartedAgain() {
        var starts = 0
        assertThrows(IOException::class.java) {
            runBlocking { flow<String> { starts++; throw IOException("Socket Canceled") }.retryOnTransients().toList() }
        }
        assertEquals(1, starts)
    }
}

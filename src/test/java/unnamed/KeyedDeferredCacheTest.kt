/*
 * Drives KeyedDeferredCache.getOrCompute from coroutines that share runBlocking's single thread,
 * so the order of suspension points decides which caller starts a computation. The tests check
 * that a result is shared and kept per key. They also check that a failure is not kept, and that a
 * computation whose only caller is cancelled is stopped, so the next caller runs its own block.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Concurrent requests for one key share one computation. */
class KeyedDeferredCacheTest {
    @Test
    fun callersOfOneKeyShareOneComputationAndItsResultIsKept() = runBlocking {
        val cache = KeyedDeferredCache()
        val gate = CompletableDeferred<Unit>()
        var runs = 0
        // The first caller starts the computation and suspends on gate, so it is still running
        // when the second caller asks for the same key.
        val first = async { cache.getOrCompute("rates") { runs++; gate.await(); "r$runs" } }
        val second = async { cache.getOrCompute("rates") { runs++; "r$runs" } }
        // yield lets both async blocks reach getOrCompute before the gate opens.
        yield()
        gate.complete(Unit)
        assertEquals(listOf("r1", "r1"), listOf(first.await(), second.await()))
        // A later call for the same key gets the kept r1, and its block is ignored.
        assertEquals("r1", cache.getOrCompute("rates") { "again" })
        assertEquals("other", cache.getOrCompute("other") { "other" })
        // runs is still 1: neither the second block nor the later ones for rates ever ran.
        assertEquals(1, runs)
        // Building a cache is expected to register it in CacheRegistry.
        assertTrue(cache in CacheRegistry.caches)
    }

    @Test
    fun aFailedComputationFailsItsCallersAndIsRunAfreshForTheNext() = runBlocking {
        val cache = KeyedDeferredCache()
        // The nested runBlocking lets assertThrows, which takes a plain block, wait for the
        // suspending call.
        assertThrows(IOException::class.java) { runBlocking { cache.getOrCompute<String>("k") { throw IOException("down") } } }
        // The failure was not kept, so the same key computes again.
        assertEquals("up", cache.getOrCompute("k") { "up" })
    }

    @Test
    fun whenItsLastCallerLeavesTheComputationIsCancelledAndTheNextCallerStartsAgain() = runBlocking {
        val cache = KeyedDeferredCache()
        val started = CompletableDeferred<Unit>()
        val cancelled = CompletableDeferred<Unit>()
        val caller = launch {
            cache.getOrCompute<String>("k") {
                started.complete(Unit)
                // finally records that the cancellation reached the computing block itself, not
                // just its caller.
                try { awaitCancellation() } finally { cancelled.complete(Unit) }
            }
        }
        started.await()
        // Cancelling the only caller must cancel the shared computation, which the wait on
        // cancelled confirms before the key is used again.
        caller.cancelAndJoin()
        cancelled.await()
        assertEquals("fresh", cache.getOrCompute("k") { "fresh" })
    }
}

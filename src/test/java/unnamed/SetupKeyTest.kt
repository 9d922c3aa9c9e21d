/*
 * Shows that SetupKey equality works as distinctUntilChanged uses it: equal keys, which also hash
 * alike, are dropped, and a change in any one part passes through as a new key.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The purchase setup's key: an unchanged key starts no new setup, a change in any part does. */
class SetupKeyTest {
    private val request = SetupRequest("USD", "ton", "card", 1, ShownAsset("ton", "TON", null), null, null)

    @Test
    fun equalKeysHashAlikeAndAChangeInAnyPartMakesANewKey() = runBlocking {
        val key = SetupKey(request, 1, false, 0)
        // copy makes a distinct but equal request, so key equality compares values rather than
        // identity.
        val same = SetupKey(request.copy(), 1, false, 0)
        assertEquals(listOf(true, true), listOf(key == same, key.hashCode() == same.hashCode()))
        val changed = listOf(SetupKey(request.copy(fiat = "EUR"), 1, false, 0), SetupKey(request, 2, false, 0),
            SetupKey(request, 1, true, 0), SetupKey(request, 1, false, 1))
        // Only same is dropped. Each changed key also differs from the one before it, so all four
        // come through.
        assertEquals(listOf(key) + changed, flowOf(key, same, *changed.toTypedArray()).distinctUntilChanged().toList())
    }
}

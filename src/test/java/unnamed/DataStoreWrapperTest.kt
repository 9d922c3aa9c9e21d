/*
 * Writes a long through DataStoreWrapper's perform and reads it back with synchronous, which
 * returns the given default for a key that was never written.
 */
package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreWrapperTest {
    @Test
    fun aStoredLongReadsBackAndAnAbsentKeyGivesTheDefault() {
        val store = DataStoreWrapper(RuntimeEnvironment.getApplication(), "ids")
        // The read comes straight after perform and expects 42, so the write has to be complete by
        // the time perform returns.
        store.perform { it[longPreferencesKey("last_seen")] = 42L }
        assertEquals(listOf(42L, 7L), listOf(store.synchronous(longPreferencesKey("last_seen"), 0L), store.synchronous(longPreferencesKey("absent"), 7L)))
    }
}

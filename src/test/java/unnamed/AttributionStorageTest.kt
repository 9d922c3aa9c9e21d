/*
 * Checks that AttributionStorage.clearStoredKeys removes its own keys from the attribution
 * preferences and leaves other keys alone, also when only some of its keys are present.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttributionStorageTest {
    @Test
    fun clearingAttributionRemovesItsTouchesAndInstallStateTogether() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("attribution", 0)
        // commit writes synchronously, so these values are stored before clearing runs.
        prefs.edit().putString("linkrunner_install_resolved", "1").putString("touches", "[]").putString("kept", "x").commit()
        AttributionStorage(context).clearStoredKeys()
        assertEquals(mapOf("kept" to "x"), prefs.all)
        // Only one of its keys is present this time.
        prefs.edit().putString("touches", "[]").commit()
        AttributionStorage(context).clearStoredKeys()
        assertEquals(setOf("kept"), prefs.all.keys)
    }
}

/*
 * Calls ConnectivityMonitor's network callbacks directly with two shadow networks and reads the
 * connected state after each step. The state follows the set of available networks: it stays true
 * while any network remains and turns false only when the last one is lost.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
    @Test
    fun theDeviceIsOfflineOnlyOnceEveryAvailableNetworkIsLost() {
        // Unconfined runs anything the monitor launches in this scope at once on the calling
        // thread, so each read of connected.value sees the preceding callback.
        val monitor = ConnectivityMonitor(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined))
        val wifi = ShadowNetwork.newInstance(1)
        val cell = ShadowNetwork.newInstance(2)
        val seen = ArrayList<Boolean>()
        monitor.onAvailable(wifi); seen += monitor.connected.value
        // Losing wifi while the cellular network is still available leaves the state connected.
        monitor.onAvailable(cell); monitor.onLost(wifi); seen += monitor.connected.value
        monitor.onLost(cell); seen += monitor.connected.value
        // A network becoming available after all were lost brings the state back to connected.
        monitor.onAvailable(wifi); seen += monitor.connected.value
        assertEquals(listOf(true, true, false, true), seen)
    }
}

/*
 * Refreshes the battery repository for MAINNET, either on the caller's dispatcher or on the IO
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun BatteryRepository.refreshNetwork() {
    this.refresh(AutoForwardInvocation.MAINNET, true)
}

suspend inline fun BatteryRepository.refreshNetworkOnIo() {
    withContext(Dispatchers.IO, NetworkRefreshBlock(true, this, AutoForwardInvocation.MAINNET))
}

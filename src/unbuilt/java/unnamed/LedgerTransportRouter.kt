/*
 * Sends over USB when d() holds, and over Bluetooth only for LEDGER-LAB when c() holds. Everything
 * else goes to the fallback factory.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LedgerTransportRouter(
    val connectionChecker: ProviderState,
    val fallback: TransportFactory,
) : TransportFactory {
    override suspend fun transmit(deviceName: String, callback: Function1<*, *>): Any? {
        val r = connectionChecker
        // This check runs first, so d() takes priority over the LEDGER-LAB check.
        return if (r.d()) {
            val type = ConnectionType2.Usb
            // The SyncTask runs on Dispatchers.IO, and its result becomes transmit's result.
            withContext(Dispatchers.IO, SyncTask(r, deviceName, type, null, 22))
        } else if (deviceName == "LEDGER-LAB" && r.c()) {
            val type = ConnectionType2.Bluetooth
            withContext(Dispatchers.IO, SyncTask(r, deviceName, type, null, 22))
        } else {
            fallback.transmit(deviceName, callback)
        }
    }
}

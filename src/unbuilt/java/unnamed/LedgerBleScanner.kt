/*
 * Finds a nearby Ledger BLE device by address, using recent results from an in-memory cache and
 * otherwise running rate-limited scans until a match or timeout. findDevice checks resultCache,
 * confirms the adapter is on, and waits in throttle for a slot in the shared 30-second window. It
 * then collects scanAsFlow repeatedly. That flow wraps the platform scan callback, ends on
 * timeout, failure or first result, and parseScanResult keeps only advertisements with a known
 * DeviceType service UUID.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import com.peldevex.ledgerkit.LedgerFailureException
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class LedgerBleScanner(
    val ledgerTransport: BluetoothStatusChecker,
    val scope: DispatchFunction7,
) {

    // Rate limit: at most 4 scans per 30 seconds
    val rateLimiter = TimestampWindow(15.toByte())
    /**
     * Keyed by upper-cased address; findDevice reuses an entry only while its lastSeenAt falls
     * within CACHE_MAX_AGE.
     */
    val resultCache = ConcurrentHashMap<String, LedgerBleDevice>()

    /**
     * Returns null if timeout passes with no match; a scan failure or SecurityException that
     * closes the flow propagates instead, since withTimeoutOrNull absorbs only its own timeout.
     */
    @Throws(LedgerFailureException::class)
    suspend fun findDevice(timeout: Duration, deviceAddress: String): LedgerBleDevice? {

        // An entry seen before this point, now minus 30 seconds, is stale and forces a fresh scan.
        val cutoff = SystemClock.elapsedRealtime() - CACHE_MAX_AGE.inWholeMilliseconds

        val normalized = deviceAddress.uppercase()

        val cached = resultCache[normalized]?.takeIf { it.lastSeenAt >= cutoff } ?: null

        cached?.let { return it }

        ledgerTransport.requireEnabledAdapter()

        throttle(false)

        return withTimeoutOrNull(timeout) {

            var found: LedgerBleDevice? = null

            while (found == null) {

                // Each pass runs a default scan of up to 8 seconds; firstOrNull cancels collection
                // on a match, which stops the platform scan through awaitClose, while an empty or
                // unmatched flow yields null and leads to the retry delay.
                found = scanAsFlow().firstOrNull { it.address.equals(deviceAddress, ignoreCase = true) }

                if (found == null) {

                    delay(RETRY_DELAY)

                } else {

                    resultCache[normalized] = found

                }

            }

            found

        }

    }

    suspend fun throttle(reserveSlot: Boolean) {

        while (true) {

            // Pruning, counting and recording happen under the deque's lock as one step for
            // concurrent callers, while the delay runs outside it.
            val waitMs =
                synchronized(rateLimiter.timestamps) {
                    val now = ElapsedRealtimeFunction.invoke()
                    val windowMs = 30_000L

                    // Remove expired entries
                    while (rateLimiter.timestamps.isNotEmpty() && now - rateLimiter.timestamps.first() >= windowMs) {
                        rateLimiter.timestamps.removeFirst()
                    }

                    // One slot fewer is allowed when reserveSlot is set
                    val limit = 4 - (if (reserveSlot) 1 else 0)
                    val size = rateLimiter.timestamps.size
                    if (size >= limit) {
                        // Waits until the oldest blocking timestamp ages out: timestamps 0, 5000,
                        // 10000, 20000 at now 25000 with limit 4 give 30000 - 25000 = 5000 ms, and
                        // with limit 3 index 1 gives 10000 ms.
                        windowMs - (now - rateLimiter.timestamps[size - limit])
                    } else {
                        rateLimiter.timestamps.addLast(now)
                        0L
                    }
                }

            if (waitMs == 0L) return

            delay(waitMs.toLong())

        }

    }

    fun scanAsFlow(
        timeout: Duration = SCAN_TIMEOUT,
        lowLatency: Boolean = false,
        stopOnFirstResult: Boolean = false,
    ): Flow<LedgerBleDevice> =

        callbackFlow {

            val scanner = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner

            if (scanner == null) {

                // With no scanner the flow completes empty rather than failing.
                close()

                return@callbackFlow

            }

            val callback = object : ScanCallback() {

                override fun onScanResult(callbackType: Int, result: ScanResult?) {

                    if (result == null) return

                    val device = parseScanResult(result) ?: return

                    trySend(device)

                    if (stopOnFirstResult) close()

                }

                override fun onScanFailed(errorCode: Int) {

                    close(IllegalStateException("Scan failed with error $errorCode"))

                }

            }

            val settings = ScanSettings.Builder()
                .setScanMode(if (lowLatency) ScanSettings.SCAN_MODE_LOW_LATENCY else ScanSettings.SCAN_MODE_BALANCED)
                .build()

            try {

                scanner.startScan(null, settings, callback)

            } catch (e: SecurityException) {

                close(e)

                return@callbackFlow

            }

            // Ends the flow normally after timeout, bounding how long one scan runs.
            val timeoutJob = launch {

                delay(timeout)

                close()

            }

            // Runs on every exit after startScan succeeds (timeout, failure, early close or
            // collector cancellation), cancelling the timer and stopping the scan.
            awaitClose {

                timeoutJob.cancel()

                try { scanner.stopScan(callback) } catch (_: SecurityException) { }

            }

        }

    companion object {

        val SCAN_TIMEOUT = 8.seconds
        val RETRY_DELAY = 1.seconds
        val CACHE_MAX_AGE = 30.seconds

        fun parseScanResult(result: ScanResult): LedgerBleDevice? {

            val uuids = result.scanRecord?.serviceUuids
                ?.map { it.uuid }
                ?: emptyList()

            // Takes the DeviceType of the first advertised UUID matching any of its services; with
            // no match the result is null and the callback drops it.
            val deviceType = uuids.firstNotNullOfOrNull { uuid ->
                DeviceType.entries.firstOrNull { type ->
                    type.services.any { it.serviceUuid == uuid }
                }
            } ?: return null

            val name = try {
                // Prefers the advertised name over the BluetoothDevice name; a SecurityException
                // while reading counts as no name.
                result.scanRecord?.deviceName ?: result.device.name
            } catch (_: SecurityException) {

                null

            }

            // Blank or missing names fall back to displayName, and the elapsedRealtime stamp uses
            // the same clock as the cache cutoff.
            return LedgerBleDevice(
                result.device.address,
                name?.takeIf { it.isNotBlank() } ?: deviceType.displayName,
                deviceType,
                result.rssi,
                SystemClock.elapsedRealtime(),
            )

        }

    }

}

/*
 * Feeds BLE scan callbacks into the BleScanner's shared devices list and listener. Results go
 * through BleScanner.toDeviceModel, and those it maps to null are dropped. Each add is guarded by
 * an id check, so these callbacks add no second entry for an id. The listener is handed the live
 * devices list itself.
 */
package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings

class BleScanCallback(
    private val scanner: BleScanner
) : ScanCallback() {

    // ===============================
    // Batch Results
    // ===============================
    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        AppLogger.debug("Batch result")

        var amountAdded = false

        // New ids are appended and announced. In batch mode an id already present keeps its old
        // entry, unlike single results, which replace it.
        results?.forEach { scanResult ->
            BleScanner.toDeviceModel(scanResult)?.let { deviceModel ->
                val exists = scanner.devices.any { it.id == deviceModel.id }
                if (!exists) {
                    scanner.devices.add(deviceModel)
                    scanner.listener?.invoke(scanner.devices)
                    amountAdded = true
                }
            }
        }

        if (amountAdded) {
            scanner.listener?.invoke(scanner.devices)
        }
    }

    // ===============================
    // Single Result
    // ===============================
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        when (callbackType) {

            ScanSettings.CALLBACK_TYPE_FIRST_MATCH,
            ScanSettings.CALLBACK_TYPE_ALL_MATCHES -> {
                AppLogger.debug("Scan result => FIRST_MATCH")
                BleScanner.toDeviceModel(result)?.let { deviceModel ->
                    val exists = scanner.devices.any { it.id == deviceModel.id }

                    // A known id is replaced in place at its index, and the listener is not
                    // invoked for that change.
                    if (!exists) {
                        scanner.devices.add(deviceModel)
                        scanner.listener?.invoke(scanner.devices)
                    } else {
                        // Update existing device
                        scanner.devices.indexOfFirst { it.id == deviceModel.id }
                            .takeIf { it != -1 }
                            ?.let { index -> scanner.devices[index] = deviceModel }
                    }
                }
            }

            ScanSettings.CALLBACK_TYPE_MATCH_LOST -> {
                AppLogger.debug("Scan result => Lost")

                // Lost matches compare the stored id with the device's toString form, and the
                // listener fires only if something was removed.
                val removed =
                    scanner.devices.removeIf { it.id == result.device.toString() }

                if (removed) {
                    scanner.listener?.invoke(scanner.devices)
                }
            }
        }

        AppLogger.debug("Scan Devices ${scanner.devices}")
    }

    // ===============================
    // Failure
    // ===============================
    override fun onScanFailed(errorCode: Int) {
        AppLogger.debug("Bluetooth scan failed $errorCode")
    }
}

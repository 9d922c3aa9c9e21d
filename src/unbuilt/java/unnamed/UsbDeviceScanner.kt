/*
 * Finds attached USB devices whose vendor ID equals LEDGER_VENDOR_ID through the system
 * UsbManager, merges them with devices from devicesProvider, and turns attach and detach
 * broadcasts into flows of changing device lists. Permission comes either from requestPermission,
 * which asks the system and waits for a broadcast on an app-specific action, or from
 * awaitPermission, which polls hasPermission until a deadline. Receivers registered by observe and
 * requestPermission are released through unregister. A SecurityException from UsbManager is caught
 * in hasPermission, usbDevices and requestPermission and becomes false or an empty list.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

@SuppressLint("MissingPermission")
class UsbDeviceScanner(
    context: Context,
    private val devicesProvider: () -> List<LedgerUsbDevice>,
    private val timeout: Duration
) {
    /**
     * The application context is kept so that registered receivers and service lookups do not hold
     * on to a shorter-lived context passed in.
     */
    private val context = context.applicationContext

    companion object {
        const val PERMISSION_ACTION = ".LEDGER_USB_PERMISSION"
        const val LEDGER_VENDOR_ID = 0x2c97
        private const val PERMISSION_REQUEST_CODE = 0x2c97

        val POLL_INTERVAL = 200.milliseconds
    }

    suspend fun awaitPermission(
        device: UsbDevice,
        timeout: Duration
    ): Boolean {
        // The mark lies timeout ahead of now, and elapsedNow() on it stays negative until that
        // moment, so a 1-second timeout with 200 ms polling gives about five checks.
        val deadline = TimeSource.Monotonic.markNow() + timeout
        while (!hasPermission(device)) {
            // Gives up with false once the deadline is reached or the device no longer appears
            // among attached devices, for example after it is unplugged.
            if (!deadline.elapsedNow().isNegative() || !hasDeviceNamed(device.deviceName)) return false
            delay(POLL_INTERVAL)
        }
        return true
    }

    /**
     * Suspends until observe reports a non-empty list and returns its first device; first() then
     * ends the flow, which unregisters the receiver.
     */
    suspend fun awaitUsbDevice(): UsbDevice =
        observe(::usbDevices)
            .first { it.isNotEmpty() }
            .first()

    /**
     * External devices come first, followed by attached USB devices mapped by device name as ID
     * and by product ID for the model lookup.
     */
    fun devices(): List<LedgerUsbDevice> {
        val external = devicesProvider()
        val usb = usbDevices().map { device ->
            LedgerUsbDevice(
                deviceId = device.deviceName,
                model = HermesBatch.findByCode(device.productId)
            )
        }

        return external + usb
    }

    fun hasPermission(device: UsbDevice): Boolean =
        try {
            // A missing UsbManager yields null, which the == true check turns into false.
            context.getSystemService(UsbManager::class.java)?.hasPermission(device) == true
        } catch (_: SecurityException) {
            false
        }

    fun hasDeviceNamed(deviceName: String): Boolean {
        val list = usbDevices()
        if  (list.isEmpty()) return false

        list.forEach {
            if (it.deviceName == deviceName) {
                return true
            }
        }

        return false
    }

    fun observeDevices(): Flow<List<LedgerUsbDevice>> =
        observe(::devices)

    // Emits the query result now and again whenever a USB device is attached or detached.
    private fun <T> observe(query: () -> T): Flow<T> =
        callbackFlow {
            // Each attach or detach broadcast reruns the query; trySend does not suspend, so it
            // can be called from the receiver callback.
            val receiver = GenericBroadcastReceiver { _, _ -> trySend(query()) }
            registerActions(receiver, UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED)
            // The first result is sent after registration, so a change between the two steps still
            // triggers an emission.
            trySend(query())
            // Keeps the flow open until the collector cancels and then unregisters;
            // distinctUntilChanged drops broadcasts that leave the result equal to the last one.
            awaitClose { unregister(receiver) }
        }.distinctUntilChanged()

    @Suppress("SameParameterValue")
    fun registerActions(receiver: GenericBroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter().apply {
            actions.forEach { addAction(it) }
        }
        context.registerReceiverCompat(receiver, filter)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    suspend fun requestPermission(device: UsbDevice): Boolean {
        // Without a UsbManager there is no one to ask, so the request returns false.
        val usbManager = context.getSystemService(UsbManager::class.java) ?: return false
        // Completed by whichever receiver fires first; later complete calls are ignored, so a
        // grant followed by a detach keeps the grant.
        val permission = CompletableDeferred<Boolean>()
        // The broadcast action is the package name followed by PERMISSION_ACTION, so it is
        // specific to this app.
        val action = "${context.packageName}$PERMISSION_ACTION"

        val receiver = GenericBroadcastReceiver { _, intent ->
            permission.complete(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
        }

        // A detach of the same device, matched by name and limited to the vendor ID or the
        // HermesBatch.NANO_X_BOOTLOADER code, ends the wait with false so await() does not hang.
        val detachReceiver = GenericBroadcastReceiver { _, intent ->
            val changedDevice = intent.usbDeviceExtra?.takeIf { it.vendorId == LEDGER_VENDOR_ID || it.productId == HermesBatch.NANO_X_BOOTLOADER.code }
            if (changedDevice?.deviceName == device.deviceName) {
                permission.complete(false)
            }
        }

        // Both receivers are registered before the system request, so an immediate answer or
        // detach is not missed.
        context.registerReceiverCompat(receiver, IntentFilter(action))
        registerActions(detachReceiver, UsbManager.ACTION_USB_DEVICE_DETACHED)

        return try {
            // setPackage keeps the broadcast inside this app, and from API 31 (S) the intent must
            // be FLAG_MUTABLE so the system can add the permission result extras.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                PERMISSION_REQUEST_CODE,
                Intent(action).setPackage(context.packageName),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                }
            )
            usbManager.requestPermission(device, pendingIntent)

            // A false or missing grant extra falls back to a direct hasPermission check, so a
            // permission already held still returns true.
            permission.await() || hasPermission(device)
        } catch (_: SecurityException) {
            false
        } finally {
            // Runs on success, on SecurityException and on coroutine cancellation, so neither
            // receiver outlives the request.
            unregister(receiver)
            unregister(detachReceiver)
        }
    }

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered; it is caught
     * so that repeated or late unregister calls do nothing.
     */
    fun unregister(receiver: BroadcastReceiver) {
        try {
            context.unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {
            // no-op
        }
    }

    /**
     * Keeps only devices with the vendor ID constant from the system map; a null UsbManager or a
     * SecurityException gives an empty list.
     */
    fun usbDevices(): List<UsbDevice> =
        try {
            context.getSystemService(UsbManager::class.java)
                ?.deviceList
                ?.values
                .orEmpty()
                .filter { it.vendorId == LEDGER_VENDOR_ID }
        } catch (_: SecurityException) {
            emptyList()
        }
}

package unnamed

import kotlin.time.Duration

/**
 * The link to one Ledger device (USB, Bluetooth), in Kotlin form (suspend members, not
 * Continuation parameters), as its implementation
 * UsbLedgerTransport and its caller ApduChannel are Kotlin.
 */
interface LedgerTransport {
    fun getName(): String

    suspend fun sendApdu(apdu: ByteArray, expectedTimeout: Duration?): ApduResponse

    /** Suspends until the transport closes or a disconnect is detected. */
    suspend fun openSession()

    fun close()

    fun isConnected(): Boolean

    fun getState(): DeviceType?

    /**
     * Transports report Bluetooth unless an implementation overrides this default.
     */
    fun connectionType(): ConnectionType2 {
        return ConnectionType2.Bluetooth
    }
}

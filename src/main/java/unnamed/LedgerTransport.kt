package unnamed

import kotlin.time.Duration

/**
 * The link to one Ledger device (USB, Bluetooth). The first commit held this interface in its
 * decompiled Java form (suspend members as Continuation parameters); its implementation
 * UsbLedgerTransport and its caller ApduChannel are Kotlin, so it stands here in that form.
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

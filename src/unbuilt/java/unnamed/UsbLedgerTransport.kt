/*
 * Sends APDUs to a Ledger device over the USB connection and interface held in store, framing each
 * command into 64-byte packets and reassembling the reply. sendApdu holds a coroutine mutex so
 * only one exchange runs at a time, writes all frames through writeFramed, then polls readResponse
 * until the declared length has arrived. Each raw transfer goes through runLocked, which holds
 * usbLock and refuses to run once the handle is released. close marks the transport closed,
 * completes closeSignal, runs onClose, and releases the handle at once if usbLock is free;
 * otherwise the next runLocked call releases it.
 */
package unnamed

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import com.peldevex.ledgerkit.LedgerFailureException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * USB link to a Ledger device. APDUs are split into 64-byte HID packets
 * (channel 1, tag 5, big-endian packet index) and responses are reassembled
 * from the same framing.
 */
class UsbLedgerTransport(
    private val name: String,
    private val config: DeviceType,
    private val store: NodeStore,
) : LedgerTransport {

    /**
     * Set only by close and read from IO threads, hence volatile.
     */
    @Volatile
    private var closed = false

    /**
     * Blocking bulk transfers run here rather than on the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val clock: TimeSource = TimeSource.Monotonic
    /**
     * The write and the full read of one exchange stay under this lock, so replies to different
     * commands cannot interleave.
     */
    private val mutex = Mutex()

    /** Serialises raw HID reads/writes (one in flight). Guards [released]. */
    private val usbLock = ReentrantLock()

    /** Completes when the underlying transport is gone — wakes any [openSession] call. */
    private val closeSignal = CompletableDeferred<Unit>()

    /** Ensures the USB handle is torn down at most once. */
    private val released = AtomicBoolean(false)

    /** Invoked once when the transport is closed. */
    @Volatile
    private var onClose: () -> Unit = {}

    /**
     * With a null timeout the read keeps waiting as long as each empty read lasts the full
     * READ_TIMEOUT.
     */
    override suspend fun sendApdu(
        apdu: ByteArray,
        timeout: Duration?,
    ): ApduResponse = mutex.withLock {
        if (!isConnected()) throw LedgerFailureException(DeviceDisconnected)
        withContext(dispatcher) {
            writeFramed(apdu)
            ApduResponse(readResponse(timeout))
        }
    }

    override val connectionType: ConnectionType2
        get() = ConnectionType2.Usb

    override fun getName(): String = name

    /**
     * Later calls return at once because closed is already set.
     */
    override fun close() {
        if (closed) return
        closed = true
        closeSignal.complete(Unit)
        onClose()
        // Best-effort release — do not block the caller on usbLock contention.
        if (usbLock.tryLock()) {
            // If a transfer holds usbLock, the release is skipped here and runLocked performs it
            // once that transfer ends.
            try {
                releaseUsb()
            } finally {
                usbLock.unlock()
            }
        }
    }

    /**
     * Suspends until close or a disconnect detected during I/O completes closeSignal, so it
     * returns only once the link is gone.
     */
    override suspend fun openSession() {
        closeSignal.await()
    }

    /**
     * Both flags are checked because a disconnect found during I/O completes closeSignal without
     * setting closed.
     */
    override fun isConnected(): Boolean = !closed && !closeSignal.isCompleted

    override fun getState(): DeviceType = config

    /**
     * compareAndSet lets only the first caller release the interface; the finally closes the
     * connection even if releasing the interface throws.
     */
    fun releaseUsb() {
        if (released.compareAndSet(false, true)) {
            val usbHandle = store.lock as UsbDeviceConnection
            try {
                usbHandle.releaseInterface(store.cache as UsbInterface)
            } finally {
                usbHandle.close()
            }
        }
    }

    /**
     * Each transfer runs under usbLock and is refused with a disconnect error once released is
     * set.
     */
    fun <T> runLocked(block: () -> T): T {
        val result = usbLock.withLock {
            if (released.get()) throw LedgerFailureException(DeviceDisconnected)
            block()
        }

        // A close that lost the tryLock race leaves the release to the last I/O call.
        if (closed)
            // Waits for any other transfer to finish; a repeat releaseUsb does nothing because
            // released is already set.
            usbLock.withLock { releaseUsb() }

        return result
    }

    /**
     * Reads HID packets until one complete response has been reassembled.
     * A non-null [timeout] bounds the whole read; three quick empty reads in
     * a row are treated as a disconnect.
     */
    suspend fun readResponse(
        timeout: Duration?,
    ): ByteArray {
        // box counts received packets and must equal each packet's index; limit stays -1 until
        // packet 0 supplies the length.
        var box = 0
        var writer = ByteArray(0)
        var cursor = 0
        var limit = -1
        var consecutiveFailures = 0

        // Fixed once, so the timeout bounds the whole reply rather than each packet.
        val deadline = timeout?.let {
            clock.markNow() + it
        }

        val buf = ByteArray(64)

        while (true) {
            // Lets cancellation stop polling between packets, since the bulk transfer itself
            // blocks.
            coroutineContext.ensureActive()

            if (!isConnected()) throw LedgerFailureException(DeviceDisconnected)

            deadline?.let {
                if (it.hasPassedNow()) {
                    // A timeout closes the whole transport, not just this exchange.
                    close()
                    throw LedgerFailureException(OperationTimedOut(LedgerOperation.Apdu))
                }
            }

            val start = clock.markNow()

            val read = runLocked {
                readPacket(buf)
            }

            if (read > 0) {
                val frame = buf.copyOf(read)
                // Packet 0 carries a two-byte big-endian length after the five-byte header, hence
                // 7.
                val headerSize = if (box == 0) 7 else 5

                if (frame.size < headerSize) {
                    throw HidFramingException("Truncated packet of ${frame.size} bytes")
                }

                val channel = ((frame[0].toInt() and 0xFF) shl 8) or
                    (frame[1].toInt() and 0xFF)

                if (channel != 1) throw HidFramingException("Unexpected channel $channel")

                val tag = frame[2].toInt()
                if (tag != 5) throw HidFramingException("Unexpected packet tag")

                val index = ((frame[3].toInt() and 0xFF) shl 8) or
                    (frame[4].toInt() and 0xFF)

                if (index != box) {
                    throw HidFramingException("Unexpected packet index $index, expected $box")
                }

                if (box == 0) {
                    // Only packet 0 sizes the buffer; for example, bytes 0x01 0x02 give dataLength
                    // 258.
                    val dataLength = ((frame[5].toInt() and 0xFF) shl 8) or
                        (frame[6].toInt() and 0xFF)
                    writer = ByteArray(dataLength)
                    limit = dataLength
                    cursor = 0
                }

                // Clamps to the bytes still expected, which drops the padding in the last packet;
                // for example, dataLength 60 takes 57 bytes from packet 0 and 3 from packet 1.
                val chunk = min(frame.size - headerSize, limit - cursor)

                frame.copyInto(writer, cursor, headerSize, headerSize + chunk)

                cursor += chunk
                box++

                val origin = if (cursor >= limit) {
                    writer
                } else {
                    null
                }

                origin?.let {
                    return it
                }

                // Any packet that arrives resets the count of quick failures.
                consecutiveFailures = 0

            } else {
                val elapsed = start.elapsedNow()
                // An empty read that returned before READ_TIMEOUT counts as a quick failure, while
                // one that waited the full timeout is treated as silence. For example, three 5 ms
                // empty reads in a row end the loop.
                consecutiveFailures = if (elapsed < READ_TIMEOUT) {
                    consecutiveFailures + 1
                } else {
                    0
                }

                if (consecutiveFailures >= 3) {
                    // Device gone — stop polling and surface the disconnect.
                    closeSignal.complete(Unit)
                    throw LedgerFailureException(DeviceDisconnected)
                }
            }
        }
    }

    fun writeFramed(bytes: ByteArray) {
        // The length has to fit the two length bytes of packet 0.
        check(bytes.size <= 0xFFFF) {
            "APDU of ${bytes.size} bytes cannot be framed"
        }

        val frames = buildList {
            var cursor = 0
            var seq = 0
            while (true) {
                val headerSize = if (seq == 0) 7 else 5
                // Packet 0 holds up to 57 payload bytes and later packets 59; a 100-byte APDU
                // becomes 57 plus 43, zero-padded. An empty APDU still yields one packet with
                // length 0.
                val chunk = min(bytes.size - cursor, 64 - headerSize)
                val data = ByteArray(64).apply {
                    // Header: channel 0x0001, tag 0x05, then the big-endian sequence number,
                    // matching the checks in readResponse.
                    this[0] = 0x00
                    this[1] = 0x01
                    this[2] = 0x05
                    this[3] = (seq shr 8).toByte()
                    this[4] = seq.toByte()

                    if (seq == 0) {
                        this[5] = (bytes.size shr 8).toByte()
                        this[6] = bytes.size.toByte()
                    }

                    bytes.copyInto(this, headerSize, cursor, cursor + chunk)
                }

                add(data)

                cursor += chunk
                seq++

                if (cursor >= bytes.size) {
                    break
                }
            }
        }

        // Each packet takes usbLock separately, so a close can release the handle between packets,
        // and the next runLocked then throws.
        frames.forEach { frame ->
            val seg = runLocked {
                writePacket(frame)
            }

            // A short or failed write is treated as the device being gone.
            if (!seg) {
                closeSignal.complete(Unit)
                throw LedgerFailureException(DeviceDisconnected)
            }
        }
    }

    /** Reads one HID packet into [buffer]; returns the byte count, or a negative value on failure. */
    private fun readPacket(buffer: ByteArray): Int =
        (store.lock as UsbDeviceConnection).bulkTransfer(
            findEndpoint(UsbConstants.USB_DIR_IN),
            buffer,
            buffer.size,
            READ_TIMEOUT.inWholeMilliseconds.toInt(),
        )

    /** Writes one HID packet; returns whether it was sent whole. */
    private fun writePacket(packet: ByteArray): Boolean =
        (store.lock as UsbDeviceConnection).bulkTransfer(
            findEndpoint(UsbConstants.USB_DIR_OUT),
            packet,
            packet.size,
            READ_TIMEOUT.inWholeMilliseconds.toInt(),
        ) == packet.size

    /**
     * Returns the interface's first endpoint with the requested direction; if none exists, this is
     * reported as a disconnect.
     */
    private fun findEndpoint(direction: Int): UsbEndpoint {
        val usbInterface = store.cache as UsbInterface
        for (index in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(index)
            if (endpoint.direction == direction) return endpoint
        }
        throw LedgerFailureException(DeviceDisconnected)
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Per-transfer USB timeout, and also the threshold that separates quick failed reads from
         * silent ones in readResponse.
         */
        val READ_TIMEOUT = 250.milliseconds
    }
}

// Stand-in for a Ledger device and its link (no hardware, Bluetooth or USB here): a TransportFactory whose
// transports answer the APDUs the program's own Ledger code sends (ApduChannel, TonLedger, ActionProcessor)
// from an ed25519 key the device holds, signing with BouncyCastle. Chosen by the system property
// `ledger.device=standin` (StandInLedgerDevice.fromSettings); its key, app and version come from
// stubs/ledger-device.properties, `ledger.device.app=closed` keeps its app closed.
package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.Properties
import kotlinx.coroutines.CompletableDeferred
import kotlin.time.Duration
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

class StandInLedgerDevice(
    private val key: ByteArray,
    private val appName: String = "Ton",
    private val appVersion: String = "2.7.0",
    appOpen: Boolean = true,
    /** With its app closed the device keeps it closed: it refuses to open it. */
    var refusesToOpen: Boolean = !appOpen,
) : TransportFactory {
    /** The app open on the device; "BOLOS" is the dashboard. */
    var currentApp: String = if (appOpen) appName else "BOLOS"

    /** Every APDU the device answered, in order. */
    val received = ArrayList<ByteArray>()

    private var link: Link? = null

    override suspend fun build(deviceId: String, listener: (ScreenAction) -> Unit): LedgerTransport =
        Link(deviceId).also { link = it }

    /** The ed25519 key of a derivation path: the held key for account 0, others derived from it. */
    fun privateKey(path: ByteArray): ByteArray =
        if (path.contentEquals(DerivationPath.parseDerivationPath("m/44'/607'/0'/0'/0'/0'")!!.bytes())) key
        else MessageDigest.getInstance("SHA-256").digest(key + path)

    fun publicKey(path: ByteArray): ByteArray = Ed25519PrivateKeyParameters(privateKey(path), 0).generatePublicKey().encoded

    private fun answer(apdu: ByteArray): ByteArray {
        received.add(apdu)
        val cla = apdu[0].toInt() and 0xFF
        val ins = apdu[1].toInt() and 0xFF
        val data = apdu.copyOfRange(5, 5 + (apdu[4].toInt() and 0xFF))
        return when {
            cla == 0xb0 && ins == 0x01 -> {
                val name = currentApp.toByteArray()
                val version = (if (currentApp == appName) appVersion else "1.0.0").toByteArray()
                byteArrayOf(1, name.size.toByte()) + name + byteArrayOf(version.size.toByte()) + version + ok
            }
            cla == 0xe0 && ins == 0xd8 -> when {
                String(data) != appName -> status(0x6807)
                refusesToOpen -> status(0x6807)
                else -> { currentApp = appName; switchApp(); ok }
            }
            cla == 0xb0 && ins == 0xa7 -> { currentApp = "BOLOS"; switchApp(); ok }
            currentApp != appName -> status(0x6e01)
            cla == 0xe0 && ins == 0x05 -> publicKey(pathOf(data)) + ok
            cla == 0xe0 && ins == 0x06 -> {
                val path = pathOf(data)
                val hash = data.copyOfRange(path.size, data.size)
                if (hash.size != 32) status(0x6a80) else Ed25519Signer().run {
                    init(true, Ed25519PrivateKeyParameters(privateKey(path), 0))
                    update(hash, 0, hash.size)
                    generateSignature()
                } + ok
            }
            else -> status(0x6d00)
        }
    }

    private fun pathOf(data: ByteArray): ByteArray = data.copyOfRange(0, 1 + 4 * (data[0].toInt() and 0xFF))

    /** Opening or closing an app restarts the device: its link drops and must be made again. */
    private fun switchApp() {
        link?.dropAfterAnswer = true
    }

    inner class Link(private val name: String) : LedgerTransport {
        private val closeSignal = CompletableDeferred<Unit>()
        var dropAfterAnswer = false

        override fun getName(): String = name

        override suspend fun sendApdu(apdu: ByteArray, expectedTimeout: Duration?): ApduResponse {
            if (!isConnected()) throw com.peldevex.ledgerkit.LedgerFailureException(ConnectionLost)
            val response = ApduResponse(answer(apdu))
            if (dropAfterAnswer) close()
            return response
        }

        override suspend fun openSession() {
            closeSignal.await()
        }

        override fun close() {
            closeSignal.complete(Unit)
        }

        override fun isConnected(): Boolean = !closeSignal.isCompleted

        override fun getState(): DeviceType = DeviceType.NanoX

        override fun connectionType(): ConnectionType2 = ConnectionType2.Usb
    }

    companion object {
        private val ok = byteArrayOf(0x90.toByte(), 0)

        private fun status(sw: Int) = byteArrayOf((sw shr 8).toByte(), sw.toByte())

        /** The stand-in device when `ledger.device=standin` is set, else null. */
        @JvmStatic
        fun fromSettings(): StandInLedgerDevice? {
            if (System.getProperty("ledger.device") != "standin") return null
            val props = Properties().apply {
                File(System.getProperty("ledger.device.file", "stubs/ledger-device.properties")).reader().use { load(it) }
            }
            val hex = props.getProperty("key")
            return StandInLedgerDevice(
                ByteArray(32) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() },
                props.getProperty("app"),
                props.getProperty("version"),
                System.getProperty("ledger.device.app", if (props.getProperty("open") == "true") "open" else "closed") == "open",
            )
        }
    }
}

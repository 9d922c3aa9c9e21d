package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * One APDU answer (ApduChannel, UsbLedgerTransport): the data, and the status word of its last two
 * bytes (0x9000 is success).
 */
class ApduResponse(raw: ByteArray) {
    val data: ByteArray = if (raw.size >= 2) raw.copyOfRange(0, raw.size - 2) else ByteArray(0)
    val sw: Int = if (raw.size >= 2) ((raw[raw.size - 2].toInt() and 0xFF) shl 8) or (raw[raw.size - 1].toInt() and 0xFF) else 0
    val isSuccess: Boolean get() = sw == 0x9000
}

/** Builds the transport to the device of [deviceId] (ApduChannel.openTransport, reconnect). */
interface TransportFactory {
    suspend fun build(deviceId: String, listener: (ScreenAction) -> Unit): LedgerTransport
}

/** The waits of ApduChannel (its `Timeouts()`). */
class ApduTimeouts {
    val connectCheckTimeout: Duration = 2.seconds
    val retryDelay: Duration = 500.milliseconds
    val initTimeout: Duration = 30.seconds
    val apduTimeout: Duration = 10.seconds
    val busyDelay: Duration = 500.milliseconds
    val reconnectTimeout: Duration = 15.seconds
    val reconnectDelay: Duration = 500.milliseconds
}

/** The timeout of an APDU that needs no confirmation on the device (TonLedger.getPublicKey). */
object TransportConstants {
    val defaultTimeout: Duration = 10.seconds
}

/** What an APDU answer carries (BodyCloser.unwrapResponse). */
enum class ResponseKind { Address, Signature }

/** Which request a status word answered (ApduChannel's httpStatus). */
enum class ErrorSource { AppInfo, OpenApp }

/** The failure of a status word that no other check names. */
fun httpStatus(sw: Int, request: AppRequest?, source: ErrorSource): FailureType = DeviceError(sw)

object BodyCloser {
    /** The data of a successful answer; any other status word fails the request. */
    fun unwrapResponse(result: ApduResponse, appId: LedgerAppId, expectedType: ResponseKind): ByteArray {
        if (!result.isSuccess) {
            throw LedgerFailureException(httpStatus(result.sw, appId, ErrorSource.AppInfo))
        }
        return result.data
    }
}

/** The device is locked. */
data object DeviceLocked : FailureType

/** The device, or the link, is busy with another request. */
data object DeviceBusy : FailureType

/** No Ledger device is found (no link to one here). */
data object DeviceNotFound : FailureType

/** The link to the device was lost. */
data object ConnectionLost : FailureType

/** How the user can recover a lost link. */
enum class RecoveryAction { Reconnect }

/** The link must be made again ([action]). */
data class ReconnectRequired(val action: RecoveryAction) : FailureType

/** No Ledger request is running (LedgerViewModel's `ConnectionIdle`). */
data object ConnectionIdle : DeviceEvent

/** The device the link holds: its id, the app open on it, and the link's kind. */
data class LinkedDevice(val deviceId: String, val app: LedgerAppInfo?, val type: ConnectionType2)

/** How a Ledger request ended. */
enum class LedgerRequestResult { Success, Failed, Cancelled }

/** What one Ledger request did (LedgerConnectionManager.events). */
data class RequestReport(
    val request: LedgerRequest,
    val result: LedgerRequestResult,
    val attempts: Int,
    val durationMs: Long,
    val lastError: FailureType?,
    val errors: List<LedgerFailureException>,
    val app: AppRequest?,
    val model: DeviceType?,
    val connectionType: ConnectionType2?,
)

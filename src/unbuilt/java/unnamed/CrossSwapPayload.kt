package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A cross-swap payload.
 *
 * - [payload] is the raw payload string
 * - [humanSummary] is the human-readable summary of the payload
 * - [validationStatus] is the validation status of the payload
 * - [dateExpire] is the date the payload expires
 */
@Serializable
data class CrossSwapPayload(
    val payloadId: String,
    val kind: CrossSwapKind,
    val chainId: String,
    val chainFamily: ChainFamily,
    val payloadType: PayloadEncoding,
    val payload: String,
    val humanSummary: SwapPayloadDetails,
    val validationStatus: PerpsSerializersRegistry,
    @Contextual val dateExpire: OffsetDateTime,
    val calldataPayloadType: PayloadType2? = null,
    val requiresTokenApproval: Boolean? = null,
)

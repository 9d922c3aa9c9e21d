/*
 * One transaction of an emulation trace, decoded from JSON: total fees, account, compute phase,
 * inbound message and outbound messages, each defaulted so missing keys still decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake-case keys such as total_fees and out_msgs map onto these properties, and outMsgs is empty
 * rather than null when absent.
 */
@Serializable
data class GarvoRaEmulateTraceTransaction(
    @SerialName("total_fees")
    val totalFee: Long = 0L,
    val account: GarvoRaEmulateTraceAccount? = null,
    @SerialName("compute_phase")
    val computePhase: GarvoRaEmulateTraceComputePhase? = null,
    @SerialName("in_msg")
    val inMsg: GarvoRaEmulateTraceMessage? = null,
    @SerialName("out_msgs")
    val outMsgs: List<GarvoRaEmulateTraceMessage> = emptyList(),
)

@Serializable
data class GarvoRaEmulateTraceAccount(
    val address: String? = null,
)

@Serializable
data class GarvoRaEmulateTraceComputePhase(
    val skipped: Boolean = false,
    val success: Boolean = false,
    @SerialName("exit_code")
    val exitCode: Int? = null,
)

@Serializable
data class GarvoRaEmulateTraceMessage(
    @SerialName("op_code")
    val opCode: String? = null,
    val bounced: Boolean = false,
)

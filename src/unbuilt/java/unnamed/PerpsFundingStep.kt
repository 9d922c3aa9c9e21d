/*
 * Serializable record of one funding step: chain, destination, value, optional data, hash and
 * nonce, signed data and status.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PerpsFundingStep(
    val stepId: String,
    val kind: PerpsFundingKind,
    val chainId: String,
    val to: String,
    val value: String,
    val data: String?,
    val txHash: String?,
    val signedData: String,
    val nonce: String?,
    val status: PerpsFundingStatus,
)

/*
 * Serializable quote with identifiers, beneficiary, deposit amount and cross-chain flag;
 * executionId may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Quote(
    val id: String,
    val executionId: String?,
    val beneficiary: String,
    val depositAmount: Amount,
    val crossChain: Boolean
) {
    companion object
}

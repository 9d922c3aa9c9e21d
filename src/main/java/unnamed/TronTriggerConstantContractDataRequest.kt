/*
 * Serializable body carrying owner and contract addresses, call data and a call value, with
 * snake_case JSON keys for multiword fields.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import unnamed.TronHex as TronAddress

@Serializable
data class TronTriggerConstantContractDataRequest(
    @SerialName("owner_address")
    val ownerAddress: TronAddress,
    @SerialName("contract_address")
    val contractAddress: TronAddress,
    val data: String,
    @SerialName("call_value")
    val callValue: Long,
) {
    companion object
}

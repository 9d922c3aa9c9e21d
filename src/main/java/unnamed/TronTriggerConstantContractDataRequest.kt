package unnamed

import kotlinx.serialization.Serializable
import unnamed.TronHex as TronAddress

@Serializable
data class TronTriggerConstantContractDataRequest(
    val ownerAddress: TronAddress,
    val contractAddress: TronAddress,
    val data: String,
    val callValue: Long,
) {
    /**
     * Left empty so companion extension functions can be declared on it.
     */
    companion object
}

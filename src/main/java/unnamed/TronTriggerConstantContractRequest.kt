package unnamed

import kotlinx.serialization.Serializable
import unnamed.TronHex as TronAddress

@Serializable
internal data class TronTriggerConstantContractRequest(
    val ownerAddress: TronAddress,
    val contractAddress: TronAddress,
    val functionSelector: String,
    val parameter: String,
) {
    /**
     * Lists all four fields in declaration order, the same shape a data class would print.
     */
    override fun toString(): String =
        "TronTriggerConstantContractRequest(" +
            "ownerAddress=$ownerAddress, " +
            "contractAddress=$contractAddress, " +
            "functionSelector=$functionSelector, " +
            "parameter=$parameter)"
}

/*
 * Serializable request body that calls a Tron contract function, with snake_case JSON names on
 * three fields. TronAddress is an import alias for TronHex.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TronHex as TronAddress

@Serializable
internal data class TronTriggerConstantContractRequest(
    @SerialName("owner_address") val ownerAddress: TronAddress,
    @SerialName("contract_address") val contractAddress: TronAddress,
    @SerialName("function_selector") val functionSelector: String,
    val parameter: String,
) {
    /**
     * Prints all four fields in the same order as the constructor.
     */
    override fun toString(): String =
        "TronTriggerConstantContractRequest(" +
            "ownerAddress=$ownerAddress, " +
            "contractAddress=$contractAddress, " +
            "functionSelector=$functionSelector, " +
            "parameter=$parameter)"
}

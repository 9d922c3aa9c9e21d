package unnamed

import kotlinx.serialization.Serializable

/** The call object of eth_call: the contract ([to]) and the ABI-encoded call data (0x hex). */
@Serializable
data class EthCallRequest(val to: String, val data: String)

/*
 * Serializable request holding one string value; enabled starts true.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TronContractRequest(
    val value: String,
) {
    val enabled: Boolean = true
}

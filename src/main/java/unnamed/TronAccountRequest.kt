/*
 * A serializable request that wraps one Tron address and has an empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TronAccountRequest(
    val address: TronHex,
) {
    companion object
}

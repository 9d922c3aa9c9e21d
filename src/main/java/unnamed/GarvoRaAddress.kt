/*
 * A serialized object holding one optional address, null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GarvoRaAddress(
    val address: String? = null,
)

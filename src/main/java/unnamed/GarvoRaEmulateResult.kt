/*
 * Holds an optional GarvoRaEmulateEvent and GarvoRaEmulateTrace, each null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GarvoRaEmulateResult(
    val event: GarvoRaEmulateEvent? = null,
    val trace: GarvoRaEmulateTrace? = null
)

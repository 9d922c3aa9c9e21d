/*
 * Serializable asset with an optional code and caip19, both null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayAsset(
    val code: String? = null,
    val caip19: String? = null,
)

/*
 * Serializable wrapper holding one required string list, decoded from the chains field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OnrampChains(val chains: List<String>)

/*
 * A serializable route that carries an optional selected token address.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TokenPicker(val selectedTokenAddress: String? = null) : Route

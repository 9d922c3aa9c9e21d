/*
 * Serializable account tier value holding an id and a name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AccountTier(
    val id: String,
    val name: String,
)

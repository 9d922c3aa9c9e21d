/*
 * A serializable customer record whose country and administrative area default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayCustomer(
    val id: String,
    val country: String? = null,
    val administrativeArea: String? = null,
) {
    companion object
}

/*
 * Serializable price format: a required type plus optional precision and minMove values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PriceFormat(
    val type: String,
    val precision: Int? = null,
    val minMove: Double? = null
) {
    @Suppress("unused")
    companion object
}

/*
 * Serializable pair of optional flags, null when absent; toString labels it Status.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class Status2(
    val suspended: Boolean? = null,
    val disabled: Boolean? = null,
) {
    override fun toString(): String = "Status(suspended=$suspended, disabled=$disabled)"
}

/*
 * Serializable holder of a txUrl string; a missing field decodes to its default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChainExplorer(
    val txUrl: String = ""
)

/*
 * Serializable pair of strings; each defaults to empty when missing from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Inscription(val inscriptionId: String = "", val inscriptionNumber: String = "")

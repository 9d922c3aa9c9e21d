/*
 * Serializable model whose ret string list defaults to empty when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SimulatedTransaction(
    val ret: List<String> = emptyList()
)

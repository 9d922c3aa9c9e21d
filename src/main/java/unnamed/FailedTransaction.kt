/*
 * Serializable failure result implementing SerializationConfig, carrying the failure status, an
 * optional transaction id and a named flag.
 */
package unnamed

import unnamed.MoonPayPhase as SerializationConfig

import kotlinx.serialization.Serializable

@Serializable
data class FailedTransaction(
    val failure: CommandStatus,
    val transactionId: String?,
    val named: Boolean
) : SerializationConfig {
    override fun toString(): String =
        "Failed(failure=$failure, transactionId=$transactionId, named=$named)"
}

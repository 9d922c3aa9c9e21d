/*
 * Serializable message carrying a version, an event name, a wallet id and a sequence number.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class RealtimeEnvelope(
    val version: Int,
    val event: String,
    val walletId: String,
    val seq: Long
) {
    companion object
}

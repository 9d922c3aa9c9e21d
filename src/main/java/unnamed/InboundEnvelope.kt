/*
 * Serializable holder pairing an optional channel string with an optional InboundMessage; both
 * default to null.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
public data class InboundEnvelope(
    public val channel: String? = null,
    public val message: InboundMessage? = null,
) {

    public companion object
}

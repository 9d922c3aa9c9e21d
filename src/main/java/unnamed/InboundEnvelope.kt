package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * Both fields default to null, so either may be absent.
 */
@RouteTarget
public data class InboundEnvelope(
    public val channel: String? = null,
    public val message: InboundMessage? = null,
) {

    public companion object
}

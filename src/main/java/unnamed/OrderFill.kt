/*
 * Serializable record of one order fill. Every field defaults to null, sizes and amounts stay
 * strings, and the trade time needs a contextual serializer registered.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class OrderFill(
    public val tradeId: kotlin.Long? = null,
    public val propertySize: kotlin.String? = null,
    public val price: kotlin.String? = null,
    public val quoteAmount: kotlin.String? = null,
    public val isMaker: kotlin.Boolean? = null,
    public val txHash: kotlin.String? = null,
    @Contextual
    public val tradedAt: java.time.OffsetDateTime? = null,
)

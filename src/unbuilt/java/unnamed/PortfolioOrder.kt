/*
 * Holds one portfolio order decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so a payload missing any key still decodes.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioOrder(
    val id: String? = null,
    val orderIndex: Long? = null,
    val clientOrderIndex: Long? = null,
    val marketIndex: Int? = null,
    val symbol: String? = null,
    val side: OrderSide? = null,
    val type: OrderType3? = null,
    val status: OrderStatus? = null,
    val category: OrderCategory? = null,
    val baseSize: String? = null,
    val price: String? = null,
    val filledBase: String? = null,
    val filledQuote: String? = null,
    val avgFillPrice: String? = null,
    val triggerPrice: String? = null,
    val reduceOnly: Boolean? = null,
    val timeInForce: TimeInForce? = null,
    @Contextual val createdAt: OffsetDateTime? = null,
    @Contextual val updatedAt: OffsetDateTime? = null,
    @Contextual val expiresAt: OffsetDateTime? = null,
    val pnl: String? = null,
    val roi: String? = null,
    val autoClose: AutoClose? = null,
    val fees: Fees? = null,
    @Contextual val sortTs: OffsetDateTime? = null,
    val leverage: Int? = null,
    val margin: String? = null,
)

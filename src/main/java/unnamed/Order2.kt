/*
 * Describes an order read from or written to JSON with kotlinx.serialization. @SerialName maps the
 * snake_case keys. The file-level UseSerializers directive sends every OffsetDateTime property
 * through the aliased OffsetDateTimeSerializer. Every property is nullable with a null default, so
 * a missing key decodes to null. A shorter constructor fills a subset of fields, and the companion
 * keeps per-field serializers in property order.
 */
@file:UseSerializers(OffsetDateTimeIso8601Serializer::class)
package unnamed
import kotlinx.serialization.SerialName
import kotlinx.serialization.UseSerializers
import unnamed.AutoCloseConfig as AutoClose
import kotlinx.serialization.Serializable
import kotlin.Lazy
import unnamed.OffsetDateTimeSerializer as OffsetDateTimeIso8601Serializer

import java.time.OffsetDateTime
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * As a data class it gets equals, hashCode, copy and componentN over all 25 properties. Sizes,
 * prices, pnl and roi are kept as strings, so no numeric parsing or rounding happens here.
 */
@Serializable
public data class Order2(
    public val id: String? = null,
    @SerialName("order_index") public val orderIndex: Long? = null,
    @SerialName("client_order_index") public val clientOrderIndex: Long? = null,
    @SerialName("market_index") public val marketIndex: Int? = null,
    public val symbol: String? = null,
    public val side: OrderSide? = null,
    public val type: OrderType3? = null,
    public val status: OrderStatus? = null,
    public val category: OrderCategory? = null,
    @SerialName("base_size") public val baseSize: String? = null,
    public val price: String? = null,
    @SerialName("filled_base") public val filledBase: String? = null,
    @SerialName("filled_quote") public val filledQuote: String? = null,
    @SerialName("avg_fill_price") public val avgFillPrice: String? = null,
    @SerialName("trigger_price") public val triggerPrice: String? = null,
    @SerialName("reduce_only") public val reduceOnly: Boolean? = null,
    @SerialName("time_in_force") public val timeInForce: TimeInForce? = null,
    @SerialName("created_at") public val createdAt: OffsetDateTime? = null,
    @SerialName("updated_at") public val updatedAt: OffsetDateTime? = null,
    @SerialName("expires_at") public val expiresAt: OffsetDateTime? = null,
    public val pnl: String? = null,
    public val roi: String? = null,
    @SerialName("auto_close") public val autoClose: AutoClose? = null,
    public val fees: Fees? = null,
    @SerialName("sort_ts") public val sortTs: OffsetDateTime? = null,
) {
  // Leaves id, filledQuote, avgFillPrice, triggerPrice, reduceOnly, timeInForce, createdAt,
  // updatedAt, pnl, roi, fees and sortTs null. For example, passing orderIndex 7 with every other
  // argument null gives an Order2 whose only non-null field is orderIndex.
  public constructor(
    orderIndex: Long?,
    clientOrderIndex: Long?,
    marketIndex: Int?,
    symbol: String?,
    side: OrderSide?,
    type: OrderType3?,
    status: OrderStatus?,
    category: OrderCategory?,
    baseSize: String?,
    price: String?,
    filledBase: String?,
    expiresAt: OffsetDateTime?,
    autoClose: AutoClose?,
  ) : this(
    id = null,
    orderIndex = orderIndex,
    clientOrderIndex = clientOrderIndex,
    marketIndex = marketIndex,
    symbol = symbol,
    side = side,
    type = type,
    status = status,
    category = category,
    baseSize = baseSize,
    price = price,
    filledBase = filledBase,
    expiresAt = expiresAt,
    autoClose = autoClose,
  )

  // The 25 slots follow property declaration order. Slots 5 to 8 are side, type, status and
  // category, slot 16 is timeInForce, and slots 17, 18, 19 and 24 hold the date serializer for
  // createdAt, updatedAt, expiresAt and sortTs. Every other slot is null, so adding or reordering
  // properties needs the same change here. PUBLICATION lets concurrent first reads each build a
  // serializer without locking, and the first one published is kept.
  public companion object {
    /**
     * Lazily created child [KSerializer]s, indexed by field.
     */
    @JvmField
    public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
      /* [0] =  */ null,
      /* [1] =  */ null,
      /* [2] =  */ null,
      /* [3] =  */ null,
      /* [4] =  */ null,
      /* [5] =  */ lazy(PUBLICATION) { serializer<OrderSide>() },
      /* [6] =  */ lazy(PUBLICATION) { OrderType3.serializer() },
      /* [7] =  */ lazy(PUBLICATION) { OrderStatus.serializer() },
      /* [8] =  */ lazy(PUBLICATION) { serializer<OrderCategory>() },
      /* [9] =  */ null,
      /* [10] =  */ null,
      /* [11] =  */ null,
      /* [12] =  */ null,
      /* [13] =  */ null,
      /* [14] =  */ null,
      /* [15] =  */ null,
      /* [16] =  */ lazy(PUBLICATION) { TimeInForce.serializer() },
      /* [17] =  */ lazy(PUBLICATION) { OffsetDateTimeIso8601Serializer },
      /* [18] =  */ lazy(PUBLICATION) { OffsetDateTimeIso8601Serializer },
      /* [19] =  */ lazy(PUBLICATION) { OffsetDateTimeIso8601Serializer },
      /* [20] =  */ null,
      /* [21] =  */ null,
      /* [22] =  */ null,
      /* [23] =  */ null,
      /* [24] =  */ lazy(PUBLICATION) { OffsetDateTimeIso8601Serializer },
    )
  }
}

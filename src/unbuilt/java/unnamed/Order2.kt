package unnamed
import kotlinx.serialization.Serializable as RouteTarget
import kotlin.Lazy
import unnamed.OffsetDateTimeSerializer as OffsetDateTimeIso8601Serializer

import java.time.OffsetDateTime
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.KSerializer

@RouteTarget
public data class Order2(
    public val id: String? = null,
    public val orderIndex: Long? = null,
    public val clientOrderIndex: Long? = null,
    public val marketIndex: Int? = null,
    public val symbol: String? = null,
    public val side: OrderSide? = null,
    public val type: OrderType3? = null,
    public val status: OrderStatus? = null,
    public val category: OrderCategory? = null,
    public val baseSize: String? = null,
    public val price: String? = null,
    public val filledBase: String? = null,
    public val filledQuote: String? = null,
    public val avgFillPrice: String? = null,
    public val triggerPrice: String? = null,
    public val reduceOnly: Boolean? = null,
    public val timeInForce: TimeInForce? = null,
    public val createdAt: OffsetDateTime? = null,
    public val updatedAt: OffsetDateTime? = null,
    public val expiresAt: OffsetDateTime? = null,
    public val pnl: String? = null,
    public val roi: String? = null,
    public val autoClose: AutoClose? = null,
    public val fees: Fees? = null,
    public val sortTs: OffsetDateTime? = null,
) {
  /**
   * This overload takes no id, filledQuote, avgFillPrice, triggerPrice, pnl, roi, fees or time
   * fields other than expiresAt.
   */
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

  /**
   * Entries follow constructor parameter order, so adding or reordering a property shifts every
   * later index.
   */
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
      /* [5] =  */ lazy(PUBLICATION) { OrderSide.serializer() },
      /* [6] =  */ lazy(PUBLICATION) { OrderType3.serializer() },
      /* [7] =  */ lazy(PUBLICATION) { OrderStatus.serializer() },
      /* [8] =  */ lazy(PUBLICATION) { OrderCategory.serializer() },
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

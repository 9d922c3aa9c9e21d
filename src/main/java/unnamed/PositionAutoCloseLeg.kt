package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a decoded leg may carry any subset of values.
 */
@Serializable
data class PositionAutoCloseLeg(
  val orderIndex: Long? = null,
  val clientOrderIndex: Long? = null,
  val triggerPrice: String? = null,
  val price: String? = null,
  val orderType: OrderType3? = null,
  val validTo: Long? = null,
  val baseSize: String? = null,
  val sharePct: String? = null,
  val projectedEquity: String? = null,
  val projectedRoiPct: String? = null,
)

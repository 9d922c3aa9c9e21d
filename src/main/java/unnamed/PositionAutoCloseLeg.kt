/*
 * Holds one leg of a position's automatic close, read and written by kotlinx.serialization with
 * snake_case keys mapped onto camelCase properties.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property is nullable and defaults to null, so a missing key decodes to null; prices, sizes
 * and percentages are kept as strings.
 */
@Serializable
data class PositionAutoCloseLeg(
  @SerialName("order_index")
  val orderIndex: Long? = null,
  @SerialName("client_order_index")
  val clientOrderIndex: Long? = null,
  @SerialName("trigger_price")
  val triggerPrice: String? = null,
  val price: String? = null,
  @SerialName("order_type")
  val orderType: OrderType3? = null,
  @SerialName("valid_to")
  val validTo: Long? = null,
  @SerialName("base_size")
  val baseSize: String? = null,
  @SerialName("share_pct")
  val sharePct: String? = null,
  @SerialName("projected_equity")
  val projectedEquity: String? = null,
  @SerialName("projected_roi_pct")
  val projectedRoiPct: String? = null,
)

package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Trace tree node.
 */
@Serializable
data class TONEmulationTraceNode(
  /** [TONHex] */
  @Contextual
  val txHash: TONHex,
  val children: List<TONEmulationTraceNode>,
  /** [TONHex] Inbound message hash. */
  @Contextual
  val inMsgHash: TONHex? = null,
)

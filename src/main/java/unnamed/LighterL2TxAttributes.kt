/*
 * Holds optional per-transaction settings for integrator fees, nonce skipping, cancel-all market,
 * self-trade modes and order version.
 */
package unnamed

public data class LighterL2TxAttributes(
  val integratorAccountIndex: Long?,
  val integratorTakerFee: Long?,
  val integratorMakerFee: Long?,
  val skipNonce: Int?,
  val cancelAllMarketIndex: Int?,
  val selfTradeBehaviorMode: Int?,
  val selfTradeEqualityMode: Int?,
  val orderVersion: Long? = null,
)

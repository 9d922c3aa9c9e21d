/*
 * Trading rules for one market: price tick, base step, size and notional limits, maker and taker
 * fees in ppm, and margin levels in bps. boundsFor maps an action to one of the four price bounds
 * held in the integrator snapshot. The hashCode and toString overrides add fixed values that are
 * not constructor properties. equals is not overridden, so the generated equals compares only the
 * constructor values.
 */
package unnamed

data class AccountState2(
	val marketId: Long,
	val quoteAsset: String,
	val tradingStatus: String,
	val scale: TokenDecimals,
	val priceTick: Long,
	val baseStep: Long,
	val minBaseAmount: Long,
	val maxBaseAmount: Long?,
	val minNotionalQuote: Long,
	val maxNotionalQuote: Long?,
	val makerFeePpm: Long,
	val takerFeePpm: Long,
	val minInitialMarginBps: Int,
	val maintenanceMarginBps: Int,
	val closeoutMarginBps: Int?,
	val minAdjustMarginQuote: Long,
	val minRemoveMarginBufferQuote: Long,
	val integrator: PositionSnapshot,
	val freshness: OrderSource
) {
	/**
	 * The action's ordinal picks the bounds: 0 gives first, 1 second, 2 third and 3 fourth. Any
	 * ordinal of 4 or more throws NoWhenBranchMatchedException.
	 */
	fun boundsFor(action: ItemAction): PriceBounds? = when (action.ordinal) {
		0 -> integrator.first
		1 -> integrator.second
		2 -> integrator.third
		3 -> integrator.fourth
		else -> throw NoWhenBranchMatchedException()
	}

	// Fixed rule values (scope "mainnet", margin, slippage and buffer settings) are part of hashCode and toString.
	override fun hashCode(): Int {
		// The seed and the later literals are the same for every instance, so they shift the hash
		// but never tell two instances apart. This keeps hashCode consistent with equals.
		var result = "mainnet".hashCode()
		result = 31 * result + marketId.hashCode()
		result = 31 * result + quoteAsset.hashCode()
		result = 31 * result + tradingStatus.hashCode()
		result = 31 * result + scale.hashCode()
		result = 31 * result + priceTick.hashCode()
		result = 31 * result + baseStep.hashCode()
		result = 31 * result + minBaseAmount.hashCode()
		// Absent caps add 0, so a null cap and a cap whose hash is 0 mix in alike.
		result = 31 * result + (maxBaseAmount?.hashCode() ?: 0)
		result = 31 * result + minNotionalQuote.hashCode()
		result = 31 * result + (maxNotionalQuote?.hashCode() ?: 0)
		result = 31 * result + makerFeePpm.hashCode()
		result = 31 * result + takerFeePpm.hashCode()
		result = 31 * result + minInitialMarginBps.hashCode()
		// The order of these literals follows toString: 10000 is maxInitialMarginBps, 50000 and
		// 30000 are the two slippage values, 0 is tpslBufferPpm and 100 is removeMarginBufferPpm.
		result = 31 * result + 10000.hashCode()
		result = 31 * result + maintenanceMarginBps.hashCode()
		result = 31 * result + (closeoutMarginBps?.hashCode() ?: 0)
		result = 31 * result + 50000L.hashCode()
		result = 31 * result + 30000L.hashCode()
		result = 31 * result + 0L.hashCode()
		result = 31 * result + minAdjustMarginQuote.hashCode()
		result = 31 * result + 100L.hashCode()
		result = 31 * result + minRemoveMarginBufferQuote.hashCode()
		result = 31 * result + integrator.hashCode()
		result = 31 * result + freshness.hashCode()
		return result
	}

	/**
	 * Prints under the label PerpsMarketRules and writes the fixed values as named fields, so logs
	 * show them although no property holds them.
	 */
	override fun toString(): String =
		"PerpsMarketRules(scopeEnvironment=mainnet, marketId=$marketId, quoteAsset=$quoteAsset, " +
			"tradingStatus=$tradingStatus, scale=$scale, priceTick=$priceTick, baseStep=$baseStep, " +
			"minBaseAmount=$minBaseAmount, maxBaseAmount=$maxBaseAmount, minNotionalQuote=$minNotionalQuote, " +
			"maxNotionalQuote=$maxNotionalQuote, makerFeePpm=$makerFeePpm, takerFeePpm=$takerFeePpm, " +
			"minInitialMarginBps=$minInitialMarginBps, maxInitialMarginBps=10000, " +
			"maintenanceMarginBps=$maintenanceMarginBps, closeoutMarginBps=$closeoutMarginBps, " +
			"priceSlippagePpm=50000, tpslPriceSlippagePpm=30000, tpslBufferPpm=0, " +
			"minAdjustMarginQuote=$minAdjustMarginQuote, removeMarginBufferPpm=100, " +
			"minRemoveMarginBufferQuote=$minRemoveMarginBufferQuote, integrator=$integrator, freshness=$freshness)"
}

/*
 * Holds an immutable quote for opening a margin position. It covers the side, order type and token
 * scale, sizing in both quote and base amounts, and the estimated entry price, fee and collateral.
 * It also carries a price bound or limit with notional and fee caps, optional take-profit,
 * stop-loss and liquidation prices, and an immediate-risk flag.
 */
package unnamed
import unnamed.NumericKind as OrderSide2

/**
 * scale overrides a member of ItemKind2. The take-profit, stop-loss and liquidation values are
 * nullable.
 */
data class OpenPosition(
    val side: OrderSide2,
    val kind: OrderType,
    override val scale: TokenDecimals,
    val marginBudgetQuote: Long,
    val initialMarginBps: Int,
    val baseAmount: Long,
    val notionalQuote: Long,
    val referencePrice: Long,
    val estimatedEntryPrice: Long,
    val estimatedFeeQuote: Long,
    val estimatedCollateralQuote: Long,
    val priceBoundOrLimit: Long,
    val maxNotionalQuote: Long,
    val maxFeeQuote: Long,
    val takeProfitTrigger: Long?,
    val stopLossTrigger: Long?,
    val liquidationPrice: Long?,
    val liquidationUnavailableReason: TriggerType2?,
    val isImmediateRisk: Boolean,
) : ItemKind2() {

    /**
     * Replaces the generated data-class text with an Open(...) label that lists every field in
     * declaration order. equals, hashCode and copy stay generated.
     */
    override fun toString(): String =
        "Open(side=$side, kind=$kind, scale=$scale, marginBudgetQuote=$marginBudgetQuote, " +
            "initialMarginBps=$initialMarginBps, baseAmount=$baseAmount, notionalQuote=$notionalQuote, " +
            "referencePrice=$referencePrice, estimatedEntryPrice=$estimatedEntryPrice, " +
            "estimatedFeeQuote=$estimatedFeeQuote, estimatedCollateralQuote=$estimatedCollateralQuote, " +
            "priceBoundOrLimit=$priceBoundOrLimit, maxNotionalQuote=$maxNotionalQuote, " +
            "maxFeeQuote=$maxFeeQuote, takeProfitTrigger=$takeProfitTrigger, " +
            "stopLossTrigger=$stopLossTrigger, liquidationPrice=$liquidationPrice, " +
            "liquidationUnavailableReason=$liquidationUnavailableReason, isImmediateRisk=$isImmediateRisk)"
}

/*
 * Immutable snapshot of a previewed order that adds to a position: side and order kind, margin
 * budget and initial margin in basis points, base and quote sizes, reference, entry and merged
 * prices, fee and collateral estimates, price bound or limit, notional and fee caps, optional
 * take-profit, stop-loss and liquidation prices, and an immediate-risk flag. It extends ItemKind2
 * and supplies that type's overridden scale.
 */
package unnamed
import unnamed.NumericKind as OrderSide2
import unnamed.OrderType as ScaleMode

data class ItemRated(
    val side: OrderSide2,
    val kind: ScaleMode,
    override val scale: TokenDecimals,
    val marginBudgetQuote: Long,
    val initialMarginBps: Int,
    val baseAmount: Long,
    val notionalQuote: Long,
    val referencePrice: Long,
    val estimatedEntryPrice: Long,
    val mergedBaseAmount: Long,
    val mergedEntryPrice: Long,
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
     * Replaces the data-class default so the text is labelled "Add" instead of "ItemRated", while
     * still listing every field in declaration order.
     */
    override fun toString(): String =
        "Add(side=$side, kind=$kind, scale=$scale, marginBudgetQuote=$marginBudgetQuote, " +
            "initialMarginBps=$initialMarginBps, baseAmount=$baseAmount, notionalQuote=$notionalQuote, " +
            "referencePrice=$referencePrice, estimatedEntryPrice=$estimatedEntryPrice, " +
            "mergedBaseAmount=$mergedBaseAmount, mergedEntryPrice=$mergedEntryPrice, " +
            "estimatedFeeQuote=$estimatedFeeQuote, estimatedCollateralQuote=$estimatedCollateralQuote, " +
            "priceBoundOrLimit=$priceBoundOrLimit, maxNotionalQuote=$maxNotionalQuote, maxFeeQuote=$maxFeeQuote, " +
            "takeProfitTrigger=$takeProfitTrigger, stopLossTrigger=$stopLossTrigger, " +
            "liquidationPrice=$liquidationPrice, liquidationUnavailableReason=$liquidationUnavailableReason, " +
            "isImmediateRisk=$isImmediateRisk)"
}

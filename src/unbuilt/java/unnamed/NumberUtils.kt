/*
 * Turns each PerpsPreviewImpact variant into ViewData's enums, numbers and optionals lists plus a
 * risk flag. It also compares Long amounts, first against an absolute tolerance and then against a
 * relative one.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

private val HUNDRED = BigDecimal(100)

/**
 * Converts a [PerpsPreviewImpact] into the [ViewData] used for rendering.
 */
fun PerpsPreviewImpact.toViewData(): ViewData {
    // The when has no else branch, so a new impact subtype needs its own mapping here; the
    // auto-close, cancel and modify variants always report isImmediateRisk as false.
    return when (this) {
        is OpenPosition -> ViewData(
            enums = listOf(side, kind, initialMarginBps, takeProfitTrigger, stopLossTrigger),
            numbers = listOf(baseAmount, priceBoundOrLimit, liquidationPrice),
            optionals = listOf(estimatedFeeQuote, estimatedCollateralQuote),
            isImmediateRisk = isImmediateRisk,
        )
        is AddPosition -> ViewData(
            enums = listOf(side, kind, initialMarginBps, takeProfitTrigger, stopLossTrigger),
            numbers = listOf(baseAmount, priceBoundOrLimit, liquidationPrice),
            optionals = listOf(estimatedFeeQuote, estimatedCollateralQuote),
            isImmediateRisk = isImmediateRisk,
        )
        is Close -> ViewData(
            enums = listOf(side, fullExit),
            numbers = listOf(closingBaseAmount, priceBound, liquidationPrice),
            optionals = listOf(estimatedFeeQuote, estimatedReturnedMarginQuote),
            isImmediateRisk = isImmediateRisk,
        )
        is Margin -> ViewData(
            enums = listOf(addToPosition),
            numbers = listOf(liquidationPrice),
            optionals = listOf(amountQuote, allocatedMarginAfterQuote),
            isImmediateRisk = isImmediateRisk,
        )
        is AutoCloseParams -> ViewData(
            enums = listOf(
                side, takeProfitTrigger, stopLossTrigger,
                takeProfitLimit, stopLossLimit,
                replacesTakeProfit, replacesStopLoss,
            ),
            numbers = listOf(positionBaseAmount, liquidationPrice),
            optionals = emptyList(),
            isImmediateRisk = false,
        )
        is ReviewCancelEvent -> ViewData(
            enums = listOf(order),
            numbers = emptyList(),
            optionals = emptyList(),
            isImmediateRisk = false,
        )
        is OrderModify -> ViewData(
            enums = listOf(orderIndex, positionTied, price, triggerPrice),
            numbers = listOf(baseAmount),
            optionals = emptyList(),
            isImmediateRisk = false,
        )
    }
}

/** True if [a] and [b] are both null, or both set and either differ by at most [tolerance]
 *  or pass [isWithinTolerance] with a factor of one. Null vs non-null returns false. */
fun isApproximatelyEqual(a: Long?, b: Long?, tolerance: BigInteger): Boolean {
    // Both null gives true, and exactly one null gives false.
    if (a == null || b == null) return a == b
    // BigInteger keeps the difference exact even for extremes such as Long.MAX_VALUE minus
    // Long.MIN_VALUE.
    val isClose = BigInteger.valueOf(a).subtract(BigInteger.valueOf(b)).abs() <= tolerance
    // For example, with a=1000, b=990 and tolerance 5, the gap of 10 exceeds 5, but 10*1*100=1000
    // is within 2*990=1980, so the result is true.
    return isClose || isWithinTolerance(
        BigDecimal.valueOf(a),
        BigDecimal.valueOf(b),
        BigDecimal.ONE,
    )
}

/** True if |[a] - [b]| * [tolerancePtc] * 100 does not exceed twice |[b]|. */
fun isWithinTolerance(a: BigDecimal, b: BigDecimal, tolerancePtc: BigDecimal): Boolean {
    // With a factor of one this allows a gap of 2% of |b|; when b is zero, only an a equal to b
    // passes.
    val threshold = b.abs().times(BigDecimal.valueOf(2L))
    return a.subtract(b).abs()
        .times(tolerancePtc)
        .times(HUNDRED) <= threshold
}

package unnamed

import java.math.BigDecimal

/**
 * Immutable snapshot of order state: chain flag, optional error, rules, prices, and blocking and
 * loading flags.
 */
data class OrderGate(
    val isMultichain: Boolean,
    val error: OrderError?,
    val rules: CurrencyInfo?,
    val mark: BigDecimal?,
    val effectivePrice: BigDecimal?,
    val limitMissing: Boolean,
    val openBlocked: Boolean,
    val loading: Boolean
)

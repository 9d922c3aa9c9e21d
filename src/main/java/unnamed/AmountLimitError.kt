package unnamed

/**
 * An amount outside a provider's limits: `BelowMinimum` (first-commit name `MinimumCheck`) or `AboveMax`
 * (MoonPayProvider returns either; BuyCryptoViewModel's `when` over a quote's limit covers just these two).
 */
sealed interface AmountLimitError

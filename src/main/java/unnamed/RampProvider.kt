/*
 * Bundles a merchant asset, a fiat currency string and optional exchange limits, compared by
 * value.
 */
package unnamed

/**
 * limits is nullable, so a provider can exist without any exchange limits.
 */
data class RampProvider(val merchant: AssetInfo, val fiat: String, val limits: ExchangeLimits?)

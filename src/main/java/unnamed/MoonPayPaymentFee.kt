/*
 * Pairs one fee's provider kind with its amount held as text.
 */
package unnamed

public data class MoonPayPaymentFee(public val kind: ProviderKind, public val amount: String)

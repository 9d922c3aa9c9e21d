/*
 * Groups an account record with its balance, asset, optional quote and hidden flag. Six derived
 * values are computed lazily on first access.
 */
package unnamed
import unnamed.AccountEntity2 as AccountRecord
import unnamed.AmountSide as AssetSource


import com.ionspin.kotlin.bignum.decimal.BigDecimal
data class AccountWithDetails(
    val data: AccountRecord,
    val balance: AccountBalance,
    val asset: AssetSource,
    val rate: QuoteDetails?,
    val isHidden: Boolean,
) {
    /**
     * NONE means no locking, so concurrent first reads may compute a value twice. Body properties
     * are not part of the data class's equals or hashCode.
     */
    val details: FiatAmount by lazy(LazyThreadSafetyMode.NONE, LazyProvider(this, 0))
    val balanceInfo: NumericValueWithDefaults by lazy(LazyThreadSafetyMode.NONE, LazyProvider(this, 1))
    val actions: Address by lazy(LazyThreadSafetyMode.NONE, LazyProvider(this, 2))
    val priceInfo: BigDecimal by lazy(LazyThreadSafetyMode.NONE, LazyProvider(this, 3))
    val currencyInfo: AccountId by lazy(LazyThreadSafetyMode.NONE, LazyProvider(this, 4))
    val summary: AccountSummary by lazy(LazyThreadSafetyMode.NONE, LazyProvider(this, 5))
}

/*
 * Pairs AccountState2 rules with an OrderContext for a perpetuals market.
 */
package unnamed

data class PerpsMarketState(val rules: AccountState2, val context: OrderContext)

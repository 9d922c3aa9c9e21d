/*
 * Holds the wallet plus the sell and buy accounts with their loading flags, and indexing by
 * OrderSide returns that side's account.
 */
package unnamed

data class Accounts(
    val wallet: Identifiable?,
    val sell: AccountWithDetails?,
    val buy: AccountWithDetails?,
    val sellLoading: Boolean,
    val buyLoading: Boolean,
) {
    operator fun get(index: OrderSide) = when (index) {
        OrderSide.SELL -> sell
        OrderSide.BUY -> buy
    }
}

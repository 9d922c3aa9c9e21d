/*
 * Balances action carrying one string id; data-class equality compares that id.
 */
package unnamed

data class PickFee(val id: String) : BalancesAction

/*
 * An AmountIssue that carries a reserve amount as text, together with its symbol.
 */
package unnamed

data class MaxBelowReserve(val reserve: String, val symbol: String) : AmountIssue

/*
 * Pairs a TransactionResult with a sessionUpgraded flag, printed under the label Transaction.
 */
package unnamed

data class SessionTransaction(
	val transaction: TransactionResult,
	val sessionUpgraded: Boolean,
) : Transaction2
{
	override fun toString(): String =
		"Transaction(transaction=$transaction, sessionUpgraded=$sessionUpgraded)"
}

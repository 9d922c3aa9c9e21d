/*
 * Outcome holding the transaction result and a session-upgraded flag.
 */
package unnamed

data class Finished(val transaction: TransactionResult2, val sessionUpgraded: Boolean) : TransactionOutcome

/*
 * DepositState with deposit ids and an optional amount format, printed as Completed(...).
 */
package unnamed

internal data class CompletedDeposits(
    val depositIds: Set<String>,
    val amountFormat: String?
) : DepositState {
    override fun toString(): String =
        "Completed(depositIds=$depositIds, amountFormat=$amountFormat)"
}

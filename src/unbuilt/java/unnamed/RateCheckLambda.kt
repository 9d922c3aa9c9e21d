/*
 * Maps the repository's order state for key, kind, the account's client order index and amount to
 * a nullable flag.
 */
package unnamed

import java.math.BigDecimal

class RateCheckLambda(
    private val repository: DelegateWrapper,
    private val key: String,
    private val kind: Int,
    private val account: OperationRecord,
    private val amount: BigDecimal
) {
    suspend operator fun invoke(): Boolean? = when (repository.resolveOrderState(key, kind, account.clientOrderIndex, amount)) {
        null -> null
        // Only the first declared OrderState gives true. Every other state gives false.
        OrderState.values()[0] -> true
        else -> false
    }
}

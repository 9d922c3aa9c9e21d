/*
 * Holds a transfer's account, amount, recipient, optional memo and payload, exposing amount as
 * model, account as scope and isMax as the enabled flag through FlowState.
 */
package unnamed
import unnamed.Container as FlowState

import com.ionspin.kotlin.bignum.integer.BigInteger

data class Transfer2(
    val account: AccountId,
    val amount: BigInteger,
    val isMax: Boolean = false,
    val to: Address,
    val memo: String? = null,
    val payload: String? = null
) : FlowState {
    override fun getModel(): BigInteger =
        amount

    override fun isEnabled(): Boolean =
        isMax
    override fun getScope(): AccountId =
        account

    override fun toString(): String =
        "Transfer(account=$account, amount=$amount, isMax=$isMax, to=$to, memo=$memo, payload=$payload)"
}

package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

data class Transfer2(
    val account: AccountId,
    val amount: Amount4,
    val isMax: Boolean = false,
    val to: Address,
    val memo: String? = null,
    val payload: String? = null
) : FlowState {
    override val model: Amount4
        get() = amount

    /**
     * isEnabled reports isMax, so it is true only for a send-the-maximum transfer.
     */
    override val isEnabled: Boolean
        get() = isMax
    override val scope: AccountId
        get() = account

    override fun toString(): String =
        "Transfer(account=$account, amount=$amount, isMax=$isMax, to=$to, memo=$memo, payload=$payload)"
}

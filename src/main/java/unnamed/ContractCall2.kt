/*
 * Holds a contract call's account, target address, amount and data, exposing amount as model and
 * account as scope through FlowState.
 */
package unnamed
import unnamed.Container as FlowState

import com.ionspin.kotlin.bignum.integer.BigInteger

data class ContractCall2(
    val account: AccountId,
    val contract: Address,
    val amount: BigInteger,
    val data: String
) : FlowState {
    override fun getModel(): BigInteger =
        amount

    override fun getScope(): AccountId =
        account

    /**
     * Mixes the same four fields that equals compares, so equal calls hash equally.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + contract.hashCode()
        return result * 31 + data.hashCode()
    }

    override fun toString(): String =
        "Call(account=$account, amount=$amount, contract=$contract, data=$data)"
}

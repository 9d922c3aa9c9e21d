/*
 * Signs an amount with a new key through BatchSigner, then prices the first encoded output by
 * asking the RPC client for an L1 fee.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

public class MarketSyncer(
    private val api: EthereumRpcClient,
    private val store: TransactionBuilder,
    private val cache: RpcOwner,
    private val scope: FeeCalculator2,
) {
    // Signs, then asks for the fee of the first signed output's encoded bytes.
    public suspend fun sync(container: Container, account: AccountProvider, amount: BigInteger): Fee2 {
        val signed = BatchSigner.signWithNewKey(store, container, account, amount)
        // These casts throw ClassCastException if the signer returns another shape, and first()
        // throws on an empty outputs list.
        val value = (signed as Outcome3).value
        val bytes = (value as SigSet).outputs.first().let { (it as SigningOutput2).encoded }.toByteArray()
        // The network comes from the container's scope, not from this class's scope field.
        val network = container.scope.network
        val fee: Fee2 = api.getL1Fee(network, bytes)
        return fee
    }
}

/*
 * Reads one fee value from a network, with the strategy fixed at construction by a byte. Value 1
 * reads baseFeePerGas from an eth_getBlockByNumber response. Value 0 asks the core client for a
 * gas price. Any other value calls eth_feeHistory and reduces its baseFeePerGas list to the single
 * BigInteger? result.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

class RpcFetchCoroutine(
    val isFeeParam: Byte,
    val firstClient: RpcOwner,
    text: CoinNetwork
) {
    val chainSelector = text
    suspend operator fun invoke(): BigInteger? {
        return when (this.isFeeParam) {
            1.toByte() -> {
                firstClient.coreClient.run {
                    callNetwork(
                        networkId = chainSelector,
                        method = "eth_getBlockByNumber",
                        responseSerializer = EthereumBlock.serializer(),
                        params = RpcParams.DEFAULT,
                        FunctionDispatcher(27.toByte())
                    ).baseFeePerGas
                }
            }
            0.toByte() -> {
                // A network that is not an EvmCoinNetwork gets zero and no request is made.
                if (chainSelector !is EvmCoinNetwork) return BigInteger.ZERO
                firstClient.coreClient.fetchGasPrice(chainSelector)
            }
            else -> {
                firstClient.coreClient.let {
                    // Each fee-history entry passes through N, and m0 then collapses the list into
                    // the returned value.
                    it.callNetwork(
                        networkId = chainSelector,
                        method = "eth_feeHistory",
                        responseSerializer = FeeHistoryResponse.serializer(),
                        params = RpcParams.DEFAULT,
                        FunctionDispatcher(26.toByte())
                    ).baseFeePerGas.map { it.N() }.m0()
                }
            }
        }
    }
}

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

/**
 * The base of the chain node clients (TronApi, BitcoinApi): their HTTP client ([http]) and each chain's node URL.
 * [nodeRequest] (BitcoinApi's name: [invokeWithNodeUrl]) posts a request to the chain's node.
 */
open class BaseApi(val http: HttpClient) {
    val httpClient: HttpClient get() = http

    suspend fun nodeRequest(chain: Any, block: HttpRequestBuilder.() -> Unit): HttpResponse = http.post(nodeUrl(chain), block)

    suspend fun invokeWithNodeUrl(chain: Any, block: HttpRequestBuilder.() -> Unit): HttpResponse = nodeRequest(chain, block)

    companion object {
        /** The Tron node's URL: the setting (system property) "tron.nodeUrl", else TronGrid's. */
        const val TRON_NODE_URL = "tron.nodeUrl"

        /** The Bitcoin node's (a Blockbook indexer's) URL: the setting (system property) "bitcoin.nodeUrl", else Trezor's. */
        const val BITCOIN_NODE_URL = "bitcoin.nodeUrl"

        /** The Solana node's URL (SolanaRpcClient's node://Solana.mainnet): the setting "solana.nodeUrl", else Solana's public one. */
        const val SOLANA_NODE_URL = "solana.nodeUrl"

        /** The Ethereum node's URL (EthereumRpcClient's node://Ethereum.mainnet): the setting "evm.nodeUrl", as WalletConnect's. */
        const val EVM_NODE_URL = "evm.nodeUrl"

        fun nodeUrl(chain: Any): String = when (chain) {
            TronChainConfig -> System.getProperty(TRON_NODE_URL, "https://api.trongrid.io")
            BitcoinCoinId -> System.getProperty(BITCOIN_NODE_URL, "https://btc1.trezor.io")
            ExtendedWallet -> System.getProperty(SOLANA_NODE_URL, "https://api.mainnet-beta.solana.com")
            MainnetChain.INSTANCE -> System.getProperty(EVM_NODE_URL, "https://ethereum-rpc.publicnode.com")
            else -> throw IllegalArgumentException("No node URL for $chain")
        }
    }
}

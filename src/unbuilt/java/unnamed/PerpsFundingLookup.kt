package unnamed

import java.util.concurrent.CancellationException
import com.ionspin.kotlin.bignum.integer.BigInteger

class PerpsFundingLookup(
    val clientProvider: ChainClientProvider,
    val gatewayClient: TransactionGateway,
    val repository: ApiRequests
) {

    /**
     * Looks up the on-chain state of a funding transaction, best-effort. EVM chains are checked
     * through the chain client of the registry; all other chains through the history service of
     * the account's chain. Any failure other than cancellation is logged and reported as
     * UNAVAILABLE.
     */
    suspend fun lookupFunding(walletId: String, address: String, chain: CoinNetwork, txHash: String): FundingStatus {
        try {
            return if (chain is EvmCoinNetwork) {
                getStatus(chain, txHash)
            } else {
                getTransactionStatus(walletId, address, chain, txHash)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; only other failures become
            // UNAVAILABLE.
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps funding: could not look up $txHash on ${chain.config().id}")
            return FundingStatus.UNAVAILABLE
        }
    }

    /**
     * EVM lookup. UNAVAILABLE if the registry has no lazy client for this chain id; otherwise one
     * of KNOWN, REVERTED or UNKNOWN.
     */
    suspend fun getStatus(chain: CoinNetwork, txHash: String): FundingStatus {
        val client = (clientProvider.registry()
            .lookup(chain.config().id).resolution as? LazyServiceContainer)
            ?.client()
            ?: return FundingStatus.UNAVAILABLE // No client for this chain/network

        val receipt = client.getTransactionReceipt(chain, txHash)
        // Receipt status 1 means KNOWN and 0 means REVERTED. Without a receipt, a transaction
        // found by hash still counts as KNOWN.
        return when {
            receipt?.status == BigInteger.ONE -> FundingStatus.KNOWN
            receipt?.status == BigInteger.ZERO -> FundingStatus.REVERTED
            client.getTransactionByHash(chain, txHash) != null -> FundingStatus.KNOWN
            else -> FundingStatus.UNKNOWN
        }
    }

    /**
     * Looks up the transaction through the history service of the account's chain. A missing
     * account is reported as UNAVAILABLE.
     */
    suspend fun getTransactionStatus(
        walletId: String, address: String, chain: CoinNetwork, txHash: String
    ): FundingStatus {
        val account = repository.requestWithOptional(walletId, address)
            ?.account?.details()
            ?: return FundingStatus.UNAVAILABLE

        val serviceClient = gatewayClient.chainProvider.provider()
            .forChain(account.network.chain().config().id)
        val (transaction, txError) = serviceClient.history.lookupTransaction(account, txHash, BigInteger.ZERO)

        if (txError is NetworkFailure) return FundingStatus.UNKNOWN
        // A Bitcoin node's definitive "not found" answer counts as UNKNOWN rather than UNAVAILABLE.
        if (chain is BitcoinCoinId) {
            val rpcError = txError?.cause as? RpcError
            if (rpcError != null) {
                val sentinel = "Transaction '$txHash' not found"
                // Only the bare sentinel matches. The same text followed by " (" and more detail
                // falls through to UNAVAILABLE.
                if (rpcError.code == 400 && rpcError.message.contains(sentinel) && !rpcError.message.contains("$sentinel (")) {
                    return FundingStatus.UNKNOWN
                }
            }
        }
        // Must come after the Bitcoin check, or the node's "not found" answer would become
        // UNAVAILABLE.
        if (txError != null) return FundingStatus.UNAVAILABLE

        return when (transaction!!.state) {
            PendingState, SettledState -> FundingStatus.KNOWN
            is RevertedState -> FundingStatus.REVERTED
        }
    }
}

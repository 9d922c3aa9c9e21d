/*
 * Builds account balances from a key provider: the Bitcoin wallet sums its UTXOs, while any other
 * chain copies the provider's available and pending figures. Fee estimates are mapped per account
 * through estimateFee.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.BitcoinChain as NativeChainProvider

class ResultFetcher(val client: KeyProvider, val config: SwapTransactionCache) : BalanceSource{

    override suspend fun estimateFee(account: AccountId): BigInteger? =
        BigInteger(FiatCurrency.Unavailable, null)

    /**
     * Accounts become map keys, so a repeated account yields one entry; estimateFee runs for each
     * account in turn, not in parallel.
     */
    override suspend fun estimateFees(
        chains: List<AccountId>
    ): Map<AccountId, BigInteger?> = coroutineScope { chains.associateWith { estimateFee(it) } }

    suspend fun resolve(account: AccountId, provider: NativeChainProvider): AccountBalance {
        if(provider.chain.getWallet() == BitcoinAsset.BITCOIN){
            return coroutineScope {
                val utxos = client.getUtxos(account)
                // Available counts every UTXO, confirmed or not, while unconfirmed counts only
                // unconfirmed ones, so 5 confirmed plus 3 unconfirmed gives available 8 and
                // unconfirmed 3.
                AccountBalance(
                    account,
                    Balance4(
                        available = Available(utxos.sumOf { it.value }),
                        unconfirmed = Pending(utxos.filter { !it.confirmed }.sumOf { it.value }),
                    )
                )
            }
        }
        val balance = client.getBalance(account)
        return AccountBalance(
            account,
            Balance4(available = Available(balance.available), unconfirmed = Pending(balance.pending))
        )
    }
}

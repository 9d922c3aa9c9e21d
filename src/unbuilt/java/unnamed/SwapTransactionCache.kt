/*
 * Keeps a list of pending outputs per wallet id and merges it with the spendable outputs that the
 * API reports. Entries are removed once given inputs spend them. Every public method runs under
 * one Mutex, so reads, merges and removals never interleave. Outputs and inputs are matched by the
 * pair of transaction id and output index.
 */
package unnamed

import com.ixdarex.core.CoinType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 按账户维护一组待处理的输出。
 * 获取的可花费输出会与缓存的输出合并。
 */
class SwapTransactionCache(private val api: BitcoinApi) {

    private val mutex = Mutex()
    private val entriesByKey = mutableMapOf<String, MutableList<PendingOutput>>()

    /**
     * 获取给定账户缓存的输出。
     */
    suspend fun getEntriesFor(accountId: AccountId): List<PendingOutput> {
        mutex.withLock {
            // Accounts that share a wallet id share one list, and an unknown id yields an empty
            // list.
            return entriesByKey[accountId.wallet.id].orEmpty()
        }
    }

    /**
     * 获取给定账户的可花费输出，并与缓存的输出合并。
     */
    suspend fun fetchAndMerge(accountId: AccountId): List<UnspentOutput> {
        mutex.withLock {
            val actualUtxos = api.getSpendableOutputs(accountId).toMutableList()
            // The derivation path is set only when the account has an xpub; otherwise it is null.
            val fromBatch = entriesByKey[accountId.wallet.id].orEmpty().map { pending ->
                val derivationPath = accountId.xpub?.let { CoinType.Bitcoin.derivationPath() }
                UnspentOutput.from(pending, derivationPath)
            }
            fromBatch.forEach { utxo ->
                val matches = actualUtxos.any { it.txid == utxo.txid && it.vout == utxo.vout }
                // Added entries join actualUtxos, so an output repeated in the cache is added only
                // once. Example: the API gives (a,0) and the cache holds (a,0),(b,1), so the
                // result is (a,0),(b,1).
                if (!matches) {
                    actualUtxos.add(utxo)
                }
            }
            return actualUtxos
        }
    }

    suspend fun hasEntries(): Boolean {
        mutex.withLock {
            // Keys whose list is empty, such as those left by clearEntries, do not count.
            return entriesByKey.values.any { it.isNotEmpty() }
        }
    }

    /**
     * 清空每个账户的输出集合，保留账户键。
     */
    suspend fun clearEntries() {
        mutex.withLock {
            for (key in entriesByKey.keys) {
                // Replacing the value of an existing key is not a structural change, so putting
                // while iterating the keys does not throw.
                entriesByKey.put(key, mutableListOf())
            }
        }
    }

    /**
     * 移除已被给定交易输入花费的缓存输出。
     */
    suspend fun removeConfirmed(spent: List<TxReference>) {
        mutex.withLock {
            // All inputs are converted before anything is removed. A null outPoint or hash throws
            // IllegalStateException and leaves the cache unchanged.
            val prevouts = spent.map { s ->
                val txId = checkNotNull(
                    s.outPoint?.hash?.hex()?.let { StringCodec.decode(it).reversedArray().toByteString().hex() }
                ) { "Invalid txId hash ${s.outPoint}" }
                TxInput(
                    txId = txId,
                    vout = checkNotNull(s.outPoint) { "Invalid input ${s.outPoint}" }.index
                )
            }
            // 找出每个账户中已被花费的输出并移除。
            for ((accountKey, entries) in entriesByKey) {
                val confirmed = prevouts.findSpent(entries)
                if (confirmed.isNotEmpty()) {
                    entriesByKey[accountKey]?.removeAll(confirmed)
                }
            }
        }
    }
}

private fun List<TxInput>.findSpent(transfers: List<PendingOutput>): ArrayList<PendingOutput> {
    // Example: inputs [(a,0)] with entries [(a,0),(a,1)] return [(a,0)].
    val spentKeys = map { it.txId to it.vout }.toSet()
    val paired = ArrayList<PendingOutput>()
    for (t in transfers) {
        if ((t.txid to t.vout) in spentKeys) {
            paired.add(t)
        }
    }
    return paired
}

/*
 * Brings together access to transaction events. It can fetch a remote page, fall back to cached
 * events, read and write a lazily opened key-value cache whose writes are mirrored into a flow,
 * and list recent distinct recipients. The companion's loaders run their reads on Dispatchers.IO.
 */
package unnamed

import android.content.Context
import com.peldevex.wallet.data.events.tx.db.TxDatabase
import io.garvora.models.AccountEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class TxEventsRepository(
    scope: CoroutineScope,
    context: Context,
    val preferences: ApiClient,
    val apiClient: PriceService,
    collectiblesDataSource: CollectiblesDataSource,
    ratesRepository: RatesRepository,
) {
    init {
        // Builds a database named tx_database with an IO query context, once for each repository
        // created.
        val builder = DatabaseBuilders.create(context, TxDatabase::class.java, "tx_database")
        builder.factory = DatabaseFactory(0)
        builder.setQueryContext(Dispatchers.IO)
        // The built database is not kept
        builder.build()
    }

    /**
     * SYNCHRONIZED ensures that concurrent first reads of database create only one instance.
     */
    val databaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DispatchLambda8(scope, context, 26))
    val eventSource = EventsStore(collectiblesDataSource, ratesRepository, preferences)
    val repository = TaggedHolder3(preferences, apiClient, eventSource)

    val database: TxEventsCache
        get() = databaseLazy.value

    val mutableState = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * The state is collected in scope only while it has subscribers, and it starts as an empty
     * map.
     */
    val state = mutableState.stateIn(scope, SharingStarted.WhileSubscribed(), emptyMap())

    suspend fun fetchRemoteEvents(query: TxFetchQuery): TxPage {
        // coroutineScope returns only after every child started inside it has finished.
        val list = coroutineScope { fetchRemoteSnapshot(query, repository) }
        // The query's before timestamp becomes from, and its after timestamp becomes optimistic.
        return TxPage(
            source = ExecutionSide.REMOTE,
            values = list,
            from = query.beforeTimestamp,
            optimistic = query.afterTimestamp,
            limit = query.limit
        )
    }

    suspend fun fetchEvents(walletKey: WalletKey, address: String): AccountEvents? {
        // Remote results are tried first. Only a null result leads to the cached-or-default read.
        val remote = withContext(Dispatchers.IO) { fetchTypes(walletKey, address, null) }
        return remote ?: withContext(Dispatchers.IO) { fetchCachedOrDefault(walletKey, address, 10) }
    }

    fun getCachedValue(key: String): String? {
        // Keys are read with a "tx_" prefix, so the key "abc" looks up "tx_abc".
        return database.store.value.getString("tx_$key")
    }

    fun putValue(key: String, value: String) {
        val cache = database
        // The flow is updated only when edit reports success. Adding the pair replaces any earlier
        // value stored under the same key.
        if (cache.store.value.edit(CacheWriteAction(cache, key, value))) {
            val valuesFlow = cache.valuesFlow
            valuesFlow.value = valuesFlow.value + (key to value)
        }
    }

    suspend fun getUniqueEventsFor(address: String, symbol: String): List<HistoryEntry> {
        // A null result from the loader yields an empty list.
        val events = loadTransactions(this, address, symbol) ?: return emptyList()

        // Keeps only outgoing entries to other addresses, the first one for each recipient, up to
        // six. For example, recipients A, B, A, C become A, B, C.
        return events
            .filter { it.sender == address && it.recipient != address }
            .distinctBy { it.recipient }
            .take(6)
    }

    companion object {
        /**
         * For the prefix "tx" and a wallet key named MAIN, the result is "tx_main".
         */
        fun toPrefixedLowerName(walletKey: WalletKey, prefix: String): String {
            return "${prefix}_${walletKey.name.lowercase()}"
        }

        /**
         * Produces the same prefix-underscore-lowercased-name string as toPrefixedLowerName.
         */
        fun toPrefixedLowerKey(walletKey: WalletKey, prefix: String): String {
            return "${prefix}_${walletKey.name.lowercase()}"
        }

        suspend fun loadEventsPage(
            owner: TxEventsRepository,
            address: String,
            symbol: String,
            walletKey: WalletKey,
            before: Long? = null,
            limit: Int = 10
        ): Any? {
            // Runs on IO. By default, before is null and limit is 10.
            return withContext(Dispatchers.IO) {
                readEventsPage(owner, address, symbol, walletKey, before, limit)
            }
        }

        suspend fun loadTransactions(
            owner: TxEventsRepository,
            address: String,
            symbol: String,
            before: Long? = null,
            limit: Int = 30
        ): List<HistoryEntry>? {
            // Runs on IO with a default limit of 30. limit is passed before before, the reverse of
            // this method's own parameter order.
            return withContext(Dispatchers.IO) {
                readTransactions(owner, address, symbol, limit, before)
            }
        }
    }
}

/*
 * Loads market pages, account assets and transaction pages from MarketsTrendingApi on the IO
 * dispatcher, passing each call through retryWithBackoff. A failed call is repeated only when
 * shouldRetry accepts the exception. A retry flag parsed from the error body decides when present,
 * otherwise only HTTP 503 qualifies.
 */
package unnamed

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

class AssetRepository(
    private val api: MarketsTrendingApi,
    private val json: MergingJson,
    private val cache: ContendersCache,
    private val config: MarketPageConfig
) {
    suspend fun fetchPage(page: Int, sort: String): ApiResult<PerpsMarketsPage> =
        withContext(DispatcherFactory.IO_DISPATCHER) {
            val response = retryWithBackoff {
                api.getPerpsMarkets("", "", sort, page, "1h,24h,7d,30d,1y", "", "USD")
            }
            response
        }

    suspend fun fetchAccount(accountId: String): ApiResult<EnrichedAccount> =
        withContext(DispatcherFactory.IO_DISPATCHER) {
            val response = retryWithBackoff {
                api.getAssetList(accountId)
            }
            response
        }

    suspend fun fetchTransactions(page: Int, cursor: String): ApiResult<TransactionPage> =
        withContext(DispatcherFactory.IO_DISPATCHER) {
            val response = retryWithBackoff {
                api.fetchEthTransactions(cursor, page, SexyDataStore.WALLET_ADDRESS)
            }
            response
        }

    /**
     * Calls the API once without retry; a failed result gives an empty list. Otherwise it keeps
     * the first market for each id, up to eight.
     */
    suspend fun fetchDistinctItems(): List<StateHolder5> {
        val result = withContext(DispatcherFactory.IO_DISPATCHER) {
            api.getPerpsMarkets(
                "",
                "",
                HleValue.ALL.value,
                0,
                SefValue.VOLUME.value,
                "",
                "USD"
            )
        }
        val page = result.getOrNull() ?: return emptyList()

        return page.markets
            .distinctBy { it.id }
            .take(8)
    }

    /**
     * Makes up to three calls: two caught attempts followed by waits of 1000 ms and 2000 ms, then
     * a final call whose exception propagates. Cancellation and non-retryable errors are rethrown
     * at once with no wait.
     */
    suspend fun <T> retryWithBackoff(block: suspend () -> T): T {
        repeat(2) { attempt ->
            try {
                return block.invoke()
            } catch (e: Throwable) {
                if (e is CancellationException || !shouldRetry(e)) throw e
                delay(1000L shl attempt)
            }
        }
        return block.invoke()
    }

    private fun shouldRetry(e: Throwable): Boolean {
        // Only ClientException and ServerException can be retried; any other throwable returns
        // false.
        val (statusCode, body) = when (e) {
            is ClientException -> e.statusCode to (e.response as? ClientErrorResult<*>)?.message
            is ServerException -> e.statusCode to (e.response as? ServerErrorResult<*>)?.message
            else -> return false
        }
        val code = (statusCode as Number).toInt()

        // The error body may carry an explicit retry flag; otherwise only 503 is retried
        val retryable = body?.toString()?.let {
            // A body that fails to parse gives null and falls back to the 503 check. Example: a
            // 400 whose body parses with value true is retried, while a 500 with no body is not.
            runCatching {
                JsonFactory.instance().c(TokenPayload.Companion.serializer(), it).value
            }.getOrNull()
        }

        return retryable ?: (code == 503)
    }
}

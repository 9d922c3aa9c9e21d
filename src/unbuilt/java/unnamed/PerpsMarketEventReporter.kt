/*
 * Compares perps markets with a table loaded from the repository. fetchMarketData loads on the IO
 * dispatcher and returns null for an empty table, and the other methods build on it.
 * reportNewEvents sends one exception per market index missing from the table.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

internal class PerpsMarketEventReporter(
    private val repository: PerpsSecurityRepository,
) {

    /**
     * Concurrent set whose add returns false for an index already recorded, so each index is
     * reported at most once per reporter, even across concurrent calls.
     */
    private val reportedIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    private val exceptionRecorder: (Throwable, Map<String, String>) -> Unit = CrashReporter::recordException

    // Без загруженных данных о маркетах символ считается совпадающим
    public suspend fun isSymbolMatching(marketIndex: Int, expectedSymbol: String): Boolean {
        val result = fetchMarketData() ?: return true
        return result.entriesByKey[marketIndex]?.symbol == expectedSymbol
    }

    public suspend fun reportNewEvents(marketIndices: List<PerpsMarket>) {
        if (marketIndices.isEmpty()) return

        val securityMap = fetchMarketData() ?: return

        val idsToReport =
            marketIndices.filter {
                    // containsKey runs first, so indices found in the table are never added here
                    // and could still be reported if they later go missing.
                    !securityMap.entriesByKey.containsKey(it.marketIndex) &&
                            reportedIds.add(it.marketIndex)
                }


        idsToReport.forEach { market ->
            try {
                val metadata = mapOf(
                    "perps_market_index" to market.marketIndex.toString(),
                    "perps_symbol" to market.symbol,
                    "perps_security_version" to securityMap.id.toString()
                )
                exceptionRecorder.invoke(MissingMarketException(market.marketIndex), metadata)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.logError(e)
            }

        }
    }

    public suspend fun fetchMarketData(): LocaleTable? =
        withContext(Dispatchers2.IO_DISPATCHER) { repository.load() }
            ?.takeIf { it.entriesByKey.isNotEmpty() }

    public suspend fun fetchPriceMap(): Map<Int, String>? {
        return fetchMarketData()?.entriesByKey?.mapValues { it.value.symbol }
    }
}

/*
 * Runs one chain request for a query, chosen by kind, and wraps the outcome. Kinds 0, 1 and the
 * default call retryWithBackoff with a TxDetailsRequest and map the response into a SuccessResult.
 * Any other failure in those kinds becomes a FailureResult built by ErrorMapper. Kind 2 instead
 * switches to the background dispatcher and returns whatever ChainIoTask produces. Every try
 * branch rethrows cancellation, so stopping the coroutine is never reported as a failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RequestCoroutine(
    val client: ChainClient,
    val query: String,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                return try {
                    // The final argument picks the request variant: 0 here, 2 and 3 in the other
                    // wrapped branches.
                    val account = client.retryWithBackoff(TxDetailsRequest(client, query, null, 0))
                    SuccessResult(ChainMappers.mapAccount(account as Account2))
                } catch (c: Throwable) {
                    // Rethrowing lets the parent scope cancel normally instead of receiving a
                    // FailureResult.
                    if (c is CancellationException) throw c
                    AppLogger.logError(c)
                    FailureResult(ErrorMapper.fromThrowable(c))
                }
            }

            1 -> {
                return try {
                    val state = (client.retryWithBackoff(TxDetailsRequest(client, query, null, 2))
                            as StateResponse).state
                    // A null state yields SuccessResult(null) rather than a failure.
                    SuccessResult(state?.let {
                        StateSummary(
                            ValueConverters.convert(it.primary),
                            ValueConverters.convert(it.secondary),
                            ValueConverters.convert(it.tertiary),
                        )
                    })
                } catch (c: Throwable) {
                    if (c is CancellationException) throw c
                    val error = ErrorMapper.fromThrowable(c)
                    // A read-only token is an expected state and is not logged.
                    if (error != ReadonlyTokenError) {
                        AppLogger.logError(c)
                    }
                    FailureResult(error)
                }
            }

            2 -> {
                // There is no try here, so errors from ChainIoTask reach the caller unwrapped.
                return withContext(BackgroundDispatcher.instance, ChainIoTask(client, query, null))
            }

            else -> {
                return try {
                    val entry = client.retryWithBackoff(TxDetailsRequest(client, query, null, 3)) as RawEntry
                    SuccessResult(EntryValue(entry.first, entry.second))
                } catch (c: Throwable) {
                    if (c is CancellationException) throw c
                    AppLogger.logError(c)
                    FailureResult(ErrorMapper.fromThrowable(c))
                }
            }
        }
    }
}

/*
 * Finds a payment outcome in two ways. One path watches the state store's update flow for a
 * finished session transaction. The other polls the remote source by timestamp and picks the
 * newest fresh transaction. collectRecentIds gives a set of ids older than a cutoff, and a set of
 * that shape fits the excludeIds parameter of the polling method.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class PaymentStore(
    val api: StateStore,
    val store: RemoteDataSource,
    val updates: Flow<Any?>,
) {

    val fallback: () -> Long = System::currentTimeMillis

    /**
     * Passes each update from observeUpdates to handlePaymentIntentRef, then returns the first one
     * that toRecord turns into a Finished, wrapped in PaymentOutcomePaymentRecord; firstOrNull
     * stops collecting once that match arrives.
     */
    suspend fun fetchOnce(
        transactionId: ChallengeStep,
        sessionId: ConnectionHandle,
        env: ContextSource
    ): Any {
        return try {
            val first = api
                .observeUpdates(transactionId, sessionId.id)
                .onEach { handlePaymentIntentRef(env, it) }
                .mapNotNull { toRecord(it)?.let(::PaymentOutcomePaymentRecord) }
                .firstOrNull()

            first ?: PaymentOutcomeFullFlowFailure(NoPaymentRecord, null)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (cause: Exception) {
            PaymentOutcomeFullFlowFailure(UnexpectedFailure(cause), null)
        }
    }

    /**
     * Makes up to three attempts, waiting retryDelay (2 s) before the second and third. The
     * returns inside the inline onSuccess lambda leave this whole function, not just the lambda.
     */
    suspend fun fetchLatestWithRetry(
        now: Long,
        excludeIds: Set<String>?,
        env: ContextSource,
    ): Any {
        var lastThrowable: Throwable? = null
        repeat(3) { idx ->
            if (idx > 0) {
                delay(retryDelay)
            }

            // Each attempt suspends here until the updates flow emits true.
            updates.first { it == true }

            // Looks two minutes back, then keeps only transactions from the last ten seconds.
            val fetch = store.fetchByTimestamp(
                timestamp = now - 120_000L,
                ctx = env
            )

            // A missing or unparseable timestamp counts as now, so such transactions pass the
            // freshness filter. With now = 1,000,000, a transaction at 995,000 is kept and one at
            // 985,000 is dropped.
            fetch.onSuccess { txs ->
                val fresh =
                    txs.filterNot { excludeIds?.contains(it.id) == true }
                        .filter { (it.timestamp?.toLongOrNull() ?: now) >= now - 10_000L }
                        .maxByOrNull { tx -> tx.timestamp?.toLongOrNull() ?: Long.MIN_VALUE }
                if (fresh != null) {
                    return PollOutcomePayment(fresh.id)
                }
                // NotFound is returned only on the final attempt, and only if no earlier attempt
                // failed. A failure on any attempt means the loop instead ends in an RpcError
                // carrying the last failure.
                if (idx == 2 && lastThrowable == null) {
                    return PollOutcomeNotFound
                }
            }.onFailure { throwable ->
                lastThrowable = throwable
            }
        }

        return PollOutcomeRpcError(lastThrowable)
    }

    /**
     * Returns null when the fetch fails. Otherwise it returns the ids stamped strictly before
     * `before`; a missing or unparseable timestamp counts as Long.MIN_VALUE, so those ids are
     * included.
     */
    suspend fun collectRecentIds(now: Long, before: Long, ctx: ContextSource): Set<String>? {
        val snapshot = store.fetchByTimestamp(
            timestamp = now - 120_000L,
            ctx = ctx
        )
        return snapshot
            .getOrNull()
            ?.filter { (it.timestamp?.toLongOrNull() ?: Long.MIN_VALUE) < before }
            ?.mapTo(mutableSetOf()) { it.id }
    }

    companion object {
        /**
         * Only SessionTransaction yields a record. Because the when has no else branch, the
         * expression must cover every subtype.
         */
        fun toRecord(intentRef: PaymentIntentRef): Finished? = when (intentRef) {
            is SessionTransaction -> Finished(
                payment = intentRef.transaction,
                sessionUpgraded = intentRef.sessionUpgraded,
            )

            is Connection,
            is SessionIntent,
            is Identity,
            is ExpiredIntent,
            is PendingIntent -> null
        }
        val paymentKind: TransactionKind = TransactionKind.Payment
        val challengeKind: TransactionKind = TransactionKind.Challenge

        val requestTimeout: Duration = 60.seconds
        val pollWindow: Duration = 3.minutes
        val retryDelay: Duration = 2.seconds
    }
}

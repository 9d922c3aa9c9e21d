/*
 * Bridges a callback-based billing connection to coroutines. One client is built when the manager
 * is constructed and held in a volatile field. Every query goes through withBillingClient, which
 * uses that client directly when it is ready and connected, or otherwise waits on any pending
 * connection before reading the field again. Pending in-app purchases are fetched under a timeout
 * and published through a state flow. Purchase updates arrive through onPurchasesUpdated and are
 * pushed, errors included, to a shared flow.
 */
package unnamed
import kotlinx.serialization.KSerializer

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("MagicNumber")
class BillingManager(private val context: Context) {
    companion object {
        private const val TAG = "BillingManager"

        /**
         * Logs the throwable's message, or msg when that is null, then msg with the stack trace,
         * and reports the throwable to Crashlytics.
         */
        private fun logError(msg: String, throwable: Throwable) {
            Logger.error(TAG, throwable.message ?: msg)
            Logger.error(TAG, msg, throwable)

            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private var ready = false
    private var pendingDeferred: CompletableDeferred<Unit>? = null
    private var lastRetryTime = 0L

    /**
     * Volatile so a coroutine on another thread sees the latest client when withBillingClient
     * reads it.
     */
    @Volatile
    private var billingClient: ConnectionSession = createBillingClient()

    /**
     * Null until the first fetch ends; after that a list, which is empty when the query failed or
     * timed out.
     */
    private val _pendingPurchases = MutableStateFlow<List<Any>?>(null)
    val pendingPurchases = _pendingPurchases.asStateFlow()

    /**
     * The 16 extra slots let tryEmit succeed without suspending while collectors lag; when they
     * are full, tryEmit returns false and that update is lost.
     */
    private val _purchaseUpdates = MutableSharedFlow<PurchasesUpdated2>(
        extraBufferCapacity = 16
    )
    val purchaseUpdatesFlow: SharedFlow<PurchasesUpdated2> = _purchaseUpdates.asSharedFlow()

    /**
     * Cancellation is rethrown so timeouts and scope cancellation still propagate; any other
     * failure is logged and yields an empty list.
     */
    private suspend fun ConnectionSession.queryPendingPurchases(): List<Any> {
        return try {
            val params = MoonPayBridge(
                KSerializer()
                    .apply { productType = "inapp" }
            )

            awaitPurchases(params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError("Failed to get pending purchases", e)
            emptyList()
        }
    }

    /**
     * The password and addresses arguments are not read. If connecting and querying take more than
     * 5 seconds, the result is null and an empty list is published, as for a failed query.
     */
    suspend fun fetchPurchasesWithTimeout(password: String, addresses: ArrayList<User?>) {
        val result = withTimeoutOrNull(5.seconds) {
            withBillingClient { queryPendingPurchases() }
        }

        _pendingPurchases.value = result ?: emptyList()
    }

    /**
     * Suspends until ProductDetailsCallback resumes cont; cancelling the caller cancels the wait.
     */
    private suspend fun ConnectionSession.awaitProductDetails(
        params: SolanaTransactionProcessor,
    ): List<Any> = suspendCancellableCoroutine { cont ->
        val cf = ProductDetailsCallback(cont)
        queryProductDetails(params, cf)
    }

    /**
     * The fast path needs the client to be ready and its state, read under stateLock, to equal 2.
     * Otherwise it awaits pendingDeferred when one is set and then reads billingClient again, so a
     * client swapped in meanwhile is used. If that wait passes 10 seconds, it throws
     * LocalizedException.
     */
    private suspend fun <T> withBillingClient(block: suspend ConnectionSession.() -> T): T {
        val client = billingClient
        if (client.isReady()) {
            val state = synchronized(client.stateLock) { client.connectionState }
            // Reuse the client only while it reports an established connection
            if (state.toInt() == 2) {
                return client.block()
            }
        }
        val connected = withTimeoutOrNull(10_000L) {
            pendingDeferred?.await()
            billingClient
        } ?: throw LocalizedException("Google Play is not responding", 5)
        return connected.block()
    }

    /**
     * The builder is filled with this manager as listener before the checks, and
     * useAlternativeClient picks between ExtendedConnectionSession and ConnectionSession.
     */
    private fun createBillingClient(): ConnectionSession {
        val context = this.context
        val builder = ConnectionSessionBuilder(context).apply {
            listener = this@BillingManager
            pendingPurchases = PendingPurchasesOptions()
        }
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (builder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        val pendingPurchases = builder.pendingPurchases
            ?: throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        val listener = builder.listener
        if (listener != null) {
            if (builder.useAlternativeClient()) {
                return ExtendedConnectionSession(pendingPurchases, context, listener, builder)
            }
            return ConnectionSession(pendingPurchases, context, listener, builder)
        }
        if (builder.useAlternativeClient()) {
            return ExtendedConnectionSession(pendingPurchases, context, builder)
        }
        return ConnectionSession(pendingPurchases, context, builder)
    }

    /**
     * A non-OK result is logged as a BillingException but still emitted, so collectors see
     * failures too; a null purchase list becomes empty.
     */
    fun onPurchasesUpdated(billingResult: BillingResponse, purchases: List<Any>?) {
        if (!billingResult.isOk()) {
            val error = BillingException(billingResult.responseCode, false)
            logError("Purchases updated", error)
        }

        _purchaseUpdates.tryEmit(
            PurchasesUpdated2(
                billingResult = billingResult,
                purchases = purchases ?: emptyList()
            )
        )
    }

    /**
     * Runs the query task with a 30 second limit on the client's executor, with QueryTimeoutTask
     * as the timeout action. When runWithTimeout returns null, the callback gets the connection
     * error result and an empty list at once, so the coroutine resumes.
     */
    private suspend fun ConnectionSession.awaitPurchases(params: MoonPayBridge): List<Any> =
        suspendCancellableCoroutine { cont ->
            val callback = PurchasesCallback(cont)
            val productType = params.productType
            val timeoutResult = ConnectionSession.runWithTimeout(
                PurchasesQueryTask(this, callback, productType),
                30_000L,
                QueryTimeoutTask(this, callback),
                timeoutHandler(),
                executor(),
            )
            if (timeoutResult == null) {
                val errorResult = connectionErrorResult()
                logResult(25, 9, errorResult)
                callback.onResult(errorResult, ImmutableListCompat.EMPTY)
            }
        }
}

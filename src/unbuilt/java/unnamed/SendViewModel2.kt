/*
 * Submits a perps auto-close order and publishes the outcome. Each PerpsAutoCloseDraft action is
 * paired with the latest uiState value and passed to sendTransaction. The result is wrapped in a
 * ResultState and exposed through resultState. sendTransaction authorizes the wallet to get a key,
 * places the order on the IO dispatcher under one random orderUid, and hands the placed payload to
 * the navigator so the wallet can sign it. It then waits up to TIMEOUT for the operation to
 * finish. Every failure becomes an OrderFailed error carrying a string resource, and cancellations
 * return IdleState.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

import com.peldevex.tonkeeper.R
class SendViewModel2(
    private val accountId: Int,
    private val repository: PerpsOrderService,
    private val navigator: PerpsOperationCoordinator,
    private val transactionSender: PerpsActivator,
    wallets: Dispatcher2
) : ActionDispatcher5(), ActionHandler {

    val uiState = cacheState(wallets.balances)
    val resultState = cacheState(
        transformStateFirst(
            combineLatest(actions.filterIsInstance<PerpsAutoCloseDraft>(), uiState) { order, signer -> order to signer }
        ) { (order, signer) ->
            sendTransaction(order, signer)
        }.map { ResultState(false, it, false) },
        initial = ResultState(false, null, false)
    )

    /**
     * Only a record with SUCCESS status gives SuccessState. A FAILED record uses its own status
     * message resource. A timeout (null record) or any other status gets a fixed resource.
     */
    private suspend fun requestWithTimeout(walletId: String, orderUid: String): SubmitResult {
        val record = withTimeoutOrNull(TIMEOUT) {
            repository.awaitOperation(walletId, orderUid)
        }
        val status = record?.status
        if (status == Status.SUCCESS) {
            return SuccessState
        }
        // Runs on every non-success path, including timeout, so the order is unblocked before the
        // error is returned.
        navigator.removeBlocked(orderUid)
        return if (record != null && status == Status.FAILED) {
            ErrorState(PerpsAutoCloseSubmitError.OrderFailed(null, record.getStatusMessageRes()))
        } else {
            ErrorState(PerpsAutoCloseSubmitError.OrderFailed(null, 2131953068))
        }
    }

    private suspend fun sendTransaction(order: PerpsAutoCloseDraft, wallet: WalletEntity?): SubmitResult {
        // A null wallet fails at once with the default error, before any authorization is
        // attempted.
        wallet ?: return ErrorState(defaultError)
        // Generated once, so both placement attempts below submit the same orderUid.
        val orderUid = Helpers.randomUuid()
        try {
            // A CANCELLED authorization returns IdleState rather than an error. Any other
            // authorization error gives the default error, and an Ok value is the key used for
            // placement.
            val key = when (val authorizeResult = transactionSender.activateEntity(wallet)) {
                is Result.Err -> if (authorizeResult.value == ProductStatus.CANCELLED) return IdleState else return ErrorState(defaultError)
                is Result.Ok -> authorizeResult.value
            }
            val request = AutoCloseOrder(wallet.c, accountId, order.request)
            // Two attempts; retryable failures move on to the next one
            repeat(2) {
                // Placement runs on the IO dispatcher; the rest of the method stays on the
                // caller's context.
                val placed = withContext(Dispatchers.IO) {
                    repository.placeOrder(request, key, orderUid)
                }
                when (placed) {
                    is Result.Err -> {
                        val error = placed.value
                        // Only a Validation error whose code is in PerpsRetryPolicy.retryableCodes
                        // falls through to the next attempt. Every other placement error ends the
                        // method here.
                        if (!(error is PerpsFailureCode.Validation && PerpsRetryPolicy.retryableCodes.contains(error.code))) {
                            return ErrorState(
                                when {
                                    error == PerpsFailureCode.Unavailable ->
                                        PerpsAutoCloseSubmitError.OrderFailed(null, 2131953161)
                                    // For an invalid auto-close, the server's order type is parsed
                                    // so the message can name that order type.
                                    error is PerpsFailureCode.Validation && error.code == PerpsId1.InvalidAutoClose ->
                                        error.orderType.parseOrderType().let {
                                            PerpsAutoCloseSubmitError.OrderFailed(it, it.getOrderTypeStringRes())
                                        }
                                    else -> defaultError
                                }
                            )
                        }
                    }
                    is Result.Ok -> when (val r = navigator.runWithSnapshot(placed.value) { payload ->
                        transactionSender.sign(wallet, payload)
                    }) {
                        is PerpsOperationOutcome.OperationStarted -> return requestWithTimeout(wallet.c, r.orderUid)
                        is PerpsOperationOutcome.AmbiguousConflict -> return ErrorState(retryError)
                        is PerpsOperationOutcome.Failed -> {
                            // A Canceled signing failure is treated like a cancelled
                            // authorization. Validation with InvalidAutoClose, Ambiguous and
                            // insufficient funds each get their own message, and anything else
                            // gets the default error. A Retry outcome, below, instead falls
                            // through to the next attempt.
                            val e = r.error
                            if (e == PerpsOperationError.Canceled) {
                                return IdleState
                            }
                            return ErrorState(
                                if (e is PerpsOperationError.Validation && e.code == PerpsId1.InvalidAutoClose) {
                                    e.orderType.parseOrderType().let {
                                        PerpsAutoCloseSubmitError.OrderFailed(it, it.getOrderTypeStringRes())
                                    }
                                } else if (e == PerpsOperationError.Ambiguous) {
                                    retryError
                                } else if (e.isInsufficientFunds()) {
                                    insufficientFundsError
                                } else {
                                    defaultError
                                }
                            )
                        }
                        is PerpsOperationOutcome.Retry -> Unit
                    }
                }
            }
            // Reached only when both attempts ended in a retryable placement error or a Retry
            // outcome.
            return ErrorState(defaultError)
        } catch (e: Throwable) {
            // Exceptions from authorization, placement, signing or waiting all end here. After
            // verifyError and logging, the default error is returned.
            verifyError(e)
            AppLogger.logError(e)
            return ErrorState(defaultError)
        }
    }

    companion object {
        /**
         * Upper bound on how long requestWithTimeout waits for the operation record.
         */
        private val TIMEOUT = 90.seconds
        /**
         * Shared fallback error, used whenever no more specific message applies.
         */
        private val defaultError =
            PerpsAutoCloseSubmitError.OrderFailed(
                null,
                R.string.error_perps_autoclose_unknown
            )

        private val retryError =
            PerpsAutoCloseSubmitError.OrderFailed(
                null,
                R.string.error_perps_autoclose_retry
            )

        private val insufficientFundsError =
            PerpsAutoCloseSubmitError.OrderFailed(
                null,
                R.string.error_perps_autoclose_insufficient_funds
            )
    }
}

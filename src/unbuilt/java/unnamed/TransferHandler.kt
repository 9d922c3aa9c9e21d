/*
 * Turns limit-order cancel, modify and confirm requests into submissions, and maps every outcome
 * to a Failure2, a Success2 or a state value. processRequest routes each request by type: cancel
 * and modify first activate the wallet through runInContext, while a confirm runs a
 * WalletActionCoroutine on the IO dispatcher. buildTransactionInfo submits a modify intent and
 * builds a ConfirmReview listing the take-profit and stop-loss legs that the new price would
 * trigger. retryTransfer works through those legs before sending the change. Every submission goes
 * through sendWithDelay, and mapSendResult turns its reply into a Started or Refused outcome.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps no mutable state of its own; networkId goes into every page fetch, account query and
 * modify intent it builds.
 */
class TransferHandler(
    val networkId: Int,
    val blockchainApi: ChainClient,
    val transferService: PerpsOperationCoordinator,
    val ledger: PerpsOrderService,
    val walletStore: PerpsActivator
) {

    suspend fun processRequest(
        request: LimitEdit?,
        entity: WalletEntity?,
        order: PerpsLimitOrder?
    ): Any? = when {
        // A missing entity fails before the request is checked, so a null request with a null
        // entity still yields this failure.
        entity == null -> Failure2(2131953124)
        request == null -> throw NoWhenBranchMatchedException()
        else -> {
            // Built once and handed to the cancel and confirm branches; the modify branch does not
            // receive it.
            val wrappedContext = CoroutineLambdaNs(this, entity, null, 13)

            when (request) {
                is CancelLimitOrderAction ->
                    runInContext(entity, SuspendBlockCoroutine(
                        20, null, this, entity, request, wrappedContext
                    ))

                is ModifyLimitOrder ->
                    runInContext(entity, SuspendBlockCoroutine(
                        21, null, this, request, entity, order
                    ))

                is ConfirmLimitEdit -> {
                    val walletId = request.review.plan.wallet.address()
                    when {
                        // The confirm only runs when entity.c equals the address of the wallet in
                        // the reviewed plan; otherwise it ends with the same failure as a missing
                        // entity.
                        entity.c != walletId -> Failure2(2131953124)
                        else -> {
                            val scope = AppCoroutines.instance
                            // Runs on the app-wide scope with the IO dispatcher and awaits the
                            // result, so the caller suspends until the wallet action finishes.
                            scope.scopeWith(DispatcherFactory.IO_DISPATCHER)
                                .async(
                                    block = WalletActionCoroutine(
                                        14, null, this, request, walletId, wrappedContext
                                    ) as suspend CoroutineScope.() -> Any?
                                )
                                .await()
                        }
                    }
                }
            }
        }
    }

    suspend fun retryTransfer(
        context: ConfirmReview,
        walletId: String,
        param: CoroutineLambdaNs
    ): Any? {
        // closeIntent can be sent twice: once before the triggered orders when there are any, and
        // again as the last step, whose outcome becomes the returned state.
        val closeIntent = ReviewMappers.toOrderModify(context)
        val credentials = context.plan.credentials

        // A failure here ends the request before any triggered order is handled
        if (context.triggeredOrders.isNotEmpty()) {
            val cancelResult = sendWithDelay(closeIntent, credentials)
            if (cancelResult is Failed2) {
                return Failure2(LazyListUtils.getErrorMessageRes(cancelResult.error as MessageSource))
            }
        }

        // Handle each triggered order before the change itself
        for (order in context.triggeredOrders) {
            // Each triggered leg is addressed by its own orderIndex, together with networkId and
            // the wallet id.
            val signingCredentials = AccountQuery(networkId, order.orderIndex, walletId, true)

            when (val result = mapSendResult(signingCredentials, credentials, param) as ApprovalOutcome) {
                is Refused -> {
                    // orderMissing is only set when the submission failed with an order-not-found
                    // error; the position lookup then decides whether that leg can be skipped.
                    if (result.orderMissing) {
                        val feeMatch = checkFeeMatch(
                            walletId,
                            closeIntent.orderIndex,
                            order
                        )

                        when (feeMatch) {
                            null -> return Failure2(2131953124)
                            // false means the position still exists but refers to this leg neither
                            // as take-profit nor as stop-loss, so the loop moves on to the next
                            // leg.
                            false -> continue
                            true -> return Failure2(result.text)
                        }
                    } else {
                        return Failure2(result.text)
                    }
                }

                is Started -> {
                    // Waits up to 360000 ms, six minutes, for the started operation to report an
                    // error code; a timeout yields null and its own failure value.
                    val error = withTimeoutOrNull(
                        360_000L,
                        TaggedSuspendLambda(
                            this, walletId, result.operationId, null, 27
                        ) as suspend CoroutineScope.() -> PerpsErrorCode?
                    )

                    when (error) {
                        null -> return Failure2(2131953070)
                        // EXECUTION_FAILED lets the loop move on to the next leg, while the four
                        // codes listed below stop with a failure that carries no message value.
                        PerpsErrorCode.EXECUTION_FAILED -> continue
                        PerpsErrorCode.REQUEST_INVALID_JSON,
                        PerpsErrorCode.DATA_STORE_ERROR,
                        PerpsErrorCode.CLOSE_POSITION_ONLY,
                        PerpsErrorCode.ORDER_TIMEOUT -> return Failure2(null)
                    }
                }
            }
        }

        val finalResult = mapSendResult(closeIntent, credentials, param)
        return LazyListUtils.mapToState(finalResult as ApprovalOutcome)
    }

    // True when the order is gone or still holds this trigger order, null when the lookup failed
    suspend fun checkFeeMatch(
        walletId: String,
        orderIndex: Long,
        order: PerpsLimitOrderLeg
    ): Boolean? {
        // Fetches one page per call; a failed fetch returns null, and retryTransfer then stops
        // with a failure.
        return when (val response = blockchainApi.fetchPage(networkId, walletId)) {
            is OkResult -> {
                // Positions are matched by orderIndex; if none matches, the order counts as gone
                // and true is returned.
                val position = response.value.find { it.orderIndex == orderIndex }
                when {
                    position == null -> true
                    position.takeProfit?.orderIndex == order.orderIndex ||
                    position.stopLoss?.orderIndex == order.orderIndex -> true
                    else -> false
                }
            }
            is Failed2 -> null
        }
    }

    suspend fun sendWithDelay(
        intent: CloseIntent,
        credentials: LighterSigningCredentials
    ): ApiResult2 = with(UUID.randomUUID().toString()) {
        // The random UUID string is the receiver of this block, so both submits below pass the
        // same id.
        val result = ledger.submit(intent, credentials, null as OrderModify2?, this)

        when {
            // Any result other than order-not-found, success or another error, comes back from the
            // first attempt; only order-not-found leads to the second submit, so each call submits
            // at most twice.
            !LazyListUtils.isOrderNotFound(result as ApiResult2) -> result
            else -> {
                // Send once more after a short pause, with the same request id
                delay(1500)
                ledger.submit(intent, credentials, null as OrderModify2?, this) as ApiResult2
            }
        }
    }

    /**
     * Wraps sendWithDelay: a successful submission goes to transferService along with action, and
     * every outcome becomes either Started with an operation id or Refused with a message value
     * and an orderMissing flag.
     */
    suspend fun mapSendResult(
        intent: CloseIntent,
        credentials: LighterSigningCredentials,
        action: Function1<*, *>
    ): Any? = when (val response = sendWithDelay(intent, credentials)) {
        is OkResult -> {
            when (val result = transferService.runWithSnapshot(response.value, action)) {
                is OperationStarted -> Started(result.operationId)
                is SendRefusal -> {
                    val reason = result.reason
                    when {
                        // ReasonNone and BlockedOperation share one failure value, and
                        // ReasonUnknown gives a Refused with no message; a SendRefused only gets
                        // its own value when isRateLimited accepts it.
                        reason == ReasonNone -> Refused(2131953044, false)
                        reason == ReasonUnknown -> Refused(null, false)
                        reason is SendRefused && isRateLimited(reason) -> Refused(2131953194, false)
                        else -> Refused(2131953124, false)
                    }
                }
                is BlockedOperation -> Refused(2131953044, false)
                is SendTimeout -> Refused(2131953124, false)
            }
        }
        is Failed2 -> Refused(LazyListUtils.getErrorMessageRes(response.error as MessageSource), LazyListUtils.isOrderNotFound(response))
    }

    suspend fun buildTransactionInfo(
        request: ModifyLimitOrder,
        walletId: String,
        credentials: LighterSigningCredentials,
        order: PerpsLimitOrder?
    ): Any? {
        // A null size ends the edit before any network call is made.
        val size = request.size ?: return Failure2(2131953124)

        // Fetch order if not provided
        val orderToEdit = order ?: when (val response = blockchainApi.fetchPage(networkId, walletId)) {
            is OkResult -> response.value.firstOrNull { it.orderIndex == request.orderIndex }
                ?: return Failure2(2131952990)
            is Failed2 -> return Failure2(2131953124)
        }

        // Build modify intent
        val orderModify = OrderModify2(
            walletId,
            networkId,
            request.orderIndex,
            request.price,
            size,
            null
        )

        // Send modification
        when (val response = sendWithDelay(orderModify, credentials)) {
            is OkResult -> {
                val plan = response.value
                // The review is built only when the plan's request is a ModifyIntent and the
                // account state still lists that order with a limit price; otherwise the failure
                // at the end is returned.
                val modifyIntent = plan.request as? ModifyIntent

                val review = modifyIntent?.let { intent ->
                    val candidateOrder = plan.accountState.orders.find { it.orderIndex == intent.orderIndex }
                    val marketPrice = candidateOrder?.limitPrice

                    if (candidateOrder == null || marketPrice == null) null else {
                        val decimals = plan.rules.decimals

                        // Prices and sizes arrive as unscaled longs, and
                        // BigDecimal.valueOf(unscaled, scale) places the point: 12345 with 2 price
                        // decimals gives 123.45.
                        val newPrice: BigDecimal = BigDecimal.valueOf(intent.price, decimals.priceDecimals)
                        val stopLoss = orderToEdit.stopLoss
                        val takeProfit = orderToEdit.takeProfit

                        val affectedSide = TradeOrderUtils.toDirection(orderToEdit.side)
                        // Keeps only the take-profit and stop-loss legs of the existing order that
                        // would trigger at the new price for that order's direction; filterNotNull
                        // drops legs that are absent or would not trigger.
                        val affectedTriggers = arrayOf(
                            takeProfit?.takeIf { TradeOrderUtils.isTakeProfitTriggered(affectedSide, newPrice, it.triggerPrice) },
                            stopLoss?.takeIf { TradeOrderUtils.isStopLossTriggered(affectedSide, newPrice, it.triggerPrice) }
                        ).filterNotNull()

                        // Ordinal 0 maps to LONG and ordinal 1 to SHORT; any other ordinal throws.
                        val replacedSide = when (candidateOrder.side.ordinal) {
                            0 -> ValueWidth.LONG
                            1 -> ValueWidth.SHORT
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The last two flags record whether the take-profit and stop-loss legs are
                        // among the affected triggers, compared with equals; a missing leg gives
                        // false.
                        ConfirmReview(
                            plan,
                            replacedSide,
                            BigDecimal.valueOf(intent.size, decimals.sizeDecimals),
                            decimals.sizeDecimals,
                            BigDecimal.valueOf(marketPrice, decimals.priceDecimals),
                            newPrice,
                            decimals.priceDecimals,
                            affectedTriggers,
                            takeProfit?.let { it in affectedTriggers } ?: false,
                            stopLoss?.let { it in affectedTriggers } ?: false
                        )
                    }
                }

                return review?.let { Success2(it) } ?: Failure2(2131953124)
            }
            is Failed2 -> return Failure2(LazyListUtils.getErrorMessageRes(response.error as MessageSource))
        }
    }

    suspend fun runInContext(
        entity: WalletEntity,
        function: Function2<*, *, *>
    ): Any? {
        // Cancel and modify both need the wallet activated first; the credentials from activation
        // are handed to the wrapped function, which runs on the IO dispatcher.
        return when (val credentialsResult = walletStore.activateEntity(entity)) {
            is OkResult -> {
                val credentials = credentialsResult.value
                val lambda = TaggedSuspendLambda2(function, credentials, null, 13)
                withContext(DispatcherFactory.IO_DISPATCHER, lambda as suspend CoroutineScope.() -> Any?)
            }
            is Failed2 -> {
                when (credentialsResult.error) {
                    // A cancelled activation fails with no message value, unlike any other
                    // activation error.
                    ProductStatus.CANCELLED -> Failure2(null)
                    else -> Failure2(2131953124)
                }
            }
        }
    }
}

/*
 * Turns a perps trading intent into a planned trade that is ready to sign, and reuses the same
 * steps for previews, cost estimates and renewal checks. A snapshot is loaded inside a session,
 * and the listed market is checked field by field against the verified signed config to build the
 * market spec. That spec and the snapshot give the order context. buildUpdate then turns the
 * intent into a transaction payload, and readOrderBook quotes that payload against order-book
 * reads of growing depth. Internal steps throw FetchException or ErrorException, and the public
 * entry points catch these and map them to Outcome errors. The sequencer numbers orders: the main
 * order at nowMs, the take-profit leg at nowMs+1 and the stop-loss leg at nowMs+2.
 */
package unnamed
import unnamed.NumericKind as OrderSide2
import unnamed.Side as PositionSide

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.UUID
import kotlinx.coroutines.withContext
import androidx.core.math.MathUtils

/**
 * Each collaborator has one job here: api loads snapshots, book depth and position settings,
 * sequencer hands out order indices, store quotes a planned trade, configSource gives the verified
 * perps config, and context is passed to the session wrapper around snapshot loads.
 */
class PerpsOrderService(
    val api: AssetRepository,
    val context: PerpsActivator,
    val sequencer: ClientOrderIndex,
    val store: ApprovalMediator,
    val configSource: ConfigSource,
) {
    /**
     * Builds a PerpsPlannedTrade from one fresh snapshot. The result is Err(FetchFailed) for load
     * failures, Err(StaleSnapshot) for clock skew and Err(ValidationFailed) for any ErrorException
     * thrown while planning. When preRequest is given, it is used as the payload instead of
     * building one. openOrders is passed through only to store.quote.
     */
    suspend fun submitOrder(
        intent: PerpsIntent,
        credentials: LighterSigningCredentials,
        markPrice: PerpsMarkQuote?,
        deviceId: String,
        openOrders: List<Order2> = emptyList(),
        preRequest: TxPayload? = null
    ): Outcome<PerpsPlannedTrade, PlanFailure> {
        // Loading runs inside a session (see fetchSnapshot), and a load error is wrapped as
        // FetchFailed.
        val snapshot = when (val loaded = fetchSnapshot(intent.marketId, intent.accountKey)) {
            is Ok -> loaded.value
            is Err -> return Err(FetchFailed(loaded.error))
        }
        // A snapshot with no market listing cannot be validated, so it counts as a fetch failure
        // rather than a validation one.
        val market = snapshot.account.market ?: return Err(FetchFailed(DataUnavailable))
        // Reject snapshots whose two timestamps are too far apart.
        snapshot.serverTimeMs?.let { serverTimeMs ->
            val skew = serverTimeMs - snapshot.timestampMs
            // The bounds are not symmetric: the server may be at most 5,000 ms ahead of the
            // snapshot but up to 60,000 ms behind it. For example, server 10,000 against snapshot
            // 4,000 gives a skew of 6,000, which is rejected. Server 4,000 against snapshot 70,000
            // gives 66,000 behind, which is also rejected. When serverTimeMs is null, no check is
            // made.
            if (skew > 5000L || -skew > 60000L) {
                return Err(StaleSnapshot)
            }
        }
        // This is declared outside the try so that ValidationFailed can report price decimals once
        // the spec exists. It stays null when the failure comes from building the spec itself.
        var priceDecimals: Int? = null
        try {
            val owner = buildContext(intent.accountKey, credentials)
            val wallet = buildMarketSpec(intent.marketId, market, snapshot.feeSchedule, owner, snapshot.timestampMs)
            priceDecimals = wallet.decimals.price
            // This wall-clock time, not the snapshot time, seeds the nonces and the quote inputs
            // for this plan.
            val timeStamp = System.currentTimeMillis()
            // The result becomes closeOnly for buildRequest, which picks RestrictedPolicy when it
            // is true.
            val closeOnly = hasOpenPosition(intent.accountKey, intent.marketId, snapshot)
            val request = buildRequest(snapshot, owner, wallet, closeOnly)
            // The caller's mark quote is preferred. Otherwise the listing's mark price is used,
            // stamped with the snapshot time.
            val markQuote = resolveMarkPrice(
                markPrice = markPrice,
                fallbackRawPrice = AmountParser.parse(market.markPrice),
                swapDetail = wallet.decimals,
                fallbackTimestampMs = snapshot.timestampMs
            )
            // A supplied preRequest is reused as is, so its nonces and legs are not regenerated.
            val updateTxInfo = preRequest ?: buildUpdate(
                intent, owner, wallet, request, markQuote.price,
                deviceId,
                timeStamp
            )
            // The same payload, spec, context and open orders go to store.quote on every book
            // read. Only the QuoteInput changes between reads.
            val prepared = readOrderBook(intent, updateTxInfo, wallet, markQuote, timeStamp) { input ->
                store.quote(updateTxInfo, wallet, request, timeStamp, openOrders, input)
            }
            // The scaled mark price is turned back into a decimal. For example, 123456 with 2
            // price decimals becomes 1234.56.
            return Ok(
                PerpsPlannedTrade(
                    intent,
                    credentials,
                    updateTxInfo,
                    wallet,
                    request,
                    prepared,
                    snapshot.feeSchedule,
                    snapshot.timestampMs,
                    BigDecimal.valueOf(markQuote.price, wallet.decimals.price)
                )
            )
        } catch (e: FetchException) {
            // Only these two exception types are mapped. Any other exception propagates to the
            // caller.
            ErrorReporter.report(e)
            return Err(FetchFailed(e.error))
        } catch (e: ErrorException) {
            ErrorReporter.report(e)
            // A null exception message becomes an empty string, so ValidationFailed always gets a
            // non-null message.
            return Err(ValidationFailed(e.kind, e.message ?: "", e.field, e.limit, priceDecimals))
        }
    }

    // Reads the book with doubling coverage until the quote no longer asks for more depth.
    suspend fun <T> readOrderBook(
        trigger: PerpsIntent,
        tx: TxPayload,
        reader: AccountState2,
        markQuote: PriceQuote,
        nowMs: Long,
        quote: (QuoteInput) -> Checked<T>
    ): T {
        val markPrice = markQuote.price
        // Decides which book side to read and the minimum coverage in quote units. A market
        // OrderRecord and an OpenRecord use computeLimit. An OrderRecord with a take-profit leg
        // uses 0. A close uses its own estimate. A limit OrderRecord without a take-profit leg,
        // and every other payload type, gives null.
        val demand: BookDemand? = run {
            val base = when {
                tx is OrderRecord && tx.tif is MarketOrderRequest ->
                    BookDemand(tx.direction, computeLimit(tx.marginFraction, tx.size))
                // An amount of 0 here is raised to one whole quote unit by the floor below.
                tx is OrderRecord && tx.autoClose?.takeProfit != null ->
                    BookDemand(tx.direction, 0L)
                tx is OpenRecord ->
                    BookDemand(tx.side, computeLimit(tx.marginFraction, tx.size))
                tx is PerpsCloseRequest -> {
                    // Closing trades against the opposite side of the position.
                    val side = when (tx.side) {
                        OrderSide2.Long -> OrderSide2.Short
                        OrderSide2.Short -> OrderSide2.Long
                    }
                    // The reduce size is used when set, otherwise the full position size. It is
                    // multiplied by the scaled mark price and by 2, then capped at Long.MAX_VALUE
                    // so that toLong cannot wrap.
                    val amount = BigDecimal(tx.reduceSize ?: tx.size)
                        .multiply(BigDecimal(markPrice)).multiply(BigDecimal(2))
                    BookDemand(side, amount.min(BigDecimal(Long.MAX_VALUE)).toLong())
                }
                else -> return@run null
            }
            // Coverage is never below 10^quoteDecimals. For example, with 6 quote decimals, an
            // amount of 0 becomes 1,000,000 and 5,000,000 stays as it is.
            BookDemand(base.side, maxOf(BigDecimal.TEN.pow(reader.decimals.quote).toLong(), base.amount))
        }
        // With no demand, the quote is asked once with no depth and with the mark timestamp. A
        // quote error is thrown, and a success must carry a value.
        if (demand == null) {
            val checked = quote(
                QuoteInput(Ids.newRequestId(), reader.marketIndex, nowMs, markQuote.timestamp, null, markQuote)
            )
            checked.error?.let { throw it }
            return checked.value!!
        }
        var coverage = demand.amount
        var attempt = 0
        while (true) {
            // Attempts 0 to 3 are allowed, so the book is read at most four times. For example,
            // the coverage goes 1,000,000, then 2,000,000, then 4,000,000, then 8,000,000, and the
            // loop then throws InsufficientLiquidity.
            if (attempt >= 4) {
                throw ErrorException(BoundsStatus.InsufficientLiquidity, "the book did not cover the order after 4 reads")
            }
            val accountKey = trigger.accountKey
            val marketId = trigger.marketId
            val bookSide = OrderUtils2.bookSideFor(demand.side)
            // The fee sent with the depth request is the taker fee plus the open or close
            // adjustment that matches the payload type. Other payload types pay only the taker
            // fee.
            val feeBps = when (tx) {
                is OrderRecord, is OpenRecord -> reader.takerFeeBps + reader.adjustmentFor(FeeKind.Open).bps
                is PerpsCloseRequest -> reader.takerFeeBps + reader.adjustmentFor(FeeKind.Close).bps
                else -> reader.takerFeeBps
            }
            // feeBps is read with 6 decimal places. For example, 500 becomes 0.000500.
            val feeRate = BigDecimal.valueOf(feeBps, 6)
            // For example, a coverage of 2,000,000 with 6 quote decimals is sent as 2.000000.
            val coverageAmount = BigDecimal.valueOf(coverage, reader.decimals.quote)
            // The network read runs on the background dispatcher. The loop resumes on the caller's
            // context afterwards.
            val book = withContext(AppDispatchers.background) {
                api.fetchBookDepth(marketId, bookSide, accountKey, feeRate, coverageAmount)
            }
            when (book) {
                is Ok -> {
                    val snapshot = book.value
                    // Level prices are rounded half up to price decimals, and level sizes are
                    // rounded down to size decimals, so a level never shows more size than it has.
                    val levels = snapshot.levels.map { (price, size) ->
                        BookLevel(
                            OrderUtils2.toScaledLong(price, reader.decimals.price, RoundingMode.HALF_UP),
                            OrderUtils2.toScaledLong(size, reader.decimals.size, RoundingMode.DOWN)
                        )
                    }
                    // The depth records the coverage it was read at, so the quote can tell how
                    // much of the book it saw.
                    val depth = BookDepth(demand.side, levels, snapshot.hasMore, coverage)
                    val checked = quote(QuoteInput(Ids.newRequestId(), reader.marketIndex, nowMs, null, depth, markQuote))
                    // A quote without an error ends the loop with its value.
                    val failure = checked.error ?: return checked.value!!
                    // A retry happens only when the quote asks for more depth and the server says
                    // more levels exist. Any other quote error is thrown as it is.
                    if (failure.kind == BoundsStatus.NeedsMoreDepth && snapshot.hasMore) {
                        // This bound is Long.MAX_VALUE / 2, so doubling the coverage cannot
                        // overflow. Above it, the quote's error is thrown instead.
                        if (coverage <= 4611686018427387903L) {
                            coverage *= 2L
                            attempt++
                            continue
                        }
                    }
                    throw failure
                }
                is Err -> {
                    // A failed first read surfaces as a fetch failure. A failed later read is
                    // reported as a depth problem that carries the coverage reached.
                    if (attempt == 0) {
                        throw FetchException(book.error)
                    }
                    throw ErrorException(BoundsStatus.NeedsMoreDepth, "book read failed at coverage $coverage")
                }
            }
        }
    }

    /**
     * The leg's index comes from the sequencer at nowMs plus an offset. Offsets 1 and 2 are used
     * for take profit and stop loss, the same as in buildOrderRecord.
     */
    fun autoCloseLeg(price: Long, expiry: Long, nowMs: Long, offset: Long): TakeProfitSpec =
        TakeProfitSpec(price, expiry, sequencer.next(nowMs + offset))

    /**
     * Works out which auto-close legs to send. AutoCloseKeep sends nothing. An AutoCloseEdit sends
     * new legs, together with the effective triggers of the resting legs they replace, unless both
     * requested prices are near the resting ones.
     */
    fun buildAutoCloseLegs(
        requested: ScreenPayload,
        current: List<Order2>,
        tokenDecimals: TokenDecimals,
        nowMs: Long
    ): AutoCloseLegs {
        val quote = tokenDecimals.price
        return when (requested) {
            AutoCloseKeep -> AutoCloseLegs(null, null, null, null)
            is AutoCloseEdit -> {
                val requestedPair = requested.prices
                // The new legs expire 28 days (2,419,200,000 ms) after nowMs.
                val executionStartMs = nowMs + 2419200000L
                val takeProfit = requestedPair?.takeProfit?.let { OrderUtils2.toScaledLong(it, quote, RoundingMode.HALF_UP) }
                val stopLoss = requestedPair?.stopLoss?.let { OrderUtils2.toScaledLong(it, quote, RoundingMode.HALF_UP) }
                val rawTp = OrderUtils2.findResting(current, OrderPhase.TakeProfit)
                val rawSl = OrderUtils2.findResting(current, OrderPhase.StopLoss)
                // When nothing changes, all four slots are null. Callers that check isEmpty turn
                // this into an InvalidAutoClose error.
                if (OrderUtils2.isPriceNear(takeProfit, rawTp) && OrderUtils2.isPriceNear(stopLoss, rawSl)) {
                    AutoCloseLegs(null, null, null, null)
                } else {
                    // The replaced triggers come from any resting leg, whether or not a new leg is
                    // requested on that side.
                    AutoCloseLegs(
                        takeProfit?.let { autoCloseLeg(it, executionStartMs, nowMs, 1L) },
                        stopLoss?.let { autoCloseLeg(it, executionStartMs, nowMs, 2L) },
                        rawTp?.let { OrderUtils2.effectiveTrigger(it) },
                        rawSl?.let { OrderUtils2.effectiveTrigger(it) }
                    )
                }
            }
        }
    }

    /**
     * Answers whether the account's current position has protective orders that
     * selectProtectiveOrders would pick for renewal. The answer is false when there is no
     * position. An ErrorException whose field is perps_security or market_binding also gives
     * Ok(false). Any other ErrorException gives Err(DataUnavailable), and a fetch failure keeps
     * its own error.
     */
    suspend fun hasRenewableAutoClose(
        accountKey: String,
        marketId: Int,
        credentials: LighterSigningCredentials,
        nowMs: Long,
        targets: Map<*, *>
    ): Outcome<Boolean, FetchError> {
        val snapshot = when (val loaded = fetchSnapshot(marketId, accountKey)) {
            is Ok -> loaded.value
            is Err -> return loaded
        }
        val market = snapshot.account.market ?: return Err(DataUnavailable)
        try {
            // The spec is built so that the signed-config checks run, and for the decimals used
            // when merging orders.
            val wallet = buildMarketSpec(
                marketId, market, snapshot.feeSchedule, buildContext(accountKey, credentials), snapshot.timestampMs
            )
            val account = snapshot.account
            // The position and every order must belong to the requested market before any of them
            // is used.
            account.position?.let { MarketChecks.requireSameMarket(marketId, it.marketId, "the position") }
            for (order in account.orders.orEmpty()) {
                MarketChecks.requireSameMarket(marketId, order.marketIndex, "order ${order.orderIndex}")
            }
            // Only an ExtraCharges result (an open position) can have legs to renew. A flat
            // account answers false.
            if (toPosition(snapshot, wallet) !is ExtraCharges) {
                return Ok(false)
            }
            // With a position present, a missing orders list is treated as unavailable data rather
            // than as no orders.
            val orders = snapshot.account.orders ?: return Err(DataUnavailable)
            return Ok(
                OrderUtils2.selectProtectiveOrders(OrderUtils2.mergeOrders(orders, wallet.decimals), nowMs, targets) != null
            )
        } catch (e: FetchException) {
            ErrorReporter.report(e)
            return Err(e.error)
        } catch (e: ErrorException) {
            ErrorReporter.report(e)
            val field = e.field
            if (field != "perps_security" && field != "market_binding") {
                return Err(DataUnavailable)
            }
            return Ok(false)
        }
    }

    /**
     * Turns an intent into the matching transaction payload, throwing ErrorException when a check
     * fails. Every branch except Open, AccountQuery and OrderModify2 needs a position in the
     * context. Every nonce comes from the sequencer, either directly or through autoCloseLeg and
     * buildOrderRecord.
     */
    fun buildUpdate(
        intent: PerpsIntent,
        credentials: OwnerKey,
        wallet: AccountState2,
        request: OrderContext,
        executionPriceHint: Long,
        deviceId: String,
        nowMs: Long
    ): TxPayload {
        val orders = request.restingOrders
        val wd = wallet.decimals
        // In this method, quote holds the price decimals and base holds the quote-asset decimals,
        // and the conversions below use them in that way.
        val quote = wd.price
        val base = wd.quote
        return when (intent) {
            is Open -> buildOrderRecord(
                intent,
                credentials,
                wallet,
                deviceId,
                nowMs,
                sequencer::next
            )
            is CloseAction -> {
                // A full close sends the whole position size, with no reduce size and no
                // auto-close spec.
                val position = requirePosition(request)
                PerpsCloseRequest(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    position.side,
                    position.size,
                    null,
                    sequencer.next(nowMs),
                    null
                )
            }
            is ReduceAction -> {
                val position = requirePosition(request)
                val positionMargin = position.margin
                val marginAmount = BigDecimal.valueOf(positionMargin, base)
                val requestedAmount = intent.amount
                // The recursive call goes through the CloseAction branch, so the full close takes
                // its nonce from the same sequencer.
                if (requestedAmount.isApproximatelyEqual(marginAmount)) {
                    // Reducing by the whole margin is a full close.
                    return buildUpdate(
                        CloseAction(intent.accountKey, intent.marketId),
                        credentials,
                        wallet,
                        request,
                        executionPriceHint,
                        deviceId,
                        nowMs
                    )
                }
                // The requested amount is rounded down, so it never exceeds what was asked for.
                val requestedBase = OrderUtils2.toScaledLong(requestedAmount, base, RoundingMode.DOWN)
                // The requested amount must be strictly below the margin. Equal amounts were
                // already handled as a full close by the check above.
                if (positionMargin <= 0 || requestedBase >= positionMargin) throw ErrorException(
                    BoundsStatus.ExceedsPosition,
                    "amount exceeds position margin",
                    "marginDelta"
                )
                // Reduce the size in proportion to the share of margin taken out.
                var reduceSize = BigInteger.valueOf(position.size)
                    .multiply(BigInteger.valueOf(requestedBase))
                    .divide(BigInteger.valueOf(positionMargin))
                    .toLong()
                // The size is multiplied and divided as BigInteger, so the product cannot
                // overflow, and the division truncates. For example, size 10,000 with margin
                // 5,000,000 and a request of 1,250,000 gives 2,500. With a step of 300, this is
                // trimmed to 2,400.
                val step = wallet.stepSize
                if (step > 0) {
                    reduceSize -= reduceSize % step
                }
                // Trimming to the step can leave nothing, and that case is rejected here.
                if (reduceSize <= 0) throw ErrorException(
                    BoundsStatus.InvalidInput,
                    "amount is too small to reduce the position",
                    "marginDelta"
                )
                // The bounds come from the position, the spec and the mark price hint. A bounds
                // error is thrown, and a missing minimum rejects the reduce.
                val checked = OrderStore.marginBounds(position, wallet, executionPriceHint)
                checked.error?.let { throw it }
                val bounds = checked.value!!
                val min = bounds.min
                if (min == null || reduceSize < min) throw ErrorException(
                    BoundsStatus.InvalidInput,
                    "amount is below the market minimum",
                    "marginDelta"
                )
                bounds.max?.let { max ->
                    if (reduceSize > max) throw ErrorException(
                        BoundsStatus.ExceedsPosition,
                        "amount exceeds position margin",
                        "marginDelta"
                    )
                }
                // A reduce can carry auto-close changes, worked out against the resting orders.
                val autoClose = buildAutoCloseLegs(intent.autoClose, orders, wd, nowMs)
                PerpsCloseRequest(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    position.side,
                    position.size,
                    reduceSize,
                    sequencer.next(nowMs),
                    autoClose.toSpec()
                )
            }
            is AddOperation -> {
                val position = requirePosition(request)
                // Adding to a position reuses its margin fraction, so the leverage must be known.
                val mc = request.leverage as? KnownMarginConfig
                    ?: throw ErrorException(BoundsStatus.IncompleteContext, "position leverage is unavailable")
                val autoClose = buildAutoCloseLegs(intent.autoClose, orders, wd, nowMs)
                // The added amount is scaled with the quote-asset decimals and rounded down.
                val size = OrderUtils2.toScaledLong(intent.amount, base, RoundingMode.DOWN)
                val nonce = sequencer.next(nowMs)
                val takeProfit = autoClose.takeProfit
                val stopLoss = autoClose.stopLoss
                // A replaced trigger is kept only when a new leg exists on the same side. This
                // differs from AutoCloseRequest, which sends the full toSpec.
                val replacedTakeProfit = if (takeProfit == null) null else autoClose.replacedTakeProfit
                val replacedStopLoss = if (stopLoss == null) null else autoClose.replacedStopLoss
                // The spec is null when all four slots are null.
                val spec = if (takeProfit != null || stopLoss != null || replacedTakeProfit != null || replacedStopLoss != null) {
                    PerpsAutoCloseSpec(takeProfit, stopLoss, replacedTakeProfit, replacedStopLoss)
                } else {
                    null
                }
                // The add order uses the existing position's id, side and margin fraction.
                OpenRecord(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    position.side,
                    size,
                    mc.marginFraction,
                    nonce,
                    MarketOrderRequest(6),
                    spec
                )
            }
            is MarginIntent -> {
                val position = requirePosition(request)
                val requested = OrderUtils2.toScaledLong(intent.amount, base, RoundingMode.DOWN)
                val isDeposit = intent.isDeposit
                // A withdrawal must leave some margin behind, so an amount equal to or above the
                // margin is rejected. Deposits are not bounded here.
                if (!isDeposit && requested >= position.margin) throw ErrorException(
                    BoundsStatus.MarginBelowRequirement,
                    "amount exceeds position margin",
                    "amountQuote"
                )
                MarginUpdate(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    requested,
                    isDeposit
                )
            }
            is AccountQuery -> OrderCancel(
                deviceId,
                credentials,
                wallet.marketIndex,
                intent.orderIndex
            )
            is OrderModify2 -> {
                // The order being modified must still be among the resting orders in the context.
                val order = orders.firstOrNull { it.orderIndex == intent.orderIndex }
                    ?: throw ErrorException(BoundsStatus.OrderNotFound, "order is no longer resting")
                val requested = OrderUtils2.toScaledLong(intent.size, wd.size, RoundingMode.DOWN)
                // An order that has grown beyond the size the user was shown is rejected. The
                // payload keeps the order's current base amount, not the requested size.
                if (order.baseAmount > requested) throw ErrorException(
                    BoundsStatus.StaleInput,
                    "order size grew since it was shown"
                )
                // When the user confirmed a price, it must match the resting price exactly after
                // rounding. A resting order with no price also fails this check.
                intent.confirmedPrice?.let { confirmed ->
                    val displayedLimit = OrderUtils2.toScaledLong(confirmed, quote, RoundingMode.HALF_UP)
                    val currentLimit = order.price
                    if (currentLimit == null || displayedLimit != currentLimit) {
                        throw ErrorException(BoundsStatus.StaleInput, "order price changed since it was confirmed")
                    }
                }
                val limit = OrderUtils2.toScaledLong(intent.price, quote, RoundingMode.HALF_UP)
                val tick = wallet.tickSize
                // The new limit is floored to the tick. For example, a limit of 12,347 with a tick
                // of 5 becomes 12,345.
                ModifyIntent(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    intent.orderIndex,
                    order.baseAmount,
                    if (tick > 0L) limit - limit % tick else limit
                )
            }
            is AutoCloseRequest -> {
                val position = requirePosition(request)
                val autoClose = buildAutoCloseLegs(AutoCloseEdit(intent.prices), orders, wd, nowMs)
                // An edit that leaves both legs where they are is rejected, rather than sent as an
                // empty update.
                if (autoClose.isEmpty()) throw ErrorException(
                    BoundsStatus.InvalidAutoClose,
                    "nothing to change"
                )
                AutoClose(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    position.side,
                    autoClose.toSpec()
                )
            }
            is RenewAction -> {
                val position = requirePosition(request)
                // Renewing sends the current trigger prices again with a fresh 28-day expiry, and
                // marks the old legs as replaced.
                val selection = OrderUtils2.selectProtectiveOrders(orders, nowMs, intent.targets)
                val autoClose = if (selection == null) {
                    AutoCloseLegs(null, null, null, null)
                } else {
                    val currentTakeProfit = selection.first
                    val currentStopLoss = selection.second
                    val executionStartMs = 2419200000L + nowMs
                    AutoCloseLegs(
                        currentTakeProfit?.triggerPrice?.let { autoCloseLeg(it, executionStartMs, nowMs, 1L) },
                        currentStopLoss?.triggerPrice?.let { autoCloseLeg(it, executionStartMs, nowMs, 2L) },
                        currentTakeProfit?.let { OrderUtils2.effectiveTrigger(it) },
                        currentStopLoss?.let { OrderUtils2.effectiveTrigger(it) }
                    )
                }
                if (autoClose.isEmpty()) throw ErrorException(
                    BoundsStatus.InvalidAutoClose,
                    "nothing to renew"
                )
                AutoClose(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    position.side,
                    autoClose.toSpec()
                )
            }
            is AutoCloseAction -> {
                // Sets the legs that were requested together with an open relative to the filled
                // entry price. It first checks that those legs are resting and still carry the
                // prices that were requested.
                val position = requirePosition(request)
                val direction = position.side
                val spec = intent.prices
                val entryPrice = BigDecimal.valueOf(position.entryPrice, quote)
                val leverage = BigDecimal(intent.leverage)
                val bookSide = OrderUtils2.bookSideFor(direction)
                val requestedTakeProfit = spec.takeProfit
                val requestedStopLoss = spec.stopLoss
                val takeProfit = requestedTakeProfit?.let { OrderUtils2.toScaledLong(it, quote, RoundingMode.HALF_UP) }
                val stopLoss = requestedStopLoss?.let { OrderUtils2.toScaledLong(it, quote, RoundingMode.HALF_UP) }
                val currentTakeProfit = OrderUtils2.findResting(orders, OrderPhase.TakeProfit)
                val currentStopLoss = OrderUtils2.findResting(orders, OrderPhase.StopLoss)
                // Each requested leg needs a resting counterpart. Otherwise the open's legs have
                // not appeared yet.
                if ((takeProfit != null && currentTakeProfit == null) || (stopLoss != null && currentStopLoss == null)) {
                    throw ErrorException(BoundsStatus.OrderNotFound, "the open's auto-close legs are not resting yet")
                }
                // A resting leg that is no longer near its requested price means the legs were
                // changed after the open.
                if (!OrderUtils2.isPriceNear(takeProfit, currentTakeProfit) || !OrderUtils2.isPriceNear(stopLoss, currentStopLoss)) {
                    throw ErrorException(BoundsStatus.InvalidAutoClose, "the auto-close changed since the open")
                }
                // The targets are worked out from the position's entry price, the intent's
                // leverage and the book side.
                val entry = TradeTargets.resolveFromEntry(spec, entryPrice, leverage, quote, bookSide)
                // The first two fields of the copy are replaced by triggers from resolveTrigger,
                // which get the requested price and the entry-based value for each leg.
                val resolved = entry.copy(
                    OrderUtils2.resolveTrigger("take profit", requestedTakeProfit, entry.takeProfit, leverage),
                    OrderUtils2.resolveTrigger("stop loss", requestedStopLoss, entry.stopLoss, leverage)
                )
                val autoClose = buildAutoCloseLegs(AutoCloseEdit(resolved), orders, wd, nowMs)
                // If the resolved legs are near the resting ones, there is nothing to send.
                if (autoClose.isEmpty()) throw ErrorException(
                    BoundsStatus.InvalidAutoClose,
                    "the legs already sit at the entry"
                )
                AutoClose(
                    deviceId,
                    credentials,
                    wallet.marketIndex,
                    position.positionId,
                    direction,
                    autoClose.toSpec()
                )
            }
        }
    }

    /**
     * Estimates the cost of an open from a fresh snapshot and a book-backed review quote. It
     * returns null whenever data is missing or a handled exception occurs.
     */
    suspend fun estimateOpenCost(open: Open): BigDecimal? {
        val snapshot = when (val loaded = fetchSnapshot(open.marketId, open.accountKey)) {
            is Ok -> loaded.value
            else -> null
        } ?: return null
        val market = snapshot.account.market ?: return null
        try {
            // A review-only owner with key index 0 is used, because no signing happens here.
            val owner = OwnerKey(open.accountKey, "review-only", "review-only", 0L)
            val wallet = buildMarketSpec(open.marketId, market, snapshot.feeSchedule, owner, snapshot.timestampMs)
            val nowMs = System.currentTimeMillis()
            val markQuote = resolveMarkPrice(null, AmountParser.parse(market.markPrice), wallet.decimals, snapshot.timestampMs)
            // The identity function stands in for the sequencer, so the nonces are plain
            // timestamps and the sequencer does not advance.
            val order = buildOrderRecord(open, owner, wallet, UUID.randomUUID().toString(), nowMs) { it }
            val estimate = readOrderBook(open, order, wallet, markQuote, nowMs) { input ->
                ReviewQuotes.quote(order, wallet, nowMs, input)
            }
            // The estimate amount is scaled back with the quote-asset decimals.
            return BigDecimal.valueOf(estimate.amount, wallet.decimals.quote)
        } catch (e: FetchException) {
            ErrorReporter.report(e)
            return null
        } catch (e: ErrorException) {
            ErrorReporter.report(e)
            return null
        }
    }

    /**
     * Its result is used as closeOnly. With no position, it is true whenever the orders list is
     * present, even if that list is empty. With a position, it follows the fetched position
     * setting's enabled flag, and it is false when the setting is null or the fetch fails.
     */
    suspend fun hasOpenPosition(deviceId: String, marketId: Int, overview: PerpsTradingSnapshot): Boolean {
        val account = overview.account
        if (account.position == null) {
            return account.orders != null
        }
        return when (val settings = api.fetchPositionSettings(marketId, deviceId)) {
            is Ok -> settings.value?.enabled ?: false
            is Err -> false
        }
    }

    /**
     * Rebuilds the market state for an existing plan, using the owner stored in the plan. Only
     * ErrorException is mapped here, to DataUnavailable.
     */
    suspend fun previewOrder(plan: PerpsPlannedTrade): Outcome<PerpsMarketState, FetchError> {
        val intent = plan.intent
        val snapshot = when (val loaded = fetchSnapshot(intent.marketId, intent.accountKey)) {
            is Ok -> loaded.value
            is Err -> return loaded
        }
        val market = snapshot.account.market ?: return Err(DataUnavailable)
        val owner = plan.prepared.owner
        try {
            val wallet = buildMarketSpec(intent.marketId, market, snapshot.feeSchedule, owner, snapshot.timestampMs)
            val closeOnly = hasOpenPosition(intent.accountKey, intent.marketId, snapshot)
            val request = buildRequest(snapshot, owner, wallet, closeOnly)
            return Ok(PerpsMarketState(wallet, request))
        } catch (e: ErrorException) {
            ErrorReporter.report(e)
            return Err(DataUnavailable)
        }
    }

    /**
     * Loads the market state for display with a review-only owner. Validation errors carry no
     * price decimals.
     */
    suspend fun reviewMarket(marketId: Int, accountKey: String): Outcome<PerpsMarketState, PlanFailure> {
        val snapshot = when (val loaded = fetchSnapshot(marketId, accountKey)) {
            is Ok -> loaded.value
            is Err -> return Err(FetchFailed(loaded.error))
        }
        val market = snapshot.account.market ?: return Err(FetchFailed(DataUnavailable))
        val owner = OwnerKey(accountKey, "review-only", "review-only", 0L)
        try {
            val wallet = buildMarketSpec(marketId, market, snapshot.feeSchedule, owner, snapshot.timestampMs)
            val closeOnly = hasOpenPosition(accountKey, marketId, snapshot)
            val request = buildRequest(snapshot, owner, wallet, closeOnly)
            return Ok(PerpsMarketState(wallet, request))
        } catch (e: ErrorException) {
            ErrorReporter.report(e)
            return Err(ValidationFailed(e.kind, e.message ?: "", e.field, e.limit, null))
        }
    }

    // Checks the listed market against the signed perps config before building its spec.
    suspend fun buildMarketSpec(
        marketId: Int,
        market: MarketListing,
        feeSchedule: FeeSchedule,
        credentials: OwnerKey,
        timestampMs: Long
    ): AccountState2 {
        // A missing or blank status falls back to failMissing("status").
        val status = market.status?.takeUnless { it.isBlank() } ?: OrderUtils2.failMissing("status")
        // The config is loaded before the range check, so the load happens even for an
        // out-of-range id.
        val config = configSource.loadVerifiedConfig()
        // Only market ids from 0 to 32767 inclusive are accepted.
        if (marketId < 0 || marketId > 32767) {
            throw SignedConfigCheck.unsupported(BoundsStatus.UnsupportedMarket, "market $marketId is out of the signable range")
        }
        if (config == null) {
            throw ErrorException(BoundsStatus.UnsupportedMarket, "no verified perps security config")
        }
        val signed = config.markets[marketId]
            ?: throw SignedConfigCheck.unsupported(BoundsStatus.UnsupportedMarket, "market $marketId is not in the signed perps config")
        val minSizeQuote = signed.minSizeQuote
        val minSizeBase = signed.minSizeBase
        val sizeDecimals = signed.sizeDecimals
        val priceDecimals = signed.priceDecimals
        val maxLeverage = signed.maxLeverage
        val symbol = signed.symbol
        // A signed max leverage below 1 would make the margin fraction division below meaningless.
        if (maxLeverage < 1) {
            throw SignedConfigCheck.unsupported(
                BoundsStatus.UnsupportedMarket,
                "the signed perps config allows no leverage on market $marketId"
            )
        }
        val listedSymbol = market.symbol
        // From here on, each listed field must equal its signed value: index, symbol, price and
        // size decimals, min sizes and max leverage.
        SignedConfigCheck.requireEqual(marketId, "market_index", market.marketIndex, marketId)
        if (listedSymbol != symbol) {
            throw SignedConfigCheck.mismatch("symbol", marketId, listedSymbol, symbol)
        }
        SignedConfigCheck.requireEqual(marketId, "price_decimals", market.priceDecimals, priceDecimals)
        SignedConfigCheck.requireEqual(marketId, "size_decimals", market.sizeDecimals, sizeDecimals)
        val listedMinBase = market.minSizeBase
        val parsedMinBase = AmountParser.parse(listedMinBase)
        // The min sizes are compared with compareTo, so scale is ignored. For example, "0.10"
        // matches 0.1.
        if (parsedMinBase == null || parsedMinBase.compareTo(minSizeBase) != 0) {
            throw SignedConfigCheck.mismatch("min_size_base", marketId, listedMinBase, minSizeBase.toPlainString())
        }
        val listedMinQuote = market.minSizeQuote
        val parsedMinQuote = AmountParser.parse(listedMinQuote)
        if (parsedMinQuote == null || parsedMinQuote.compareTo(minSizeQuote) != 0) {
            throw SignedConfigCheck.mismatch("min_size_quote", marketId, listedMinQuote, minSizeQuote.toPlainString())
        }
        SignedConfigCheck.requireEqual(marketId, "max_leverage", market.maxLeverage, maxLeverage)
        val quoteDecimals = signed.quoteDecimals
        val decimals = TokenDecimals(priceDecimals, sizeDecimals, quoteDecimals)
        // USDC is the default when the listing names no quote asset.
        val quoteAsset = market.quoteAsset ?: "USDC"
        // Tick, step and minimum sizes are rounded up, and maximum sizes are rounded down, so
        // every bound leans to the stricter side.
        val tickSize = OrderUtils2.parseRoundedOrThrow(market.tickSize, priceDecimals, "tick_size", RoundingMode.UP)
        val stepSize = OrderUtils2.parseRoundedOrThrow(market.stepSize, sizeDecimals, "step_size", RoundingMode.UP)
        val minBase = OrderUtils2.toScaledLong(minSizeBase, sizeDecimals, RoundingMode.UP)
        val maxBase = OrderUtils2.parseRounded(market.maxSizeBase, sizeDecimals, RoundingMode.DOWN)
        val minQuote = OrderUtils2.toScaledLong(minSizeQuote, quoteDecimals, RoundingMode.UP)
        val maxQuote = OrderUtils2.parseRounded(market.maxSizeQuote, quoteDecimals, RoundingMode.DOWN)
        // Fee percentages become basis points, rounded up.
        val makerFee = AmountParser.parse(market.makerFeePct) ?: OrderUtils2.failMissing("maker_fee_pct")
        // The listed value is moved four places right and rounded up. For example, 0.0002 gives 2
        // and 0.00015 gives 2.
        val makerFeeBps = makerFee.movePointRight(4).setScale(0, RoundingMode.CEILING).toLong()
        val takerFee = AmountParser.parse(market.takerFeePct) ?: OrderUtils2.failMissing("taker_fee_pct")
        val takerFeeBps = takerFee.movePointRight(4).setScale(0, RoundingMode.CEILING).toLong()
        // This is integer division. For example, a max leverage of 20 gives 500, and 3 gives 3333.
        val minMarginFraction = 10000 / maxLeverage
        val maintenanceMarginFraction = market.maintenanceMarginFraction
            ?: OrderUtils2.failMissing("maintenance_margin_fraction")
        val initialMarginFraction = market.initialMarginFraction
        val oneUnit = FixedPoint.toUnits(quoteDecimals, "1")
        val tierId = feeSchedule.tierId
        // Tier 0 uses the default overrides. Any other tier puts the schedule's maker and taker
        // pair into all four slots.
        val fees = if (tierId == 0L) {
            FeeOverrides.DEFAULT
        } else {
            val pair = FeePair(feeSchedule.makerFee, feeSchedule.takerFee)
            FeeOverrides(tierId, pair, pair, pair, pair)
        }
        val time = SnapshotTime(timestampMs)
        // For example, 0.01 with 6 quote decimals becomes 10,000.
        val minimumStep = OrderUtils2.toScaledLong(BigDecimal("0.01"), quoteDecimals, RoundingMode.UP)
        return AccountState2(
            marketId.toLong(),
            quoteAsset,
            status,
            decimals,
            tickSize,
            stepSize,
            minBase,
            maxBase,
            minQuote,
            maxQuote,
            makerFeeBps,
            takerFeeBps,
            minMarginFraction,
            maintenanceMarginFraction,
            initialMarginFraction,
            oneUnit,
            minimumStep,
            fees,
            time
        )
    }

    /**
     * Returns null when there is no verified config or when it has no entry for the market.
     */
    suspend fun getSymbol(marketId: Int): String? =
        configSource.loadVerifiedConfig()?.markets?.get(marketId)?.symbol

    /**
     * Every snapshot load in this service goes through here, so it always runs inside a session
     * opened with context and the given key.
     */
    suspend fun fetchSnapshot(
        marketId: Int,
        deviceId: String
    ): Outcome<PerpsTradingSnapshot, FetchError> = PerpsSessions.withSession(context, deviceId) {
        api.loadTradingSnapshot(marketId, deviceId)
    }

    companion object {
        /**
         * Builds the order context from a snapshot and a spec. It first checks that the position
         * and all orders belong to the spec's market, then adds the position, leverage,
         * collateral, policy and merged orders.
         */
        fun buildRequest(
            overview: PerpsTradingSnapshot,
            credentials: OwnerKey,
            wallet: AccountState2,
            closeOnly: Boolean
        ): OrderContext {
            val account = overview.account
            val marketId = wallet.marketIndex.toInt()
            val orders = account.orders
            val detail = account.position
            if (detail != null) {
                MarketChecks.requireSameMarket(marketId, detail.marketId, "the position")
            }
            for (order in orders.orEmpty()) {
                MarketChecks.requireSameMarket(marketId, order.marketIndex, "order ${order.orderIndex}")
            }
            val decimals = wallet.decimals
            val position = toPosition(overview, wallet)
            val leverageValue = detail?.leverage ?: 0
            // Leverage becomes a margin fraction: 10,000 divided by the leverage, rounded up and
            // clamped to the range 1 to 10,000. For example, leverage 3 gives 3334. Cross mode
            // maps to 0 and every other mode maps to 1. Leverage that is missing or 0 gives
            // LeverageUnavailable.
            val leverage = if (leverageValue > 0) {
                KnownMarginConfig(
                    if (detail?.marginMode == MarginMode.cross) 0 else 1,
                    MathUtils.clamp(
                        BigDecimal(10_000).divide(BigDecimal(maxOf(leverageValue, 1)), 0, RoundingMode.CEILING).toInt(),
                        1,
                        10_000
                    )
                )
            } else {
                LeverageUnavailable
            }
            val policy = if (closeOnly) RestrictedPolicy else StandardPolicy()
            val active = account.flags?.active ?: false
            // Free collateral is preferred over total collateral. It is rounded down to quote
            // decimals, and 0 is used when neither is present.
            val collateral = account.balance?.let { it.freeCollateral ?: it.collateral }
            val marketPrice = OrderUtils2.parseRounded(collateral, decimals.quote, RoundingMode.DOWN) ?: 0L
            val borrowedAmount = OrderUtils2.mergeOrders(orders.orEmpty(), decimals)
            return OrderContext(
                credentials,
                wallet.marketIndex,
                SnapshotTime(overview.timestampMs),
                policy,
                active,
                marketPrice,
                position,
                borrowedAmount,
                leverage
            )
        }

        /**
         * Doubles the notional implied by the size and margin fraction. For example, size
         * 1,000,000 with fraction 1,000 gives 1,000,000 × 10,000 / 1,000 = 10,000,000, doubled to
         * 20,000,000. A fraction below 1 counts as 1, and the result is capped at Long.MAX_VALUE.
         */
        fun computeLimit(marginFraction: Int, size: Long): Long {
            val decimal = BigDecimal(size).multiply(BigDecimal(10000))
                .divide(BigDecimal(maxOf(marginFraction, 1)), 0, RoundingMode.UP)
                .multiply(BigDecimal(2))
            return decimal.min(BigDecimal(Long.MAX_VALUE)).toLong()
        }

        /**
         * The caller's quote is used only when its price converts at the price decimals. Otherwise
         * the fallback price is used with the fallback timestamp, and an UnusableSnapshot error is
         * thrown when neither converts.
         */
        fun resolveMarkPrice(
            markPrice: PerpsMarkQuote?,
            fallbackRawPrice: BigDecimal?,
            swapDetail: TokenDecimals,
            fallbackTimestampMs: Long
        ): PriceQuote {
            val priceDecimals = swapDetail.price
            val price = OrderUtils2.toScaledOrNull(priceDecimals, markPrice?.price)
            if (markPrice != null && price != null) {
                return PriceQuote(price, markPrice.timestampMs)
            }
            val fallback = OrderUtils2.toScaledOrNull(priceDecimals, fallbackRawPrice)
                ?: throw ErrorException(BoundsStatus.UnusableSnapshot, "mark price is unavailable")
            return PriceQuote(fallback, fallbackTimestampMs)
        }

        /**
         * Builds the payload for an open. commandIndex is called for take profit (nowMs+1) and
         * stop loss (nowMs+2) before the main order (nowMs), and only for legs that are present.
         */
        fun buildOrderRecord(
            action: Open,
            credentials: OwnerKey,
            wallet: AccountState2,
            deviceId: String,
            nowMs: Long,
            commandIndex: (Long) -> Long,
        ): OrderRecord {
            val wd = wallet.decimals
            val quote = wd.price
            // Auto-close legs and limit orders expire 28 days after creation.
            val execution = nowMs + 2419200000L
            val takeProfitPrice = action.autoClose?.takeProfit
            val takeProfit = if (takeProfitPrice != null) {
                val index = commandIndex(nowMs + 1L)
                TakeProfitSpec(OrderUtils2.toScaledLong(takeProfitPrice, quote, RoundingMode.HALF_UP), execution, index)
            } else {
                null
            }
            val stopLossPrice = action.autoClose?.stopLoss
            val stopLoss = if (stopLossPrice != null) {
                val index = commandIndex(nowMs + 2L)
                TakeProfitSpec(OrderUtils2.toScaledLong(stopLossPrice, quote, RoundingMode.HALF_UP), execution, index)
            } else {
                null
            }
            val direction = when (action.direction) {
                OrderSide.BUY -> OrderSide2.Long
                OrderSide.SELL -> OrderSide2.Short
            }
            // The open amount is scaled with the quote-asset decimals and rounded down.
            val size = OrderUtils2.toScaledLong(action.amount, wd.quote, RoundingMode.DOWN)
            // For example, leverage 10 gives a margin fraction of 1,000. Leverage 0 counts as 1
            // and gives 10,000.
            val marginFraction = MathUtils.clamp(
                BigDecimal(10_000).divide(BigDecimal(maxOf(action.leverage, 1)), 0, RoundingMode.CEILING).toInt(),
                1,
                10_000
            )
            val nonce = commandIndex(nowMs)
            val limitPrice = action.limitPrice
            val tif = if (limitPrice != null) {
                val raw = OrderUtils2.toScaledLong(limitPrice, quote, RoundingMode.HALF_UP)
                val tick = wallet.tickSize
                // The limit price is floored to a tick multiple when the tick is positive.
                val price = if (tick > 0L) raw - raw % tick else raw
                // The expiry is capped to 48 bits.
                LimitOrderRequest(price, minOf(execution, 281474976710655L))
            } else {
                MarketOrderRequest(7)
            }
            // The auto-close spec is omitted when neither leg is set. An open never carries
            // replaced legs.
            val autoClose = if (takeProfit == null && stopLoss == null) {
                null
            } else {
                PerpsAutoCloseSpec(takeProfit, stopLoss, null, null)
            }
            return OrderRecord(
                deviceId,
                credentials,
                action.marketId.toLong(),
                direction,
                size,
                marginFraction,
                nonce,
                tif,
                autoClose
            )
        }

        /**
         * Turns the snapshot position into a payload position. It is KnownFlat when the snapshot
         * has no position or the size is zero. A negative or unparsable size, or a missing or none
         * side, goes to failMissing.
         */
        fun toPosition(
            overview: PerpsTradingSnapshot,
            wallet: AccountState2
        ): ScreenPayloadPosition {
            val decimals = wallet.decimals
            val detail = overview.account.position ?: return KnownFlat
            val size = AmountParser.parse(detail.size)?.takeIf { it.signum() >= 0 }
                ?: OrderUtils2.failMissing("size")
            if (size.signum() == 0) {
                return KnownFlat
            }
            // A positive size that rounds down to 0 base units is treated as invalid, not as flat.
            // For example, 0.0004 with 3 size decimals rounds to 0.
            val baseAmount = OrderUtils2.toScaledLong(size, decimals.size, RoundingMode.DOWN)
            if (baseAmount == 0L) {
                OrderUtils2.failMissing("size")
            }
            val direction = when (detail.side) {
                PositionSide.long -> OrderSide2.Long
                PositionSide.short -> OrderSide2.Short
                PositionSide.none, null -> OrderUtils2.failMissing("side")
            }
            return ExtraCharges(
                wallet.marketIndex.toString(),
                direction,
                baseAmount,
                OrderUtils2.parseRoundedOrThrow(detail.avgEntryPrice, decimals.price, "avg_entry_price", RoundingMode.HALF_UP),
                OrderUtils2.parseRoundedOrThrow(detail.allocatedMargin, decimals.quote, "allocated_margin", RoundingMode.DOWN),
                OrderUtils2.parseRounded(detail.liquidationPrice, decimals.price, RoundingMode.HALF_UP)
            )
        }

        /**
         * Branches that act on a position call this, and it throws NoPosition when the account is
         * flat.
         */
        fun requirePosition(intent: OrderContext): ExtraCharges =
            intent.position as? ExtraCharges
                ?: throw ErrorException(BoundsStatus.NoPosition, "there is no position")

        /**
         * Builds the owner key from the signing credentials. For example, account index 7 and API
         * key index 2 give "7/2".
         */
        fun buildContext(
            deviceId: String,
            credentials: LighterSigningCredentials
        ): OwnerKey {
            val accountIndex = credentials.accountIndex
            return OwnerKey(
                deviceId,
                "$accountIndex/${credentials.apiKeyIndex}",
                credentials.key.publicKey,
                accountIndex
            )
        }
    }
}

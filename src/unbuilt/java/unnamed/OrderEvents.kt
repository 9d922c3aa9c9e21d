/*
 * Builds the signable event pair for two order actions: adjusting margin on an isolated position,
 * and amending a resting order's size and price. Each entry point first validates the request
 * against the account context and the market snapshot. It then derives a review object, an
 * expectation and a step list, and passes them to buildOrderEvent. buildOrderEvent serializes them
 * into one JSON message with an expiry and pairs it with an EventContext for later checks. A
 * process-wide atomic counter gives every call to modifyOrder an order version that only
 * increases.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Order-action planning shared by margin and modify-order requests.
 */
internal object OrderEvents {
    /**
     * Requires neither a position nor an order, leaves every expected value null and sets
     * failIfMissing to false. modifyOrder passes it, so a modify's serialized expectation holds
     * only "false" and empty strings.
     */
    private val DEFAULT_EXPECTATION = OrderExpectation(false, false, null, null, null, null, null, null, null, false)

    /**
     * Last order version handed out by modifyOrder, shared by every caller in the process. It
     * starts at 0, so the first version is simply the request time.
     */
    private val versionCounter = AtomicLong(0)

    /**
     * Builds a [TxMessage] + [EventContext] pair. The action expires two minutes after it is
     * created, or earlier when the market data it relies on goes stale.
     */
    private fun buildOrderEvent(
        request: PerpsPrepareRequest,
        payload: TxPayload,
        kind: String,
        market: MarketSnapshot?,
        review: TxAction,
        expectation: OrderExpectation,
        steps: List<OrderStep>,
    ): EventPair {
        val created = request.nowUnixMs
        val token = request.rules.token
        // The outer deadline is creation time plus two minutes. Market freshness below can only
        // shorten it, never extend it.
        val eventMs = SafeMath.addExact(created, 120_000L)
        // Any conditional step tightens the order-book freshness window from 60 s to minOf(60_000,
        // 15_000) = 15 s.
        val hasConditionalStep = steps.any { it.isConditional }
        // The earliest of oracle time + 60 s, funding time + 60 s (when present) and book time +
        // 60 s or 15 s (when a book exists). The oracle entry is never null, so min() always has
        // an element; a null snapshot gives null. Example: oracle 1_000_000, book 1_010_000 with a
        // conditional step gives candidates 1_060_000 and 1_025_000, so the result is 1_025_000.
        val marketMs = market?.let { snapshot ->
            listOfNotNull(
                SafeMath.saturatingAdd(snapshot.oracleTimestampMs, 60_000L),
                snapshot.fundingTimestampMs?.let { SafeMath.saturatingAdd(it, 60_000L) },
                snapshot.book?.let { book ->
                    SafeMath.saturatingAdd(
                        book.timestampMs,
                        if (hasConditionalStep) minOf(60_000L, 15_000L)
                        else 60_000L,
                    )
                },
            ).min()
        }
        // Continuing the example with created = 1_000_000: eventMs = 1_120_000 and marketMs =
        // 1_025_000, so the action expires at 1_025_000.
        val expiresAtMs = marketMs?.let { minOf(eventMs, it) } ?: eventMs
        // The same fingerprint is embedded in the signed message and kept in the context, tying
        // both to the rules the plan was made under.
        val marketFingerprint = RaffleValidation.buildFingerprint(request.rules)
        // Each review variant becomes a "review" object tagged with its kindOf(), with fields in a
        // fixed order. Absent values become empty strings, so every field keeps its position
        // whether or not it is set.
        val action = when (review) {
            is OpenPosition -> jsonObject(
                "review",
                review.kindOf(),
                review.side.name,
                review.kind.name,
                review.marginBudgetQuote.toString(),
                review.initialMarginBps.toString(),
                review.baseAmount.toString(),
                review.notionalQuote.toString(),
                review.referencePrice.toString(),
                review.estimatedEntryPrice.toString(),
                review.mergedBaseAmount.toString(),
                review.mergedEntryPrice.toString(),
                review.estimatedFeeQuote.toString(),
                review.estimatedCollateralQuote.toString(),
                review.priceBoundOrLimit.toString(),
                (review.takeProfitTrigger?.toString() ?: ""),
                (review.stopLossTrigger?.toString() ?: ""),
                (review.liquidationPrice?.toString() ?: ""),
                (review.liquidationUnavailableReason?.name ?: ""),
                review.isImmediateRisk.toString(),
            )
            is ReviewCancelEvent -> jsonObject(
                "review",
                review.kindOf(),
                review.orderIndex.toString(),
            )
            is Close -> jsonObject(
                "review",
                review.kindOf(),
                review.side.name,
                review.fullExit.toString(),
                review.closingBaseAmount.toString(),
                review.estimatedFillBaseAmount.toString(),
                review.remainingBaseAmount.toString(),
                review.notionalQuote.toString(),
                review.referencePrice.toString(),
                review.estimatedExitPrice.toString(),
                review.estimatedFeeQuote.toString(),
                review.estimatedRealizedPnlQuote.toString(),
                review.estimatedReceiveQuote.toString(),
                review.estimatedReturnedMarginQuote.toString(),
                review.priceBound.toString(),
                (review.liquidationPrice?.toString() ?: ""),
                (review.liquidationUnavailableReason?.name ?: ""),
                review.isImmediateRisk.toString(),
            )
            is OrderModify -> jsonObject(
                "review",
                review.kindOf(),
                review.scale.toString(),
                review.baseAmount.toString(),
                review.positionTied.toString(),
                review.price.toString(),
                (review.triggerPrice?.toString() ?: ""),
                review.orderVersion.toString(),
            )
            is Margin -> jsonObject(
                "review",
                review.kindOf(),
                review.addToPosition.toString(),
                review.amountQuote.toString(),
                review.allocatedMarginAfterQuote.toString(),
                (review.liquidationPrice?.toString() ?: ""),
                (review.liquidationUnavailableReason?.name ?: ""),
                review.isImmediateRisk.toString(),
            )
            is AutoCloseParams -> jsonObject(
                "review",
                review.kindOf(),
                review.side.name,
                review.positionBaseAmount.toString(),
                (review.takeProfitTrigger?.toString() ?: ""),
                (review.takeProfitLimit?.toString() ?: ""),
                (review.stopLossTrigger?.toString() ?: ""),
                (review.stopLossLimit?.toString() ?: ""),
                review.expiryUnixMs.toString(),
                review.replacesTakeProfit.toString(),
                review.replacesStopLoss.toString(),
                (review.liquidationPrice?.toString() ?: ""),
            )
            is PlaceOrder -> jsonObject(
                "review",
                review.kindOf(),
                review.side.name,
                review.orderType.name,
                review.marginBudgetQuote.toString(),
                review.initialMarginBps.toString(),
                review.baseAmount.toString(),
                review.notionalQuote.toString(),
                review.referencePrice.toString(),
                review.limitPrice.toString(),
                review.estimatedFeeQuote.toString(),
                review.estimatedCollateralQuote.toString(),
                review.priceBound.toString(),
                (review.takeProfitTrigger?.toString() ?: ""),
                (review.stopLossTrigger?.toString() ?: ""),
                (review.liquidationPrice?.toString() ?: ""),
                (review.liquidationUnavailableReason?.name ?: ""),
                review.isImmediateRisk.toString(),
            )
        }
        // Serializes the expectation in declaration order, with the same null-to-empty-string rule
        // as the review.
        val order = jsonObject(
            "expectation",
            expectation.requiresPosition.toString(),
            expectation.requiresOrder.toString(),
            (expectation.positionId ?: ""),
            (expectation.side?.name ?: ""),
            (expectation.expectedPrice?.toString() ?: ""),
            (expectation.expectedMarginQuote?.toString() ?: ""),
            (expectation.expectedLeverage?.toString() ?: ""),
            (expectation.expectedBaseAmount?.toString() ?: ""),
            (expectation.expectedMarginMode?.toString() ?: ""),
            expectation.failIfMissing.toString(),
        )
        // The plan is tagged with the review's kind. Each step nests under its own stepId,
        // followed by its kind name, the step it requires to be applied first (empty when none)
        // and its own parts.
        val plan = jsonObject(
            "steps",
            review.kindOf(),
            *steps.map { step ->
                jsonObject(
                    step.stepId,
                    step.stepKind().name,
                    (step.requiresAppliedStepId ?: ""),
                    *step.parts().toTypedArray(),
                )
            }.toTypedArray(),
        )
        // Top-level object keyed by the caller's kind. Field order is part of the message, so
        // reordering these arguments changes the serialized output.
        val tx = jsonObject(
            kind,
            payload.chainId,
            payload.owner.abi(),
            payload.nonce.toString(),
            token.quoteId.toString(),
            token.baseId.toString(),
            token.decimals.toString(),
            mark(market),
            created.toString(),
            expiresAtMs.toString(),
            action,
            order,
            marketFingerprint,
            plan,
        )
        // The message carries the possibly shortened expiresAtMs, while the context keeps eventMs,
        // the plain two-minute deadline.
        return EventPair(
            tx = TxMessage(
                kind,
                payload.nonce.toString(),
                tx,
                payload.chainId,
                payload.owner,
                steps.map { PerpetualStep(it.stepId, it.stepKind(), it.requiresAppliedStepId) },
                review,
                created,
                expiresAtMs,
            ),
            context = EventContext(
                payload.nonce,
                token,
                market,
                marketFingerprint,
                expectation,
                steps,
                eventMs,
            ),
        )
    }

    /**
     * Plans adding margin to, or removing it from, an isolated position.
     */
    internal fun adjustMargin(
        request: PerpsPrepareRequest,
        action: MarginIntent,
        kind: String,
    ): EventPair = run {
        val rules = request.rules
        val token = rules.token
        val account = request.orderContext
        val now = request.nowUnixMs
        // General request checks run before any position or margin state is read.
        RaffleValidation.validateQuoteRequest(request, action)
        // Only an ExtraCharges extra counts as a position; anything else is reported as
        // NoPosition.
        val position = (account.extras as? ExtraCharges) ?: throw ErrorException(
            BoundsStatus.NoPosition,
            "there is no position to fund",
        )
        val positionSide = position.side
        val positionCollateral = position.marginQuote
        // Rejects the intent if the account's position has a different id from the one the intent
        // was built for.
        if (position.positionId != action.positionId) throw ErrorException(
            BoundsStatus.PositionChanged,
            "the position is not the one the intent names",
        )
        val leverage = (account.marginSettings as? KnownMarginConfig) ?: throw ErrorException(
            BoundsStatus.IncompleteContext,
            "margin settings are unknown",
        )
        // This initial-margin figure is the requirement used by the withdrawal limit below and is
        // recorded in the expectation.
        val maintenanceBps = leverage.initialMarginBps
        val mode = leverage.mode
        // Mode 1 is the isolated margin mode.
        if (mode != 1) throw ErrorException(
            BoundsStatus.MarginUnsupportedMode,
            "margin is only adjustable on an isolated position",
        )
        // Zero and negative amounts stop here, before any snapshot or bounds work.
        if (action.amountQuote <= 0) throw ErrorException(
            BoundsStatus.InvalidInput,
            "amountQuote must be positive",
            "amountQuote",
        )
        val market = request.marketSnapshot
        // The snapshot is checked against the intent's timestamp, without the trigger-order
        // strictness (last argument false).
        RaffleValidation.validateSnapshot(market, action.timestampMs, null, "mainnet", now, false)
        // The current mark price anchors every floor and projected value below.
        val markPrice = MarginMath.markPrice(market)
        // marginBounds returns an (error, bounds) pair. The error half is rethrown first, and only
        // then is the second half cast to bounds.
        val margin = OrderStore.marginBounds(account, rules, markPrice)
        val minStep = rules.minMarginAdjustment
        margin.first?.let { throw it as ErrorException }
        val bounds = margin.second as PerpsMarginBounds
        bounds.unavailable?.let { throw ErrorException(it, "margin bounds are unavailable") }
        // Only additions are capped by the available balance; removals are limited by the
        // requirement check below.
        if (action.addMargin && action.amountQuote > bounds.maxAddQuote) throw ErrorException(
            BoundsStatus.InsufficientBalance,
            "more than the balance allows",
            "amountQuote",
        )
        // The market minimum applies in both directions, so a tiny withdrawal is rejected just
        // like a tiny deposit.
        if (action.amountQuote < minStep) throw ErrorException(
            BoundsStatus.InvalidInput,
            "the amount is below the market's minimum margin adjustment",
            "amountQuote",
            minStep,
        )
        // Withdrawals may not take the margin below the retained position's initial-margin requirement.
        if (!action.addMargin && action.amountQuote > MathHelpers.calculateFee(position, maintenanceBps, markPrice)) throw ErrorException(
            BoundsStatus.MarginBelowRequirement,
            "removing that much falls below the initial margin",
            "amountQuote",
        )
        // New collateral after the change. Example: collateral 500 with amount 200 gives 700 when
        // adding and 300 when removing. Only the addition goes through the overflow-checked
        // helper.
        val proposedMargin = if (action.addMargin) {
            SafeMath.addExact(positionCollateral, action.amountQuote)
        } else {
            positionCollateral - action.amountQuote
        }
        // The liquidation price, its unavailable reason and the immediate-risk flag all come from
        // this projection at the proposed margin.
        val outcome = MarginMath.computeMarginOutcome(positionSide, position.baseAmount, position.entryPrice, markPrice, rules, proposedMargin)
        val amount = action.amountQuote
        val decimals = token.decimals
        if (amount < 0L) throw ErrorException(
            BoundsStatus.InvalidInput,
            "amount cannot be negative",
        )
        // The margin update also carries the amount rescaled to 6 decimals.
        val amountAt6 = when {
            // Example: at 8 decimals the divisor is 100, so 12_300 becomes 123 and 12_345 is
            // rejected. At 4 decimals the amount is multiplied by 100, so 5 becomes 500.
            decimals == 6 -> amount
            decimals < 6 -> SafeMath.multiplyExact(amount, SafeMath.pow10(6 - decimals))
            else -> {
                val divisor = SafeMath.pow10(decimals - 6)
                if (amount % divisor != 0L) throw ErrorException(
                    BoundsStatus.UnrepresentableValue,
                    "amount cannot be represented at 6 decimals",
                )
                amount / divisor
            }
        }
        // The single UpdateMarginAction carries the native amount, a direction flag (1 add, 0
        // remove) and the 6-decimal amount. The expectation pins the position id and side read
        // above.
        return@run buildOrderEvent(request, action, kind, market, Margin(token, action.addMargin, action.amountQuote, proposedMargin, outcome.liquidationPrice, outcome.liquidationUnavailableReason, outcome.isImmediateRisk), OrderExpectation(false, false, position.positionId, positionSide, null, null, positionCollateral, maintenanceBps, mode, false), listOf(UpdateMarginAction(amount, if (action.addMargin) 1 else 0, amountAt6)))
    }

    /**
     * Amends an open resting order in place: its size and price.
     *
     * A `baseAmount` of `0` keeps the resting size for a price-only amendment; a non-zero value
     * resizes and must land inside the admissible size range and on the step grid.
     * `price` must be on the price tick. Each amendment gets a fresh, strictly increasing
     * order version.
     */
    internal fun modifyOrder(request: PerpsPrepareRequest, modify: ModifyOrderIntent, kind: String): EventPair = run {
        val rules = request.rules
        val token = rules.token
        val market = request.marketSnapshot
        val account = request.orderContext
        val now = request.nowUnixMs
        RaffleValidation.validateQuoteRequest(request, modify)
        val found = modify.orderIndex
        val baseAmount = modify.baseAmount
        // The index is range-checked before it is used to look up the order row.
        RaffleValidation.requireRange56(found, "orderIndex")
        val row = RaffleValidation.findOrder(account, found)
        val extras = account.extras
        val orderType = row.orderType
        val triggerPrice = row.triggerPrice
        // now must lie in [1, 2^48) because it seeds the version below.
        if (now < 1L || now >= (1L shl 48)) throw ErrorException(
            BoundsStatus.InvalidInput,
            "nowUnixMs cannot seed an order version",
            "nowUnixMs",
        )
        // Every modify reserves a version above the last one handed out, and never below now.
        var counter: Long
        var version: Long
        // Compare-and-set loop: take max(now, last + 1) and retry if another caller moved the
        // counter in between. Example: last 1_700 and now 1_500 gives 1_701; now 2_000 gives
        // 2_000. The version is reserved before later checks, so a rejected modify still uses one
        // up.
        do {
            counter = versionCounter.get()
            version = maxOf(now, counter + 1)
        } while (!versionCounter.compareAndSet(counter, version))
        // Trigger-priced rows get the stricter snapshot check (last argument true).
        RaffleValidation.validateSnapshot(market, modify.timestampMs, null, "mainnet", now, triggerPrice != null)
        val markPrice = MarginMath.markPrice(market)
        // ErrorExceptions raised while planning are caught into the outcome and rethrown just
        // after. A plan reason becomes a separate "cannot be modified" error.
        val outcome = try {
            val plan = when {
                // Checked in this order: a status that is not open, a type that cannot be
                // modified, then a mark price that is not positive. Each yields a plan that holds
                // only a reason.
                row.status !in RaffleValidation.openStatuses -> OrderPlan(reason = BoundsStatus.OrderNotModifiable)
                orderType !in OrderStore.modifiableTypes -> OrderPlan(reason = BoundsStatus.OrderNotModifiable)
                markPrice <= 0L -> OrderPlan(reason = BoundsStatus.UnusableSnapshot)
                else -> run plan@{
                    // Sizing uses the order's own positive limit price for Limit orders, otherwise
                    // the mark.
                    val refPrice = row.limitPrice?.takeIf { orderType == OrderType3.Limit && it > 0 } ?: markPrice
                    // Smallest size: minNotional over refPrice, raised to at least 1 and to
                    // minBaseAmount, then rounded down to stepSize.
                    val minBase = SafeMath.mulDivRound(rules.minNotional, 1L, refPrice, true).coerceAtLeast(1L).coerceAtLeast(rules.minBaseAmount).let { SafeMath.roundDownToStep(it, rules.stepSize) }
                    // A reduce-only order is capped by the position size. Any other order is
                    // capped by the size margin could still add plus the size the order already
                    // rests with.
                    val maxBase = if (row.reduceOnly) {
                        val position = extras as? ExtraCharges
                            ?: return@plan OrderPlan(reason = BoundsStatus.NoPosition)
                        OrderStore.maxSize(position.baseAmount, rules, refPrice)
                    } else {
                        val settings = account.marginSettings as? KnownMarginConfig
                        val addable = if (settings != null) {
                            // The account's initial-margin bps is rescaled with rules.marginFactor
                            // over 10_000, and the add bounds are computed from a copy of the
                            // context holding that rescaled figure.
                            val scaled = scaleRatio(settings.initialMarginBps, rules.marginFactor, 10_000)
                            val added = OrderStore.addBounds(account.copy(marginSettings = KnownMarginConfig(settings.mode, scaled)), rules, markPrice, market.assetContext)
                            added.first?.let { throw it as ErrorException }
                            val addBounds = added.second as PerpsAddBounds
                            addBounds.unavailable?.let { return@plan OrderPlan(reason = it) }
                            addBounds.maxBaseAmount
                        } else {
                            // Without known margin settings nothing is addable, so only the
                            // resting size remains.
                            0L
                        }
                        OrderStore.maxSize(SafeMath.addExact(addable, row.baseAmount), rules, refPrice)
                    }
                    // Only two order types carry a trigger band, each from its own side of the bands.
                    val triggerBand = when (orderType.ordinal) {
                        2 -> {
                            val bands = OrderStore.feeAmounts(extras, rules, markPrice)
                            bands.first?.let { throw it as ErrorException }
                            (bands.second as FeeAmounts).secondBand
                        }
                        4 -> {
                            val bands = OrderStore.feeAmounts(extras, rules, markPrice)
                            bands.first?.let { throw it as ErrorException }
                            (bands.second as FeeAmounts).firstBand
                        }
                        else -> null
                    }
                    // An empty range becomes null. Example: minBase 10 and maxBase 5 give no
                    // range, so any resize is later rejected while a price-only amendment can
                    // still pass.
                    val sizeRange = if (minBase > maxBase) null else SizeRange(minBase, maxBase, row.positionTied)
                    // Prices run from the smallest tick-aligned value up to 2^32 − 1 rounded down
                    // to the tick.
                    val priceBand = PriceBand(SafeMath.roundDownToStep(1L, rules.tickSize), SafeMath.roundDownToStepSafe(4_294_967_295L, rules.tickSize))
                    OrderPlan(sizeRange, priceBand, triggerBand)
                }
            }
            OrderOutcome(plan, null)
        } catch (error: ErrorException) {
            OrderOutcome(null, error)
        }
        outcome.first?.let { throw it as ErrorException }
        val plan = outcome.second as OrderPlan
        plan.reason?.let {
            throw ErrorException(
                it,
                "this order cannot be modified",
            )
        }
        SafeMath.requireInRange(modify.price, "price")
        // The error suggests the nearest lower tick. Example: tick 5 and price 103 suggest 100.
        if (modify.price % rules.tickSize != 0L) throw ErrorException(BoundsStatus.UnrepresentableValue, "price is off tick", "price", SafeMath.roundDownToStepSafe(modify.price, rules.tickSize))
        // `0` keeps the resting size, so a price-only amendment needs no size gate.
        if (baseAmount == 0L) {
            // Only a position-tied order may keep no fixed size.
            if (!row.positionTied) throw ErrorException(
                BoundsStatus.OrderNotModifiable,
                "a fixed-size order cannot be turned into a position-tied one",
                "baseAmount",
            )
        } else {
            // Resize checks run in this order: maximum, minimum, step grid, then notional. Each
            // error carries the bound or the rounded value where one applies.
            val gate = plan.sizeRange ?: throw ErrorException(
                BoundsStatus.OrderNotModifiable,
                "no size between the market minimum and the position is admissible",
                "baseAmount",
            )
            if (baseAmount > gate.maxBaseAmount) throw ErrorException(
                BoundsStatus.ExceedsPosition,
                "baseAmount is beyond what this order may carry",
                "baseAmount",
                gate.maxBaseAmount,
            )
            if (baseAmount < gate.minBaseAmount) throw ErrorException(
                BoundsStatus.InvalidInput, "baseAmount is below the smallest size this order may carry",
                "baseAmount", gate.minBaseAmount,
            )
            // Example: step 10 and baseAmount 125 are rejected with 120 suggested.
            if (baseAmount % rules.stepSize != 0L) throw ErrorException(
                BoundsStatus.InvalidInput, "baseAmount is off step",
                "baseAmount", SafeMath.roundDownToStepSafe(baseAmount, rules.stepSize),
            )
            // Notional is priced at the new limit price for Limit orders and at the mark for all
            // other types.
            RaffleValidation.checkNotionalBounds(SafeMath.multiplyExact(baseAmount, if (orderType == OrderType3.Limit) modify.price else markPrice), rules, true)
        }
        // The intent carries no trigger and the review below sends a null trigger, so a row that
        // holds a trigger price stops here.
        if (triggerPrice != null) throw ErrorException(
            BoundsStatus.InvalidInput,
            "a trigger order cannot drop its trigger",
            "triggerPrice",
        )
        // Liquidation orders share the Close lane's trigger bounds.
        val lane = when (row.category) {
            OrderCategory.Open -> ItemAction.Open
            OrderCategory.Close -> ItemAction.Close
            OrderCategory.TakeProfit -> ItemAction.TakeProfit
            OrderCategory.StopLoss -> ItemAction.StopLoss
            OrderCategory.Liquidation -> ItemAction.Close
        }
        // The market's bounds for this lane apply only when the bracket policy sets a positive level.
        val band = if (rules.bracketPolicy.level <= 0) null else {
            val qualifies = rules.triggerBoundsFor(lane)
            LevelRange(rules.bracketPolicy.level, qualifies.min, qualifies.max)
        }
        // positionTied in the review is true exactly when the size is kept (baseAmount 0). The
        // step carries the reserved version and the optional lane band.
        return@run buildOrderEvent(request, modify, kind, market, OrderModify(token, found, baseAmount, baseAmount == 0L, modify.price, null, version), DEFAULT_EXPECTATION, listOf(ModifyOrderStep(found, baseAmount, modify.price, version, band)))
    }

}

/**
 * Checks that an order index names a live exit leg of the current position. Any mismatch in
 * category, side, reduce-only flag, position tie or open status produces one OrderNotModifiable
 * error naming the caller's field.
 */
internal fun OrderEvents.checkPositionTiedLeg(
    ctx: OrderContext,
    found: Long,
    family: OrderCategory,
    side: NumericKind,
    field: String,
) {
    // The range check comes before the lookup, as in modifyOrder, so a bad index is blamed on the
    // caller's field name.
    RaffleValidation.requireRange56(found, field)
    val row = RaffleValidation.findOrder(ctx, found)
    if (
        row.category != family ||
        row.side != side ||
        !row.reduceOnly ||
        !row.positionTied ||
        row.status !in RaffleValidation.openStatuses
    ) throw ErrorException(
        BoundsStatus.OrderNotModifiable,
        "order " + found + " is not a position-tied " + family.name + " leg of this position",
        field,
    )
}

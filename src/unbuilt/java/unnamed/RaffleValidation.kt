/*
 * Groups stateless checks for a perps order request. Most checks throw ErrorException with a
 * BoundsStatus at the first rule they find broken and return normally otherwise.
 * validateQuoteRequest is the entry point: it checks ids, agreement of market and scope, freshness
 * of the rules and context sources, quote asset and market status, and then calls
 * validateMarketRules. validateSnapshot applies the same 60-second age and 5-second skew limits to
 * a market snapshot. configFingerprint turns a rules config into an ordered list of strings for
 * joinFingerprint, and the remaining helpers check single values or look up resting orders.
 */
package unnamed

object RaffleValidation {
    val openStatuses: Set<OrderStatus> = setOf(OrderStatus.Pending, OrderStatus.Open)

    /**
     * The fingerprint is built from an ordered list of strings, so moving, adding or dropping an
     * entry changes the result for every config. A null optional limit becomes an empty string so
     * that it still holds its place. The string literals are passed as they stand rather than read
     * from config. The spread adds eight strings, the maker fee then the taker fee for fee1
     * through fee4.
     */
    fun configFingerprint(config: AccountState2): String {
        val scales = config.decimals
        val integrator = config.integrator
        return joinFingerprint(
            "fp",
            "mainnet",
            config.marketId.toString(),
            config.quoteAsset,
            scales.priceScale.toString(),
            scales.baseScale.toString(),
            scales.quoteScale.toString(),
            config.priceTick.toString(),
            config.baseStep.toString(),
            config.minBaseAmount.toString(),
            config.maxBaseAmount?.toString() ?: "",
            config.minNotional.toString(),
            config.maxNotional?.toString() ?: "",
            config.takerFee.toString(),
            config.makerFee.toString(),
            "50000",
            "30000",
            "0",
            config.minMarginAdjustment.toString(),
            "100",
            config.marginRemovalBuffer.toString(),
            integrator.accountIndex.toString(),
            *listOf(integrator.fee1, integrator.fee2, integrator.fee3, integrator.fee4)
                .flatMap { listOf(it.makerFee.toString(), it.takerFee.toString()) }
                .toTypedArray(),
            config.initialMarginBps.toString(),
            "10000",
            config.maintenanceMarginBps.toString(),
            config.closeoutMarginBps?.toString() ?: "",
        )
    }

    /**
     * Checks run in a fixed order and the first failure wins: time bound, required ids, market
     * ids, scopes, freshness of rules then context, quote asset, status, open-order availability,
     * and last the rule values. A blank planId is therefore reported even when the market is also
     * inactive.
     */
    fun validateQuoteRequest(request: PerpsPrepareRequest, payload: TxPayload) {
        val now = request.nowUnixMs
        val context = request.accountSnapshot
        val rules = request.rules
        // now must be non-negative and at least 120 000 below Long.MAX_VALUE; for example, -1
        // fails.
        if (now !in 0L..(Long.MAX_VALUE - 120_000L)) {
            throw ErrorException(
                BoundsStatus.InvalidInput,
                "freshness policy or current time is invalid",
            )
        }
        if (request.planId.isBlank()) {
            throw ErrorException(BoundsStatus.InvalidInput, "planId is required")
        }
        if (payload.operationId().isBlank() || payload.intent().walletId.isBlank()) {
            throw ErrorException(BoundsStatus.InvalidInput, "operationId and walletId are required")
        }
        // The payload's market id must equal both the rules' id and the context's id.
        if (payload.marketId() != rules.marketId || payload.marketId() != context.contextMarketId) {
            throw ErrorException(BoundsStatus.InvalidInput, "market id mismatch")
        }
        // Scopes are compared through scopeKey rather than directly.
        if (scopeKey(payload.intent()) != scopeKey(context.scope)) {
            throw ErrorException(
                BoundsStatus.ScopeMismatch,
                "intent and context scopes differ",
            )
        }

        checkFreshness(rules.rulesSource, now, "rules")
        checkFreshness(context.contextSource, now, "context")
        // The quote asset comparison is exact and case-sensitive, unlike the status check below,
        // which also accepts "ACTIVE" or "Active".
        if (rules.quoteAsset != "USDC") {
            throw ErrorException(BoundsStatus.UnsupportedMarket, "unsupported quote asset: ${rules.quoteAsset}")
        }
        if (!rules.status.equals("active", ignoreCase = true)) {
            throw ErrorException(BoundsStatus.TradingDisabled, "market is not active: ${rules.status}")
        }
        if (context.config is Loading) {
            throw ErrorException(BoundsStatus.IncompleteContext, "open orders are unavailable")
        }

        validateMarketRules(rules)
    }

    /**
     * Rejects a source older than 60 000 ms, then one stamped more than 5 000 ms ahead. With now =
     * 100 000, timestamp 39 999 is stale (age 60 001), 40 000 passes, and 105 001 fails the skew
     * check. label only names the source in the message.
     */
    fun checkFreshness(source: OrderSource, nowUnixMs: Long, label: String) {
        if (nowUnixMs - source.timestamp > 60_000L) {
            throw ErrorException(BoundsStatus.StaleInput, "$label exceeded its age limit")
        }
        checkClockSkew(source.timestamp, nowUnixMs)
    }

    /**
     * Only future timestamps can fail here. A timestamp exactly 5 000 ms ahead passes, one 5 001
     * ms ahead throws, and any past timestamp passes.
     */
    fun checkClockSkew(timestamp: Long, nowUnixMs: Long) {
        if (timestamp - nowUnixMs > 5_000L) {
            throw ErrorException(BoundsStatus.StaleInput, "clock skew exceeds the configured tolerance")
        }
    }

    /**
     * Checks identity first, then the snapshot's age and skew, then its optional source timestamp,
     * book slice and mark price; each optional part is checked only when it is present.
     */
    fun validateSnapshot(
        snapshot: MarketSnapshot,
        marketId: Long,
        requiredBookSide: NumericKind?,
        network: String,
        nowUnixMs: Long,
        requireMarkPrice: Boolean,
    ) {
        if (snapshot.snapshotId.isBlank()) {
            throw ErrorException(BoundsStatus.UnusableSnapshot, "snapshotId is required")
        }
        // network must be exactly "mainnet"; any other value fails even when the market id
        // matches.
        if (snapshot.marketId != marketId || network != "mainnet") {
            throw ErrorException(BoundsStatus.UnusableSnapshot, "market snapshot does not match the request")
        }
        val observedAt = snapshot.timestamp
        if (nowUnixMs - observedAt > 60_000L) {
            throw ErrorException(BoundsStatus.StaleInput, "market snapshot is stale")
        }
        checkClockSkew(observedAt, nowUnixMs)
        snapshot.sourceTimestamp?.let { sourceTimestamp ->
            if (sourceTimestamp < nowUnixMs - 60_000L) {
                throw ErrorException(BoundsStatus.StaleInput, "market snapshot source is stale")
            }
            checkClockSkew(sourceTimestamp, nowUnixMs)
        }

        snapshot.book?.let { slice ->
            if (requiredBookSide != null && slice.side != requiredBookSide) {
                throw ErrorException(BoundsStatus.UnusableSnapshot, "book slice is for the other side")
            }
            if (slice.requestedCoverageQuote <= 0) {
                throw ErrorException(BoundsStatus.UnusableSnapshot, "book slice coverage must be positive")
            }
            // prev holds the previous level's price, so each level is compared with the one before
            // it; the first level, or an empty level list, has nothing to compare against.
            var prev: Long? = null
            for (level in slice.levels) {
                val price = level.price
                if (price <= 0 || level.baseAmount <= 0) {
                    throw ErrorException(
                        BoundsStatus.UnusableSnapshot,
                        "book levels must have positive price and base amount",
                    )
                }
                if (prev != null) {
                    // Prices in Long slices must not rise and prices in other slices must not
                    // fall; equal neighbouring prices pass. For Long, 101, 100, 100 passes while
                    // 100, 101 fails.
                    val ordered = if (slice.side == NumericKind.Long) price < prev else price > prev
                    if (ordered) {
                        throw ErrorException(BoundsStatus.UnusableSnapshot, "book levels are not ordered")
                    }
                }
                prev = price
            }
        }

        snapshot.markPrice?.let { mark ->
            if (mark.price <= 0) {
                throw ErrorException(BoundsStatus.UnusableSnapshot, "mark price must be positive")
            }
            val markAge = nowUnixMs - mark.timestamp
            // minOf yields 15 000 ms when requireMarkPrice is set; otherwise the limit stays at 60
            // 000 ms.
            val maxAge = if (requireMarkPrice) minOf(60_000L, 15_000L) else 60_000L
            if (markAge > maxAge) {
                throw ErrorException(BoundsStatus.StaleInput, "mark price is stale")
            }
            checkClockSkew(mark.timestamp, nowUnixMs)
        }
    }

    /**
     * Returns true when any event is a MatchedEvent with the same name and scope key as the
     * pending measure and an index equal to ticketsSold, and only when totalTickets is exactly 1.
     * A null totalTickets or an empty event list gives false.
     */
    fun hasMatchingOrder(
        pending: EventPair,
        ticketsSold: Int,
        totalTickets: Int?,
        events: List<EventRecord>,
    ): Boolean {
        val latest = pending.measure
        return events.any { e ->
            e is MatchedEvent &&
                e.name == latest.name &&
                scopeKey(e.attributes) == scopeKey(latest.attributes) &&
                e.index == ticketsSold &&
                totalTickets != null &&
                1 == totalTickets
        }
    }

    /**
     * Throws InvalidRules at the first broken rule, so each later check can rely on the earlier
     * ones having held.
     */
    fun validateMarketRules(config: AccountState2) {
        val scales = config.decimals
        val integrator = config.integrator
        checkDecimalScale(scales.priceScale)
        checkDecimalScale(scales.baseScale)
        checkDecimalScale(scales.quoteScale)
        // For example, a price scale of 6 and a base scale of 4 need a quote scale of 10.
        if (scales.priceScale + scales.baseScale != scales.quoteScale) {
            throw ErrorException(
                BoundsStatus.InvalidRules,
                "price and base scales must add up to the quote scale",
            )
        }
        // This runs before the modulo below, so baseStep is known to be positive there and the
        // remainder cannot divide by zero.
        if (config.priceTick <= 0 || config.baseStep <= 0) {
            throw ErrorException(BoundsStatus.InvalidRules, "price tick and base step must be positive")
        }
        // With baseStep 10, a minimum of 30 passes and 35 fails.
        if (config.minBaseAmount <= 0 || config.minBaseAmount % config.baseStep != 0L) {
            throw ErrorException(
                BoundsStatus.InvalidRules,
                "minimum base amount must be a positive multiple of the base step",
            )
        }
        // A null maximum means there is no upper limit and passes; a maximum equal to the minimum
        // also passes.
        if (config.maxBaseAmount?.let { it < config.minBaseAmount } == true) {
            throw ErrorException(BoundsStatus.InvalidRules, "maximum base amount is below the minimum")
        }
        if (config.minNotional <= 0) {
            throw ErrorException(BoundsStatus.InvalidRules, "minimum notional must be positive")
        }
        if (config.maxNotional?.let { it <= 0 || it < config.minNotional } == true) {
            throw ErrorException(BoundsStatus.InvalidRules, "maximum notional is below the minimum")
        }
        // The bound 1 000 000 stands for a rate of 1 in the message, so 999 999 is the largest
        // value accepted.
        if (config.takerFee !in 0L until 1_000_000L || config.makerFee !in 0L until 1_000_000L) {
            throw ErrorException(BoundsStatus.InvalidRules, "fee rates must be in [0, 1)")
        }
        if (integrator.accountIndex < 0) {
            throw ErrorException(BoundsStatus.InvalidRules, "integrator account index cannot be negative")
        }
        // Each fee type is checked on its own and also summed with the venue fee. A venue taker
        // fee of 600 000 plus an integrator taker fee of 500 000 gives 1 100 000 and fails.
        for (feeType in ItemAction.entries) {
            val fee = config.feeFor(feeType)
            if (fee.makerFee !in 0L until 1_000_000L || fee.takerFee !in 0L until 1_000_000L ||
                config.makerFee + fee.makerFee !in 0L until 1_000_000L ||
                config.takerFee + fee.takerFee !in 0L until 1_000_000L
            ) {
                throw ErrorException(
                    BoundsStatus.InvalidRules,
                    "venue and integrator fees for $feeType must add up to a rate in [0, 1)",
                )
            }
        }
        // With account index 0, all four integrator fees must be zero on both the maker and taker
        // sides.
        if (integrator.accountIndex == 0L) {
            listOf(integrator.fee1, integrator.fee2, integrator.fee3, integrator.fee4).forEach { fee ->
                if (fee.makerFee > 0 || fee.takerFee > 0) {
                    throw ErrorException(
                        BoundsStatus.InvalidRules,
                        "an integrator fee needs the account that collects it",
                    )
                }
            }
        }
        if (config.minMarginAdjustment < 0) {
            throw ErrorException(BoundsStatus.InvalidRules, "the minimum margin adjustment cannot be negative")
        }
        if (config.marginRemovalBuffer < 0) {
            throw ErrorException(BoundsStatus.InvalidRules, "the margin removal buffer cannot be negative")
        }
        if (config.initialMarginBps !in 1..10_000 ||
            config.initialMarginBps > 10_000
        ) {
            throw ErrorException(BoundsStatus.InvalidRules, "initial margin bounds are out of range")
        }
        if (config.maintenanceMarginBps !in 1..10_000) {
            throw ErrorException(BoundsStatus.InvalidRules, "maintenance margin is out of range")
        }
        // Initial margin must be strictly above maintenance margin: 500 over 300 passes, while 300
        // over 300 fails.
        if (config.initialMarginBps <= config.maintenanceMarginBps) {
            throw ErrorException(
                BoundsStatus.InvalidRules,
                "the market's maximum leverage would open positions below maintenance margin",
            )
        }
        // Closeout margin is optional and is range-checked only when present.
        config.closeoutMarginBps?.let {
            if (it !in 1..10_000) {
                throw ErrorException(BoundsStatus.InvalidRules, "closeout margin is out of range")
            }
        }
    }

    /**
     * The minimum applies only when enforceNotionalBounds is true, while a non-null maximum always
     * applies. Both bounds are inclusive, so a trade equal to either one passes.
     */
    fun checkNotionalBounds(trade: Long, params: AccountState2, enforceNotionalBounds: Boolean) {
        val minNotional = params.minNotional.takeIf { enforceNotionalBounds }
        if (minNotional != null && trade < minNotional) {
            throw ErrorException(BoundsStatus.InvalidInput, "normalized notional is below the market minimum")
        }
        if (params.maxNotional?.let { trade > it } == true) {
            throw ErrorException(BoundsStatus.InvalidInput, "normalized notional exceeds the market maximum")
        }
    }

    /**
     * A null index passes. Otherwise, any resting order with the same clientOrderIndex causes a
     * throw that carries the caller's reason and the field name.
     */
    fun checkIndexNotAnswered(
        context: OrderContext,
        clientOrderIndex: Long?,
        field: String,
        reason: BoundsStatus,
    ) {
        clientOrderIndex?.let { index ->
            if (context.orders.any { it.clientOrderIndex == index }) {
                throw ErrorException(
                    reason,
                    "$field is already answered by a resting order; a new order needs an index of its own",
                    field,
                )
            }
        }
    }

    /**
     * Matches on either orderIndex or clientOrderIndex, so one id can hit either field. The first
     * match in list order wins, and no match throws OrderNotFound.
     */
    fun findOrder(context: OrderContext, assetId: Long): PerpsRestingOrder =
        context.orders.firstOrNull { it.orderIndex == assetId || it.clientOrderIndex == assetId }
            ?: throw ErrorException(BoundsStatus.OrderNotFound, "order $assetId is not in the context")

    /**
     * leverage is compared as basis points of initial margin and must lie between the market's
     * initialMarginBps and 10 000. With initialMarginBps at 500, values 400 and 10 001 fail, while
     * 500 and 10 000 pass.
     */
    fun checkMarginBudget(margin: Long, leverage: Int, params: AccountState2) {
        val requiredInitialMarginBps = params.initialMarginBps
        if (margin <= 0) {
            throw ErrorException(BoundsStatus.InvalidInput, "marginBudgetQuote must be positive")
        }
        if (leverage > 10_000 || leverage < requiredInitialMarginBps) {
            throw ErrorException(
                BoundsStatus.UnsupportedLeverage,
                "initial margin $leverage bps outside $requiredInitialMarginBps..10000",
            )
        }
    }

    fun checkExpiry(expiryMs: Long, nowUnixMs: Long) {
        val ttl = expiryMs - nowUnixMs
        // Both bounds are inclusive: 5 000 ms is 5 seconds, and 2 592 000 000 ms is 30 days of 86
        // 400 000 ms each. An expiry already in the past gives a negative ttl and fails.
        if (ttl !in 5_000L..2_592_000_000L) {
            throw ErrorException(
                BoundsStatus.InvalidInput,
                "order expiry must be 5 seconds to 30 days in the future",
            )
        }
    }

    // Accepts [1, 2^48).
    fun checkRange(value: Long, field: String) {
        // 1 shl 48 is 281 474 976 710 656, which is itself excluded; zero and negative values
        // fail.
        if (value !in 1L until (1L shl 48)) {
            throw ErrorException(BoundsStatus.InvalidInput, "$field out of range: $value")
        }
    }

    // Accepts [1, 2^48) and [2^48, 2^60).
    fun checkWideRange(value: Long, field: String) {
        // A value passes if it lies in either range, so together they accept 1 up to 2^60
        // exclusive. Unlike checkRange, the error here also carries the field name.
        if (value !in (1L shl 48) until (1L shl 60) && value !in 1L until (1L shl 48)) {
            throw ErrorException(BoundsStatus.InvalidInput, "$field out of range: $value", field)
        }
    }

    fun checkPpm(maxPpm: Long, field: String) {
        if (0L > maxPpm) {
            throw ErrorException(
                BoundsStatus.InvalidInput,
                "$field must be in [0, $maxPpm] ppm: 0",
                field,
            )
        }
    }
}

/*
 * Maps each value sent into a collector and passes the result to a downstream collector, with the
 * `-kind` byte choosing the mapping. Kind 0 turns a search token into a SearchResult. Every other
 * kind turns an optional planned perps trade into a ReceiptSection of review rows. The section's
 * rows depend on whether the trade opens a position, closes it fully or partly, adds to it, or
 * changes its margin. Amounts are rebuilt as BigDecimal from unscaled whole numbers using the
 * token's decimal scales, then formatted for display.
 */
package unnamed
import unnamed.Pricing as PositionSide

import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Wraps `-downstream`: every emit maps the value and forwards exactly one result. `-mapper`
 * supplies the current request that both mappings read.
 */
class `-UtxoValidation`(
    val `-downstream`: FlowCollector<Any?>,
    val `-mapper`: ReviewRequestHolder,
    val `-kind`: Byte
) : FlowCollector<Any?> {
    /**
     * The casts fail with ClassCastException on the wrong input type. Kind 0 needs a non-null
     * String. Other kinds need a PerpsPlannedTrade or null.
     */
    override suspend fun emit(value: Any?) {
        when (`-kind`) {
            0.toByte() -> {
                val search = `-mapper`.request
                val token = value as String
                val label = search.displayName()
                // The label is only attached when the token matches the request's term, ignoring case
                val hit = if (token.equals(search.normalizeTerm(), true)) label else null
                // The token is always kept as the query, so a SearchResult is emitted even when
                // nothing is pinned.
                val result = SearchResult(query = token, pinned = hit)
                `-downstream`.emit(result)
            }
            else -> {
                val plan = value as PerpsPlannedTrade?
                val section = if (plan == null) null else {
                    val parent = `-mapper`.request
                    val box = plan.plan
                    val token = box.item.returnTokenDecimals()

                    val reviewData = plan.request
                    // Open review data carries its auto-close draft as is. Add and reduce data
                    // rebuild it from the current request through buildRange. Any other review
                    // data has no range.
                    val range: PerpsAutoCloseDraft? = when (reviewData) {
                        is PerpsReviewData.Open -> reviewData.autoClose
                        is PerpsReviewData.AddOperation ->
                            buildRange(autoClose = reviewData.autoClose, mode = parent)
                        is PerpsReviewData.ReduceAction ->
                            buildRange(autoClose = reviewData.autoClose, mode = parent)
                        else -> null
                    }

                    val record = plan.context
                    val charges = record.extras as? ExtraCharges
                    val hint = formatProgress(plan)

                    // Leverage starts from formatProgress's value or 0. Only the open-position
                    // branch replaces it, and only when the review data is Open.
                    var lever = hint ?: 0
                    // True when any planned line is a Leverage line. It is read only by the
                    // open-position branch, where it adds the warning row.
                    val contains = box.lines.any { it.kind == OrderType6.Leverage }
                    when (val snapshot = box.item) {
                        is AbstractPerpsTransactionReviewViewData.OpenPosition -> {
                            val direction = parent.side()
                            val data = reviewData as? PerpsReviewData.Open
                            if (data != null) {
                                lever = data.leverage
                            }
                            val when0 = resolveTime(plan, SwapViewModel9.Open)
                            val flag = (parent as? OpenPosition2)?.`-isExpanded`
                            val scaleApp = token.appDecimals
                            // BigDecimal.valueOf(unscaled, scale) places the decimal point. For
                            // example, notionalQuote 12345 with appDecimals 2 gives 123.45.
                            val notional = BigDecimal.valueOf(snapshot.notionalQuote, scaleApp)
                            val limits = formatRangeRow(range, token.priceDecimals)
                            // A missing range row is replaced by an empty placeholder row only
                            // when the request is an expanded OpenPosition2. Otherwise the range
                            // slot stays null.
                            val ranged = if (limits == null) {
                                if (flag == true) {
                                    PerpsReviewRow(illusionIndices = 2131953072, value = ResolvedListener(null, null))
                                } else {
                                    null
                                }
                            } else limits

                            val label = if (direction == PositionSide.LONG) 2131953135 else 2131953136
                            // The upfront cost is collateral plus the estimated fee. The fee is
                            // scaled by the snapshot's own appDecimals, not the token's. For
                            // example, collateral 50.00 plus fee 250 at scale 2 gives 52.50.
                            val outlay = collateralValue(snapshot)
                                .add(BigDecimal.valueOf(snapshot.estimatedFeeQuote, snapshot.decimals.appDecimals))
                            val outlayFmt = plainAmount("USD", outlay)
                            val entryRow = PerpsReviewRow(illusionIndices = 2131953163, value = StringEntry(data = outlayFmt))
                            val priceFmt = formatAmount(amount = snapshot.estimatedEntryPrice, decimals = token)
                            val priceRow = PerpsReviewRow(illusionIndices = 2131953122, value = StringEntry(data = priceFmt))
                            val levRow = PerpsReviewRow(illusionIndices = 2131953076, value = Leverage(leverage = lever))
                            val warnRow = PerpsReviewRow(illusionIndices = 2131953131, value = EmptyValue())
                            val tail = if (contains) warnRow else null
                            // For an open there is no prior liquidation price, so entry is null.
                            val amtRow = buildAmountRow(liquidation = snapshot.liquidationPrice, entry = null, flagged = snapshot.isImmediateRisk, decimals = token)
                            val notionalFmt = plainAmount("USD", notional)
                            val baseRow = StringEntry(data = notionalFmt)
                            // Size is shown twice: the USD notional as the row value, and the base
                            // amount as its SizeLabel. A base of 2500 with sizeDecimals 3 gives
                            // 2.5 before trimming.
                            val size = BigDecimal.valueOf(snapshot.baseAmount, token.sizeDecimals)
                            val sizeFmt = toDisplayString(trimAmount(size))
                            val entry8 = PerpsReviewRow(illusionIndices = 2131953184, value = baseRow, selectors = SizeLabel(sizeFmt))
                            val timeRow = timestampRow(resolved = when0)
                            // The argument order is the row order. The slots tail and ranged may
                            // be null.
                            val trail = listOfPresent(entryRow, priceRow, levRow, tail, amtRow, entry8, timeRow, ranged)
                            ReceiptSection(headingRes = label, payloads = trail)
                        }
                        is AbstractPerpsTransactionReviewViewData.ClosePosition -> {
                            val baseLeft = snapshot.estimatedFillBaseAmount
                            val quote = snapshot.estimatedReturnedMarginQuote
                            // A full exit shows realized PnL and cash received. A partial close
                            // shows the entry price, the liquidation change and the size before
                            // and after.
                            if (snapshot.fullExit) {
                                val side = sideOf(snapshot.direction)
                                val when1 = resolveTime(plan, SwapViewModel9.Close)
                                // Every full-exit amount uses the token's appDecimals scale.
                                val headline = BigDecimal.valueOf(quote, token.appDecimals)
                                val book = BigDecimal.valueOf(snapshot.notionalQuote, token.appDecimals)
                                val fills = BigDecimal.valueOf(snapshot.estimatedRealizedPnlQuote, token.appDecimals)
                                val cash = BigDecimal.valueOf(snapshot.estimatedReceiveQuote, token.appDecimals)
                                val label = if (side == PositionSide.LONG) 2131953114 else 2131953115
                                val headlineFmt = plainAmount("USD", headline)
                                val headRow = PerpsReviewRow(illusionIndices = 2131953140, value = StringEntry(data = headlineFmt))
                                val levRow = PerpsReviewRow(illusionIndices = 2131953076, value = Leverage(leverage = lever))
                                val sizeFmt = plainAmount("USD", book)
                                val assetFmt = toDisplayString(trimAmount(BigDecimal.valueOf(baseLeft, token.sizeDecimals)))
                                val baseRow = StringEntry(data = sizeFmt)
                                val entry5 = PerpsReviewRow(illusionIndices = 2131953184, value = baseRow, selectors = SizeLabel(assetFmt))
                                val timeRow = timestampRow(resolved = when1)
                                val realFmt = formatSignedFiat(fills)
                                // Realized PnL as a percentage of the returned margin
                                val change = if (headline.signum() > 0) {
                                    // The result is rounded HALF_UP to two decimal places.
                                    // Requiring a positive headline also avoids dividing by zero.
                                    val ratio = fills.multiply(PERCENT_FACTOR)
                                        .divide(headline, 2, RoundingMode.HALF_UP)
                                    ChangeLabel(formatPercent(ratio))
                                } else {
                                    null
                                }
                                // Zero PnL takes the positive tone; only a negative PnL is marked
                                // negative.
                                val tone = if (fills.signum() < 0) ValueTone.NEGATIVE else ValueTone.POSITIVE
                                val baseLabel = PerpsReviewRow(illusionIndices = 2131953139, value = StringEntry(data = realFmt), selectors = change, options = tone)
                                val cashFmt = plainAmount("USD", cash)
                                val cashRow = StringEntry(data = cashFmt)
                                // All six rows are non-null here, so listOfRows takes them
                                // directly.
                                val trail = listOfRows(
                                    headRow,
                                    levRow,
                                    entry5,
                                    timeRow,
                                    baseLabel,
                                    PerpsReviewRow(illusionIndices = 2131953164, value = cashRow)
                                )
                                ReceiptSection(headingRes = label, payloads = trail)
                            } else {
                                val side = sideOf(snapshot.direction)
                                val raw = (parent as? IconAction)?.`-liquidationPrice`
                                val when2 = resolveTime(plan, SwapViewModel9.Close)
                                // When the request is an IconAction with a non-null
                                // `-liquidationPrice`, that value replaces the headline derived
                                // from the returned margin.
                                val headline = raw?.let { BigDecimal(it) } ?: BigDecimal.valueOf(quote, token.appDecimals)
                                val remaining = charges?.entryPrice
                                // Without extra charges the price is zero, so the size value below
                                // formats as 0 and the previous-value slot stays null.
                                val delta = remaining?.let { BigDecimal.valueOf(it, token.priceDecimals) } ?: BigDecimal.ZERO
                                val label = if (side == PositionSide.LONG) 2131953143 else 2131953144
                                val headlineFmt = plainAmount("USD", headline)
                                val headRow = PerpsReviewRow(illusionIndices = 2131953162, value = StringEntry(data = headlineFmt))
                                val entryFmt = formatAmount(amount = remaining, decimals = token)
                                val priceRow = PerpsReviewRow(illusionIndices = 2131953122, value = StringEntry(data = entryFmt))
                                val levRow = PerpsReviewRow(illusionIndices = 2131953076, value = Leverage(leverage = lever))
                                val marginRow = buildAmountRow(liquidation = snapshot.liquidationPrice, entry = charges?.currentLiquidationPrice, flagged = snapshot.isImmediateRisk, decimals = token)
                                val asset = BigDecimal.valueOf(snapshot.remainingBaseAmount, token.sizeDecimals)
                                // The remaining USD size is the remaining base times the existing
                                // entry price. For example, 1.50 base times 2000.00 gives
                                // 3000.0000 before formatting.
                                val drainFmt = plainAmount("USD", asset.multiply(delta))
                                val drainRow = StringEntry(data = drainFmt)
                                // The previous size uses the charges' sizeAmount at the same
                                // price, showing the size before the partial close.
                                val flowRow = charges?.let {
                                    val fee = BigDecimal.valueOf(it.sizeAmount, token.sizeDecimals)
                                    StringEntry(data = plainAmount("USD", fee.multiply(delta)))
                                }
                                val assetFmt = toDisplayString(trimAmount(BigDecimal.valueOf(baseLeft, token.sizeDecimals)))
                                // flipped is false here and true in the add branch, so the two
                                // branches set opposite flags on their size labels.
                                val sizeCell = DiscountValue(value = assetFmt, flipped = false)
                                val entry6 = PerpsReviewRow(illusionIndices = 2131953184, value = drainRow, previousValue = flowRow, selectors = sizeCell)
                                val timeRow = timestampRow(resolved = when2)
                                val baseRow2 = formatRangeRow(range, token.priceDecimals)
                                val trail = listOfPresent(headRow, priceRow, levRow, marginRow, entry6, timeRow, baseRow2)
                                ReceiptSection(headingRes = label, payloads = trail)
                            }
                        }
                        is AbstractPerpsTransactionReviewViewData.AddPosition -> {
                            val cost = snapshot.mergedEntryPrice
                            val direction = parent.side()
                            val when3 = resolveTime(plan, SwapViewModel9.Open)
                            // This is the existing entry price from the charges, or zero without
                            // them. It is used only to value the previous size below.
                            val magnitude = charges?.let { BigDecimal.valueOf(it.entryPrice, token.priceDecimals) } ?: BigDecimal.ZERO
                            val scalePrice = token.priceDecimals
                            val scaleSize = token.sizeDecimals
                            val value = BigDecimal.valueOf(cost, scalePrice)
                            val label = if (direction == PositionSide.LONG) 2131953107 else 2131953108
                            var stepRow: PerpsReviewRow? = null
                            if (charges != null) {
                                // The deposit is the new collateral minus the existing collateral
                                // plus the fee, all in unscaled units before scaling. For example,
                                // 15000 - 10000 + 200 = 5200, which at scale 2 is 52.00. Without
                                // charges no cost row is built.
                                val deposit = snapshot.estimatedCollateralQuote - charges.collateral + snapshot.estimatedFeeQuote
                                val bdCost = BigDecimal.valueOf(deposit, snapshot.decimals.appDecimals)
                                val totalFmt = plainAmount("USD", bdCost)
                                val totalEntry = StringEntry(data = totalFmt)
                                val costRow = PerpsReviewRow(illusionIndices = 2131953163, value = totalEntry)
                                stepRow = costRow
                            }
                            val mergedFmt = formatAmount(amount = cost, decimals = token)
                            val currentRow = StringEntry(data = mergedFmt)
                            val existingRow = charges?.let { StringEntry(data = formatAmount(amount = it.entryPrice, decimals = token)) }
                            // The row shows the merged entry price, with the old entry price as
                            // its previous value when charges exist.
                            val priceEntry = PerpsReviewRow(illusionIndices = 2131953122, value = currentRow, previousValue = existingRow)
                            val levRow = PerpsReviewRow(illusionIndices = 2131953076, value = Leverage(leverage = lever))
                            val marginRow = buildAmountRow(liquidation = snapshot.liquidationPrice, entry = charges?.currentLiquidationPrice, flagged = snapshot.isImmediateRisk, decimals = token)
                            // The merged USD size is the merged base amount times the merged entry
                            // price. Both are rebuilt from their own scales before multiplying.
                            val sizeFmt = plainAmount("USD", BigDecimal.valueOf(snapshot.mergedBaseAmount, scaleSize).multiply(value))
                            val sizeRow = StringEntry(data = sizeFmt)
                            val marketRow = charges?.let {
                                val fee = BigDecimal.valueOf(it.sizeAmount, scaleSize)
                                // The previous USD size is the existing base times the existing
                                // entry price. It is null when there are no charges.
                                StringEntry(data = plainAmount("USD", fee.multiply(magnitude)))
                            }
                            // The label shows only the base amount being added, not the merged
                            // total.
                            val baseFmt = toDisplayString(trimAmount(BigDecimal.valueOf(snapshot.baseAmount, scaleSize)))
                            val deltaRow = DiscountValue(value = baseFmt, flipped = true)
                            val sizeEntry = PerpsReviewRow(illusionIndices = 2131953184, value = sizeRow, previousValue = marketRow, selectors = deltaRow)
                            val timeRow = timestampRow(resolved = when3)
                            val baseRow2 = formatRangeRow(range, token.priceDecimals)
                            val trail = listOfPresent(stepRow, priceEntry, levRow, marginRow, sizeEntry, timeRow, baseRow2)
                            ReceiptSection(headingRes = label, payloads = trail)
                        }
                        is AbstractPerpsTransactionReviewViewData.Margin -> {
                            val isLong = parent.side() == PositionSide.LONG
                            val amount = BigDecimal.valueOf(snapshot.amountQuote, token.appDecimals)
                            val direction = snapshot.addToPosition
                            // The heading is chosen from both flags: adding margin or not, and
                            // long or short. This gives four distinct values.
                            val label = if (direction && isLong) 2131953128
                            else if (direction) 2131953129
                            else if (isLong) 2131953132
                            else 2131953133
                            // Adding margin reuses the cost-row value from the open branch, and
                            // removing it reuses the headline value from the partial close.
                            val costLabel = if (direction) 2131953163 else 2131953162
                            val costFmt = plainAmount("USD", amount)
                            val costEntry = PerpsReviewRow(illusionIndices = costLabel, value = StringEntry(data = costFmt))
                            val marginRow = buildAmountRow(liquidation = snapshot.liquidationPrice, entry = charges?.currentLiquidationPrice, flagged = snapshot.isImmediateRisk, decimals = token)
                            ReceiptSection(headingRes = label, payloads = listOfPresent(costEntry, marginRow))
                        }
                        else -> null
                    }
                }
                // The emitted section is null when the plan is null or the item type has no
                // branch.
                `-downstream`.emit(section)
            }
        }
    }
}

/*
 * Static order math for perpetual trading, plus converters for styled text and JSON-RPC records.
 * buildSpec first turns a market or limit request into an OrderSpec holding the price bound,
 * reference and execution prices and, for market orders, a book slice. planOrder and
 * minimumBaseAmount price sizes against that spec, either by walking the slice level by level
 * (walkForBudget, fillBook) or, for limits, at one price against the mark from markPriceOf.
 * buildProtectiveOrder checks take-profit and stop-loss legs, and liquidationOutcome estimates a
 * liquidation price. Failures are thrown as ErrorException tagged with a BoundsStatus.
 */
package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;

import com.walletconnect.android.internal.common.json_rpc.model.JsonRpcHistoryRecord;
import com.walletconnect.android.internal.common.model.Expiry;
import com.walletconnect.foundation.common.model.Topic;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc;
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams;
import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionRequestVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.AnnotatedString;

public abstract class MarginMath {
    public static final byte[] codeA = {48, 49, 53, 0};
    public static final byte[] codeB = {48, 49, 48, 0};
    public static final byte[] codeC = {48, 48, 57, 0};
    public static final byte[] codeD = {48, 48, 53, 0};
    public static final byte[] codeE = {48, 48, 49, 0};
    public static final byte[] codeF = {48, 48, 49, 0};
    public static final byte[] codeG = {48, 48, 50, 0};

    /**
     * Returns the price of the first level in the slice; a null slice or an empty level list both
     * end in an UnusableSnapshot error rather than a default price.
     */
    public static final long bestPrice(PerpsBookSlice slice) throws ErrorException {
        if (slice != null) {
            PerpsBookLevel level = (PerpsBookLevel) CollectionsKt.firstOrNull(slice.levels);
            if (level != null) {
                return level.price;
            }
        }
        throw new ErrorException(BoundsStatus.UnusableSnapshot, "market snapshot carries no book levels", null, null, null, 28);
    }

    /**
     * Builds but does not throw the error, so callers write throw shortfallError(...). A slice
     * flagged truncatedAtCoverage maps to NeedsMoreDepth with a suffix on the message, any other
     * slice to InsufficientLiquidity with the message as given.
     */
    public static final ErrorException shortfallError(PerpsBookSlice slice, String fallback) {
        if (slice.truncatedAtCoverage) {
            return new ErrorException(BoundsStatus.NeedsMoreDepth, fallback.concat("; the slice was truncated at its coverage"), null, null, null,
                    28);
        }
        return new ErrorException(BoundsStatus.InsufficientLiquidity, fallback, null, null, null, 28);
    }

    /**
     * Sizes an opening order from the collateral budget and leverage. It builds the spec, derives
     * the base amount from the book walk or from one limit price, rounds it down to the step size,
     * checks it against the minimum, maximum and 48-bit limits, then prices the fill and fees. Any
     * side other than Long is treated as a short.
     */
    public static final POrderPlan planOrder(TextFormatter order, long availableCollateral, int leverage, NumericKind side, AccountState2 account, MarketSnapshot market, long nowMs) throws ErrorException {
        boolean isLong;
        if (side == NumericKind.Long) {
            isLong = true;
        } else {
            isLong = false;
        }
        PositionAction action = PositionAction.Open;
        // Fee rate in ppm is the account base fee plus the fee for opening a position; it feeds
        // every spread and fee figure below.
        long feeRate = account.baseFeePpm + account.feeFor(action).ppm;
        long stepSize = account.stepSize;
        OrderSpec spec = buildSpec(order, isLong, account, market, nowMs);
        long fillPrice = spec.referencePrice;
        PerpsBookSlice bookSlice = spec.book;
        long budget = AmountMath.mulDivRound(availableCollateral, 1000000L, 1000000L, false);
        long markPrice = markPriceOf(market);
        long pricingMark;
        // buildSpec gives market orders a book and limit orders none. Without a book the pricing
        // mark is the lower of mark and limit for longs and the higher for shorts; for example, a
        // long limit at 100 with the mark at 105 prices against 100.
        if (bookSlice != null) {
            pricingMark = markPrice;
        } else {
            pricingMark = isLong ? Math.min(markPrice, fillPrice) : Math.max(markPrice, fillPrice);
        }
        long sizeAmount;
        if (bookSlice != null) {
            // The walk's stop reason is read by ordinal. Ordinal 0 passes straight on, ordinal 1
            // must still reach one size step or the order fails with SlippageExceeded, and ordinal
            // 2 means the slice ran out before the budget did.
            BudgetWalk budgetWalk = walkForBudget(bookSlice, budget, leverage, feeRate, markPrice, spec.priceBound, isLong);
            sizeAmount = budgetWalk.baseAmount;
            int ordinal = budgetWalk.stop.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        throw shortfallError(bookSlice, "the book slice does not cover what the budget can buy");
                    }
                    Unreachable.noBranchMatched();
                    return null;
                }
                if (sizeAmount < stepSize) {
                    throw new ErrorException(BoundsStatus.SlippageExceeded,
                            "less than one size step is reachable inside the signed price bound", null, null, null, 28);
                }
            }
        } else {
            // Limit path: the budget buys budget / spread units at one price. A spread of zero or
            // less leaves the size at 0, which the minimum check below then rejects.
            long spread = AmountMath.computeSpread(pricingMark, spec.referencePrice, leverage, feeRate, isLong);
            sizeAmount = 0L;
            if (spread > 0L) {
                sizeAmount = AmountMath.mulDivRound(budget, 1L, spread, false);
            }
        }
        long baseAmount = AmountMath.roundDownToStepSafe(sizeAmount, stepSize);
        boolean isLimit = order instanceof LimitPriceOrder;
        // Reads as (isLimit && below minSize) || below 1. A limit order of 8 with a market minimum
        // of 10 fails, a market order of 8 passes, and a size of 0 fails for either kind.
        if (isLimit && baseAmount < account.minSize || baseAmount < 1L) {
            throw new ErrorException(BoundsStatus.InvalidInput, "base amount is below the market minimum", null, null, null, 28);
        }
        Number maxSize = account.maxSize;
        if (maxSize != null && baseAmount > maxSize.longValue()) {
            throw new ErrorException(BoundsStatus.InvalidInput, "base amount exceeds the market maximum", null, null, null, 28);
        }
        // 2^48 - 1
        if (baseAmount > 281474976710655L) {
            throw new ErrorException(BoundsStatus.InvalidInput, "base amount exceeds the protocol maximum", null, null, null, 28);
        }
        long quoteAmount = AmountMath.multiplyToLong(baseAmount, fillPrice);
        // With a book the rounded size is filled again against the slice, and the fill price
        // becomes quote / base with the rounding flag set for longs. For example, 5 at 100 plus 2
        // at 101 gives quote 702 over base 7, about 100.29.
        if (bookSlice != null) {
            FillResult fillResult = fillBook(bookSlice, baseAmount, spec.priceBound, isLong);
            fillPrice = AmountMath.mulDivRound(fillResult.quoteAmount, 1L, fillResult.baseAmount, isLong);
            quoteAmount = fillResult.quoteAmount;
        }
        OrderChecks.checkNotionalBounds(quoteAmount, account, isLimit);
        // The execution quote uses the spec's execution price rather than the fill price; for a
        // long market order that price already includes the slippage allowance, so its fee figure
        // sits alongside the fill-based one.
        long executionQuote = AmountMath.multiplyToLong(baseAmount, spec.executionPrice);
        return new POrderPlan(spec.orderType, spec.isMarket ? 1 : 0, spec.isLimit ? 1 : 0, spec.expiryUnixMs, spec.priceBound, spec.referencePrice, baseAmount, fillPrice, quoteAmount, AmountMath.divideRoundUp(quoteAmount, feeRate), executionQuote, AmountMath.divideRoundUp(executionQuote, feeRate), pricingMark);
    }

    /**
     * Validates one take-profit or stop-loss leg and returns its wire form. It checks the client
     * index and expiry, puts the trigger on tick, on the firing side of entry and mark, and, for
     * stops, beyond liquidation. It then derives a bound price 30000 ppm from the trigger and
     * rejects a bound that lands on the wrong side.
     */
    public static final PerpsLegWire buildProtectiveOrder(TakeProfitSpec spec, boolean isTakeProfit, boolean isLong, AccountState2 account, Long entryPrice, Long markPrice, Long liquidationPrice, long nowUnixMs) throws ErrorException {
        long tickSize = account.tickSize;
        String fieldPrefix = isTakeProfit ? "takeProfit" : "stopLoss";
        OrderChecks.requireRange48(spec.clientOrderIndex, fieldPrefix.concat("ClientOrderIndex"));
        OrderChecks.checkExpiry(spec.expiryUnixMs, nowUnixMs);
        String slippageField = fieldPrefix.concat("MaxSlippagePpm");
        // protective orders use a fixed 30000 ppm slippage allowance
        if (30000L <= 0L) {
            throw new ErrorException(BoundsStatus.InvalidInput, "a price bound needs a positive slippage allowance", slippageField, null, null, 24);
        }
        long triggerPrice = spec.triggerPrice;
        AmountMath.checkPrice(triggerPrice, fieldPrefix);
        // An off-tick trigger is rejected; the error carries the trigger rounded down to the tick
        // as a suggested value.
        if (triggerPrice % tickSize != 0L) {
            throw new ErrorException(BoundsStatus.InvalidAutoClose, "trigger is off tick", fieldPrefix, AmountMath.roundDownToStepSafe(triggerPrice, tickSize), null, 16);
        }
        if (entryPrice != null) {
            long buffer = AmountMath.divideRoundUp(entryPrice, 0L);
            if (isTakeProfit == isLong) {
                AmountMath.addExact(entryPrice, buffer);
            }
            // Entry is checked only when known: the trigger must sit strictly past entry in the
            // direction where this leg fires.
            if (!isOnFiringSide(triggerPrice, entryPrice, isTakeProfit, isLong)) {
                throw new ErrorException(BoundsStatus.InvalidAutoClose,
                        "trigger is on the wrong side of entry or closer to it than the market's buffer", fieldPrefix, null, null,
                        24);
            }
        }
        // A trigger already past the mark on its firing side would fire at once, so the mark must
        // still be on the other side.
        if (markPrice != null && !isOnFiringSide(triggerPrice, markPrice, isTakeProfit, isLong)) {
            throw new ErrorException(BoundsStatus.InvalidAutoClose, "trigger is on the wrong side of the mark price and would fire at once",
                    fieldPrefix, null, null, 24);
        }
        if (!isTakeProfit) {
            if (liquidationPrice == null) {
                throw new ErrorException(BoundsStatus.IncompleteContext, "a stop-loss needs the position's liquidation price to clear", fieldPrefix,
                        null, null, 24);
            }
            // A stop-loss needs a liquidation price to be present, but a value of 0 skips the
            // check. Otherwise a long stop must sit above liquidation and a short stop below it;
            // equality fails for both.
            if (liquidationPrice.longValue() != 0L) {
                long liquidation = liquidationPrice;
                if (isLong ? triggerPrice <= liquidation : triggerPrice >= liquidation) {
                    throw new ErrorException(BoundsStatus.InvalidAutoClose, "stop-loss does not clear liquidation and could never fire", fieldPrefix,
                            null, null, 24);
                }
            }
        }
        // The bound is the trigger moved by 30000 ppm through applySlippage, with direction flags
        // taken from isLong, then snapped to the tick with isLong as the rounding flag.
        long boundPrice = AmountMath.roundToStep(AmountMath.applySlippage(triggerPrice, 30000L, !isLong, isLong), tickSize, isLong);
        AmountMath.checkPrice(boundPrice, fieldPrefix);
        // Long positions need a bound at or below the trigger, and shorts a bound at or above it.
        if (!isLong ? boundPrice < triggerPrice : boundPrice > triggerPrice) {
            throw new ErrorException(BoundsStatus.InvalidAutoClose, "the protective bound sits on the unsafe side of its trigger", fieldPrefix, null,
                    null, 24);
        }
        // The order-type code is 4 for take-profit and 2 for stop-loss.
        return new PerpsLegWire(spec.clientOrderIndex, isTakeProfit ? 4 : 2, triggerPrice, boundPrice, spec.expiryUnixMs);
    }

    /**
     * Four cases, all strict: a long take-profit needs trigger > reference, a short take-profit
     * trigger < reference, a long stop trigger < reference, and a short stop trigger > reference.
     * For example, a long take-profit at 110 against entry 100 passes, while 100 against 100 never
     * does.
     */
    public static final boolean isOnFiringSide(long triggerPrice, long referencePrice, boolean isTakeProfit, boolean isLong) {
        if (isTakeProfit ? isLong ? triggerPrice > referencePrice : triggerPrice < referencePrice : isLong ? triggerPrice < referencePrice : triggerPrice > referencePrice) {
            return true;
        }
        return false;
    }

    /**
     * Turns a market or limit request into the prices the sizing code uses. Market orders take the
     * best book price, move it by the slippage allowance and snap it to tick to form the bound.
     * Limit orders use the limit price for bound, reference and execution, carry their expiry and
     * have no book. Any other request type reaches Unreachable.
     */
    public static final OrderSpec buildSpec(TextFormatter order, boolean isLong, AccountState2 account, MarketSnapshot market, long nowMs) throws ErrorException {
        long tickSize = account.tickSize;
        if (order instanceof MarketOrderRequest) {
            PerpsBookSlice book = market.book;
            if (book == null) {
                BoundsStatus status = BoundsStatus.UnusableSnapshot;
                throw new ErrorException(status, "a market order needs a market snapshot with a book slice", null, null, null, 28);
            }
            Long maxSlippagePpm = ((MarketOrderRequest) order).maxSlippagePpm;
            long slippagePpm;
            if (maxSlippagePpm != null) {
                slippagePpm = maxSlippagePpm;
            } else {
                // With no allowance given, market orders default to 50000 ppm of slippage.
                slippagePpm = 50000L;
            }
            if (slippagePpm <= 0L) {
                BoundsStatus status = BoundsStatus.InvalidInput;
                throw new ErrorException(status, "a price bound needs a positive slippage allowance", "maxSlippagePpm", null, null,
                        24);
            }
            OrderChecks.requirePpm(1000000L, "slippageUtilizationPpm");
            OrderChecks.requirePpm(950000L, "marginSafetyBufferPpm");
            long bestPrice = bestPrice(book);
            OrderType orderType = OrderType.Market;
            // The bound moves the best price by the allowance using isLong for both direction
            // flags, then snaps to tick using isLong, and must still pass checkPrice.
            long priceBound = AmountMath.roundToStep(AmountMath.applySlippage(bestPrice, slippagePpm, isLong, isLong), tickSize, isLong);
            AmountMath.checkPrice(priceBound, "priceBound");
            long executionPrice;
            // Longs execute at the best price moved by the allowance; shorts execute at the best
            // price itself.
            if (isLong) {
                executionPrice = AmountMath.applySlippage(bestPrice, slippagePpm, true, false);
            } else {
                executionPrice = bestPrice;
            }
            return new OrderSpec(orderType, book, priceBound, bestPrice, executionPrice, true, false, 0L);
        }
        if (order instanceof LimitPriceOrder) {
            LimitPriceOrder limitOrder = (LimitPriceOrder) order;
            long limitPrice = limitOrder.limitPrice;
            AmountMath.checkPrice(limitPrice, "limitPrice");
            // Limit prices must sit exactly on a tick; the error suggests the price rounded down
            // to the tick.
            if (limitPrice % tickSize != 0L) {
                BoundsStatus status = BoundsStatus.UnrepresentableValue;
                Long roundedPrice = AmountMath.roundDownToStepSafe(limitPrice, tickSize);
                throw new ErrorException(status, "limit price is off tick", "limitPrice", roundedPrice, null, 16);
            }
            OrderChecks.checkExpiry(limitOrder.orderExpiryUnixMs, nowMs);
            OrderType orderType = OrderType.Limit;
            long expiryUnixMs = limitOrder.orderExpiryUnixMs;
            // The book slot is null here, which is how planOrder and minimumBaseAmount tell a
            // limit spec from a market spec.
            return new OrderSpec(orderType, null, limitPrice, limitPrice, limitPrice, false, true, expiryUnixMs);
        }
        Unreachable.noBranchMatched();
        return null;
    }

    /**
     * Estimates the liquidation price by handing decimal-scaled doubles to
     * calculateLiquidationPrice and scaling the answer back to integer price units. Collateral of
     * 0 or less returns MissingCollateral before any estimate is made.
     */
    public static final MarginOutcome liquidationOutcome(NumericKind side, long positionSize, long entryPrice, long markPrice, AccountState2 account, long collateralBalance) throws ErrorException {
        if (collateralBalance <= 0L) {
            return new MarginOutcome(TriggerType2.MissingCollateral);
        }
        TokenDecimals decimals = account.decimals;
        WidthKind direction = side == NumericKind.Long ? WidthKind.LONG : WidthKind.SHORT;
        int sizeDecimals = decimals.sizeDecimals;
        int priceDecimals = decimals.priceDecimals;
        // Each integer amount is divided by 10 to the power of its decimals, and slippageRatio by
        // 10000.0. For example, a size of 150 with 2 size decimals becomes 1.5.
        LighterLiquidationEstimate estimate = AccountSettingsUtils.calculateLiquidationPrice(direction, (double) positionSize / AmountMath.pow10(sizeDecimals), (double) entryPrice / AmountMath.pow10(priceDecimals), (double) markPrice / AmountMath.pow10(priceDecimals),
                account.slippageRatio / 10000.0, (double) collateralBalance / AmountMath.pow10(decimals.quoteDecimals));
        Double liquidationPrice = estimate.price;
        if (liquidationPrice != null) {
            double rawPrice = liquidationPrice;
            int isShort = side == NumericKind.Short ? 1 : 0;
            Long scaledPrice;
            // Infinite, NaN or negative prices fail this test and end as NonFinitePrice. Otherwise
            // shorts round down and longs round up: 1234.5671 with 2 price decimals scales to
            // 123456.71, giving 123457 for a long and 123456 for a short.
            if (Math.abs(rawPrice) <= Double.MAX_VALUE && !(rawPrice < 0.0)) {
                double scaled = rawPrice * AmountMath.pow10(priceDecimals);
                double rounded;
                if (isShort != 0) {
                    rounded = Math.floor(scaled);
                } else {
                    rounded = Math.ceil(scaled);
                }
                // This double is 2^63, so any rounded value at or above it cannot be cast to long
                // and also ends as NonFinitePrice.
                if (!(rounded >= 9.223372036854776E18)) {
                    scaledPrice = (long) rounded;
                } else {
                    scaledPrice = null;
                }
            } else {
                scaledPrice = null;
            }
            if (scaledPrice != null) {
                return new MarginOutcome(scaledPrice, null, estimate.immediateRisk);
            }
            return new MarginOutcome(TriggerType2.NonFinitePrice);
        }
        return new MarginOutcome(estimate.unavailableReason);
    }

    /**
     * Despite the name, returns the collateral cost of the smallest allowed size, not the size
     * itself. It uses the same fee rate and spread as planOrder. The minimum is 1 for market
     * orders; for limit orders it is the larger of max(1, minSize) and targetSize / referencePrice
     * rounded up, and in both cases it is then rounded down to the step size.
     */
    public static final long minimumBaseAmount(TextFormatter order, int leverage, NumericKind side, AccountState2 account, MarketSnapshot market, long nowMs) throws ErrorException {
        boolean isLong = side == NumericKind.Long;
        PositionAction action = PositionAction.Open;
        long feeRate = account.baseFeePpm + account.feeFor(action).ppm;
        OrderSpec spec = buildSpec(order, isLong, account, market, nowMs);
        long markPrice = markPriceOf(market);
        boolean isLimit = order instanceof LimitPriceOrder;
        long minimum = 1L;
        if (isLimit) {
            long minSize = Math.max(1L, account.minSize);
            long targetSize = account.targetSize.longValue();
            minimum = Math.max(minSize, AmountMath.mulDivRound(targetSize, 1L, spec.referencePrice, true));
        }
        long remaining = AmountMath.roundDownToStep(minimum, account.stepSize);
        PerpsBookSlice bookSlice = spec.book;
        long cost;
        if (bookSlice != null) {
            long priceBound = spec.priceBound;
            cost = 0L;
            // The book is consumed level by level, each level adding spread times the units taken
            // until the minimum is met. A level beyond the bound stops the walk with
            // SlippageExceeded, and running out of levels gives the shortfall error.
            for (PerpsBookLevel level : (ArrayList<PerpsBookLevel>) bookSlice.levels) {
                withinBound: {
                    if (isLong) {
                        if (level.price > priceBound) {
                            break withinBound;
                        }
                    } else if (level.price < priceBound) {
                        break withinBound;
                    }
                    long take = Math.min(level.baseAmount, remaining);
                    cost = AmountMath.addExact(cost, AmountMath.multiplyToLong(AmountMath.computeSpread(markPrice, level.price, leverage, feeRate, isLong), take));
                    remaining -= take;
                    if (remaining == 0L) {
                        return AmountMath.mulDivRound(cost, 1000000L, 1000000L, true);
                    }
                    continue;
                }
                throw new ErrorException(BoundsStatus.SlippageExceeded, "the market minimum is not reachable inside the signed price bound",
                        null, null, null, 28);
            }
            throw shortfallError(bookSlice, "the book slice does not cover the market minimum");
        }
        if (bookSlice == null) {
            long referencePrice = spec.referencePrice;
            // Only limit orders reach this point, since the book branch always returns or throws.
            // The mark is clamped as in planOrder: a long with mark 105 and limit 100 prices
            // against 100.
            markPrice = isLong ? Math.min(markPrice, referencePrice) : Math.max(markPrice, referencePrice);
        }
        cost = AmountMath.multiplyToLong(remaining, AmountMath.computeSpread(markPrice, spec.referencePrice, leverage, feeRate, isLong));
        return AmountMath.mulDivRound(cost, 1000000L, 1000000L, true);
    }

    /**
     * Throws UnusableSnapshot when either the snapshot or its mark quote is null.
     */
    public static final long markPriceOf(MarketSnapshot market) throws ErrorException {
        if (market != null) {
            MarkQuote mark = market.mark;
            if (mark != null) {
                return mark.price;
            }
        }
        throw new ErrorException(BoundsStatus.UnusableSnapshot, "a market snapshot with a mark price is required", null, null, null, 28);
    }

    /**
     * Fills the size against the slice's levels in order and returns base filled, quote paid and a
     * flag. The flag is true only when every level was used and the size was still not met.
     * Stopping at an out-of-bound level or at an exact fill leaves it false. For example, levels
     * (100, 5) and (101, 5) with size 7 and a long bound of 101 return base 7, quote 702 and
     * false.
     */
    public static final FillResult fillBook(PerpsBookSlice book, long size, long priceBound, boolean isLong) throws ErrorException {
        long baseFilled = 0L;
        long quoteFilled = 0L;
        for (PerpsBookLevel level : (ArrayList<PerpsBookLevel>) book.levels) {
            // The first level past the bound ends the fill, even if later levels would be inside
            // it.
            if (isLong ? level.price > priceBound : level.price < priceBound) {
                return new FillResult(baseFilled, quoteFilled, false);
            }
            long take = Math.min(level.baseAmount, size);
            quoteFilled = AmountMath.addExact(quoteFilled, AmountMath.multiplyToLong(take, level.price));
            baseFilled = AmountMath.addExact(baseFilled, take);
            size -= take;
            if (size == 0L) {
                return new FillResult(baseFilled, quoteFilled, false);
            }
        }
        return new FillResult(baseFilled, quoteFilled, true);
    }

    /**
     * Builds a clip event from styled text, returning null for null input. When the list read from
     * text.e (or fx5.c when that is null) is empty, the clip holds the text from text.d as is.
     * Otherwise each range gets its style written field by field into a fresh Parcel; the bytes
     * are Base64-encoded and attached as an Annotation span over that range.
     */
    public static final tg3 toClipEvent(AnnotatedString text) {
        if (text == null) {
            return null;
        }
        List annotations = text.e;
        List ranges = annotations == null ? fx5.c : annotations;
        CharSequence content = text.d;
        if (!ranges.isEmpty()) {
            SpannableString spannable = new SpannableString(content);
            u5c encoder = new u5c((byte) 22, false);
            encoder.d = Parcel.obtain();
            if (annotations == null) {
                annotations = fx5.c;
            }
            int size = annotations.size();
            for (int index = 0; index < size; index++) {
                v40 range = (v40) annotations.get(index);
                o8j style = (o8j) range.a;
                int start = range.b;
                int end = range.c;
                ((Parcel) encoder.d).recycle();
                encoder.d = Parcel.obtain();
                edk foreground = style.a;
                long background = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                long foregroundColor = foreground.b();
                long unspecifiedColor = BackgroundModifiers.unspecified;
                // Each style field is written only when set, preceded by a marker from 1 to 12
                // passed to encoder.v. Colors count as set when they differ from
                // BackgroundModifiers.unspecified.
                if (!mkl.a(foregroundColor, unspecifiedColor)) {
                    encoder.v((byte) 1);
                    long color = style.a.b();
                    ((Parcel) encoder.d).writeLong(color);
                }
                long unspecifiedUnit = uek.c;
                boolean fontSizeUnspecified = uek.a(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.v((byte) 2);
                    encoder.y(fontSize);
                }
                n87 weight = style.c;
                if (weight != null) {
                    encoder.v((byte) 3);
                    int weightValue = weight.c;
                    ((Parcel) encoder.d).writeInt(weightValue);
                }
                h87 fontStyle = style.d;
                if (fontStyle != null) {
                    int styleValue = fontStyle.a;
                    encoder.v((byte) 4);
                    // A style value of 1 writes byte 1; every other value writes 0.
                    encoder.v(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                i87 synthesis = style.e;
                // Synthesis values map as 0 to 0, 65535 to 1, 1 to the default 2, 2 to 3, and
                // anything else to 0.
                if (synthesis != null) {
                    int synthesisValue = synthesis.a;
                    encoder.v((byte) 5);
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.v((byte) synthesisCode);
                }
                String featureSettings = style.g;
                if (featureSettings != null) {
                    encoder.v((byte) 6);
                    ((Parcel) encoder.d).writeString(featureSettings);
                }
                if (!uek.a(letterSpacing, unspecifiedUnit)) {
                    encoder.v((byte) 7);
                    encoder.y(letterSpacing);
                }
                uo1 baselineShift = style.i;
                if (baselineShift != null) {
                    float multiplier = baselineShift.a;
                    encoder.v((byte) 8);
                    encoder.w(multiplier);
                }
                fdk transform = style.j;
                if (transform != null) {
                    encoder.v((byte) 9);
                    encoder.w(transform.a);
                    encoder.w(transform.b);
                }
                if (!mkl.a(background, unspecifiedColor)) {
                    encoder.v((byte) 10);
                    ((Parcel) encoder.d).writeLong(background);
                }
                ibk decoration = style.m;
                if (decoration != null) {
                    encoder.v((byte) 11);
                    int decorationMask = decoration.a;
                    ((Parcel) encoder.d).writeInt(decorationMask);
                }
                vhi shadow = style.n;
                if (shadow != null) {
                    encoder.v((byte) 12);
                    long shadowColor = shadow.a;
                    ((Parcel) encoder.d).writeLong(shadowColor);
                    long offset = shadow.b;
                    // The offset long packs two float bit patterns, the high 32 bits first and
                    // then the low 32 bits; both are written before shadow.c.
                    encoder.w(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.w(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.w(shadow.c);
                }
                // Flag 0 is Base64.DEFAULT, so long encodings contain line breaks inside the
                // annotation value.
                String encoded = Base64.encodeToString(((Parcel) encoder.d).marshall(), 0);
                // Text typed at either edge does not extend the span.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            content = spannable;
        }
        // The clip is always plain text labelled "plain text"; styling survives only as Annotation
        // spans on the content.
        ClipData clip = ClipData.newPlainText("plain text", content);
        return new tg3(clip);
    }

    /**
     * The record supplies id, topic, method and transport; the fourth slot is null and the expiry
     * wraps params.c.
     */
    public static final PendingRequestEvent toAuthenticateEvent(JsonRpcHistoryRecord record, SignParams.SessionAuthenticateParams params) {
        return new PendingRequestEvent(record.getId(), new Topic(record.getTopic()), record.getMethod(), null, params,
                new Expiry(params.c), record.getTransportType());
    }

    /**
     * Same as the authenticate builder, but params.b fills the fourth slot and there is no expiry.
     */
    public static final PendingRequestEvent toSessionRequestEvent(JsonRpcHistoryRecord record, SignParams.SessionRequestParams params) {
        return new PendingRequestEvent(record.getId(), new Topic(record.getTopic()), record.getMethod(), params.b, params, null,
                record.getTransportType());
    }

    /**
     * Method, fourth-slot value and params all come from request.d and its a field; the expiry is
     * null when requestVO.c is null.
     */
    public static final PendingRequestEvent fromSessionRequest(SignRpc.SessionRequest request, JsonRpcHistoryRecord record) {
        SignParams.SessionRequestParams requestParams;
        SessionRequestVO requestVO;
        Long expiry;
        return new PendingRequestEvent(record.getId(), new Topic(record.getTopic()), (requestVO = (requestParams = request.d).a).a, requestParams.b, requestVO.b,
                (expiry = requestVO.c) != null ? new Expiry(expiry.longValue()) : null, record.getTransportType());
    }

    /**
     * Spends the budget across book levels in order. Each level costs the spread per unit; the
     * walk stops with BOUND at the first level past the bound, with BUDGET once the remaining
     * budget fits inside a level, or with DEPTH when the levels run out. For example, budget 1000,
     * a level of 20 at spread 30, then a level of 50 at spread 40: take 20 for 600, then 400 / 40
     * = 10, total 30, BUDGET.
     */
    public static final BudgetWalk walkForBudget(PerpsBookSlice book, long budget, int leverage, long feeRate, long markPrice, Long priceBound, boolean isLong) throws ErrorException {
        long baseTotal = 0L;
        for (PerpsBookLevel level : (ArrayList<PerpsBookLevel>) book.levels) {
            if (isLong ? level.price > priceBound.longValue() : level.price < priceBound.longValue()) {
                return new BudgetWalk(baseTotal, LimitType.BOUND);
            }
            long price = level.price;
            long available = level.baseAmount;
            long spread = AmountMath.computeSpread(markPrice, price, leverage, feeRate, isLong);
            // Integer division truncates, so a level stops the walk as soon as the remaining
            // budget cannot buy all of it.
            long affordable = budget / spread;
            if (affordable <= available) {
                return new BudgetWalk(AmountMath.addExact(baseTotal, affordable), LimitType.BUDGET);
            }
            baseTotal = AmountMath.addExact(baseTotal, available);
            budget -= AmountMath.multiplyToLong(spread, available);
        }
        return new BudgetWalk(baseTotal, LimitType.DEPTH);
    }
}

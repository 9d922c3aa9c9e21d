/*
 * One suspend lambda class serves seven combine-style computations, chosen by the variant byte.
 * invoke receives four values plus a continuation, builds a fresh instance with the same variant,
 * stores the values in first, second, third and fourth, and runs invokeSuspend on it at once.
 * invokeSuspend reads the fields back and computes a result without suspending: a price screen
 * state, a price change, an amount check, a converted amount, a swap continue context, a token
 * pair or portfolio content. Variants 0 and 6 also carry an owner in fourth, copied from the
 * instance that invoke was called on.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ComputeSuspendLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Input slots that invoke fills before invokeSuspend runs. Their types depend on the variant,
     * and in variants 4 and 5 third holds the index while fourth holds the amount input.
     */
    public Object first;
    public Object second;
    public Object third;
    public final byte variant;
    /**
     * Holds the owner for variants 0 and 6, the fourth input for variants 1 to 3, and the amount
     * input for variants 4 and 5.
     */
    public Object fourth;

    /**
     * Owner constructor used by variants 0 and 6; the arity is fixed at 5 to match Function5, four
     * values plus the continuation.
     */
    public ComputeSuspendLambda(BaseViewModel3 owner, CoroutineContinuation continuation, byte variant) {
        super(5, continuation);
        this.variant = variant;
        this.fourth = owner;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object continuationValue) {
        // Each call creates a new instance instead of writing into this one, so repeated or
        // overlapping calls never share slots. The invokeSuspend result is returned directly.
        switch(this.variant) {
            case 0: {
                PriceUiFormat priceFormat = (PriceUiFormat)firstValue;
                AssetHeaderState headerState = (AssetHeaderState)secondValue;
                Integer decimals = (Integer)thirdValue;
                ((Boolean)fourthValue).getClass();
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                // The owner held by this instance is passed on to the new one.
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(((WalletViewModel2)this.fourth), continuation, (byte)0);
                lambda.first = priceFormat;
                lambda.second = headerState;
                lambda.third = decimals;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                List points = (List)firstValue;
                PricePoint current = (PricePoint)secondValue;
                PriceSample sample = (PriceSample)thirdValue;
                RangeMode mode = (RangeMode)fourthValue;
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                // Variants 1 to 5 use the arity constructor, which leaves fourth free to hold an
                // input.
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(5, continuation, (byte)1);
                lambda.first = points;
                lambda.second = current;
                lambda.third = sample;
                lambda.fourth = mode;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                AmountInput5 input = (AmountInput5)firstValue;
                BigDecimal amount = (BigDecimal)secondValue;
                BigDecimal balance = (BigDecimal)thirdValue;
                BigDecimal rate = (BigDecimal)fourthValue;
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(5, continuation, (byte)2);
                lambda.first = input;
                lambda.second = amount;
                lambda.third = balance;
                lambda.fourth = rate;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                AmountInput5 input = (AmountInput5)firstValue;
                BigDecimal amount = (BigDecimal)secondValue;
                BigDecimal rate = (BigDecimal)thirdValue;
                CurrencyInfo currency = (CurrencyInfo)fourthValue;
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(5, continuation, (byte)3);
                lambda.first = input;
                lambda.second = amount;
                lambda.third = rate;
                lambda.fourth = currency;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                DisplayQuote displayQuote = (DisplayQuote)firstValue;
                Accounts accounts = (Accounts)secondValue;
                AmountInput3 amountInput = (AmountInput3)thirdValue;
                Integer index = (Integer)fourthValue;
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(5, continuation, (byte)4);
                lambda.first = displayQuote;
                lambda.second = accounts;
                // The amount input goes into fourth and the index into third, the same crossed
                // layout that invokeSuspend reads back.
                lambda.fourth = amountInput;
                lambda.third = index;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                AmountSide fromSide = (AmountSide)firstValue;
                AmountSide toSide = (AmountSide)secondValue;
                AmountInput3 amountInput = (AmountInput3)thirdValue;
                Integer index = (Integer)fourthValue;
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(5, continuation, (byte)5);
                lambda.first = fromSide;
                lambda.second = toSide;
                lambda.fourth = amountInput;
                lambda.third = index;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PerpsPortfolioSnapshot snapshot = (PerpsPortfolioSnapshot)firstValue;
                List shelfItems = (List)secondValue;
                BalanceState balanceState = (BalanceState)thirdValue;
                ((Boolean)fourthValue).getClass();
                CoroutineContinuation continuation = (CoroutineContinuation)continuationValue;
                ComputeSuspendLambda lambda = new ComputeSuspendLambda(((PlaylistHolder)this.fourth), continuation, (byte)6);
                lambda.first = snapshot;
                lambda.second = shelfItems;
                lambda.third = balanceState;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Shared locals: positive is variant 2's result flag, displayText starts as the masked
        // placeholder shown for hidden balances, and output is the return value of several
        // branches, which stays null unless a branch sets it.
        boolean positive = true;
        String displayText = "*\u2009*\u2009*";
        PriceRangeUi secondaryUi = null;
        PriceStatsUi statsUi = null;
        String auxText = null;
        Object output = null;
        switch(this.variant) {
            case 0: {
                WalletViewModel2 viewModel = (WalletViewModel2)this.fourth;
                PriceUiFormat priceFormat = (PriceUiFormat)this.first;
                AssetHeaderState headerState = (AssetHeaderState)this.second;
                Integer decimals = (Integer)this.third;
                // Rethrows if the resume value is a failed result; after this the branch runs
                // straight through without suspending.
                ResultKt.throwOnFailure(result);
                LoadedPriceFormat loadedFormat;
                // A format other than LoadedPriceFormat, or one without details, leaves statsUi
                // null, so the state carries only the format.
                if(priceFormat instanceof LoadedPriceFormat) {
                    loadedFormat = (LoadedPriceFormat)priceFormat;
                }
                else {
                    loadedFormat = null;
                }
                if(loadedFormat != null) {
                    PriceDetails details = loadedFormat.details;
                    if(details != null) {
                        String symbol;
                        // The symbol comes from the header state when present, otherwise from the
                        // view model, otherwise it is an empty string.
                        if(headerState != null) {
                            symbol = headerState.symbol;
                        }
                        else {
                            symbol = viewModel.symbol;
                            if(symbol == null) {
                                symbol = "";
                            }
                        }
                        boolean hidden = viewModel.settings.hideBalance;
                        details.getClass();
                        MarketStats stats = details.stats;
                        symbol.getClass();
                        String priceText;
                        // With hideBalance on, price, change, value and balance show the masked
                        // placeholder, quantity becomes null and the raw change is dropped. Market
                        // cap, supply, volume and liquidity stay visible.
                        if(hidden) {
                            priceText = "*\u2009*\u2009*";
                        }
                        else {
                            BigDecimal price = stats.price;
                            // Missing numbers display as an em dash in every field except supply,
                            // which becomes null instead.
                            priceText = price != null ? NumberFormatter.formatFiat("USD", price) : "\u2014";
                        }
                        BigDecimal change = stats.priceChange;
                        BigDecimal visibleChange = !hidden ? change : null;
                        String changeText = hidden ? "*\u2009*\u2009*" : change != null ? NumberFormatter.formatChange(change) : "\u2014";
                        String quantityText;
                        if(hidden) {
                            quantityText = null;
                        }
                        else {
                            BigDecimal quantity = stats.quantity;
                            quantityText = quantity != null ? NumberFormatter.formatCompact(quantity) : "\u2014";
                        }
                        String valueText;
                        if(hidden) {
                            valueText = "*\u2009*\u2009*";
                        }
                        else {
                            BigDecimal value = stats.value;
                            valueText = value != null ? NumberFormatter.formatFiat("USD", value) : "\u2014";
                        }
                        String balanceText;
                        if(hidden) {
                            balanceText = "*\u2009*\u2009*";
                        }
                        else {
                            BigDecimal balance = stats.balance;
                            balanceText = balance != null ? NumberFormatter.formatAmount(balance, symbol, decimals) : "\u2014";
                        }
                        BigDecimal marketCap = stats.marketCap;
                        String marketCapText = marketCap != null ? NumberFormatter.formatFiatCompact("USD", marketCap) : "\u2014";
                        BigDecimal supply = stats.supply;
                        String supplyText = supply != null ? NumberFormatter.formatCompact(supply) : null;
                        BigDecimal volume = stats.volume;
                        String volumeText = volume != null ? NumberFormatter.formatFiatCompact("USD", volume) : "\u2014";
                        BigDecimal liquidity = stats.liquidity;
                        String liquidityText = liquidity != null ? NumberFormatter.formatFiatCompact("USD", liquidity) : "\u2014";
                        // When hidden, displayText keeps the placeholder. Otherwise it shows the
                        // formatted total change, or an em dash when there is none.
                        if(!hidden) {
                            BigDecimal totalChange = stats.totalChange;
                            if(totalChange != null) {
                                displayText = NumberFormatter.formatChange(totalChange);
                            }
                            else {
                                displayText = "\u2014";
                            }
                        }
                        PriceRange primaryRange = details.primaryRange;
                        // Both ranges are mapped with the same stats and hidden flag, and a
                        // missing range gives null.
                        PriceRangeUi primaryUi = primaryRange != null ? PriceRangeMapper.toUi(primaryRange, stats, hidden) : null;
                        PriceRange secondaryRange = details.secondaryRange;
                        if(secondaryRange != null) {
                            secondaryUi = PriceRangeMapper.toUi(secondaryRange, stats, hidden);
                            output = secondaryUi;
                        }
                        statsUi = new PriceStatsUi(priceText, visibleChange, changeText, quantityText, valueText, balanceText, marketCapText, supplyText, volumeText, liquidityText, displayText, primaryUi, secondaryUi);
                        output = statsUi;
                    }
                }
                // A state is always returned, even when no stats could be built.
                return new PriceScreenState(priceFormat, statsUi);
            }
            case 1: {
                Iterable points = (List)this.first;
                PricePoint current = (PricePoint)this.second;
                PriceSample sample = (PriceSample)this.third;
                RangeMode mode = (RangeMode)this.fourth;
                ResultKt.throwOnFailure(result);
                // Without a current point the result is null.
                if(current != null) {
                    // Ordinal 0 measures against the current point's open price. Ordinal 1
                    // measures against the price of the point whose timestamp equals the sample's;
                    // a null sample or no match falls back to the current price, which gives zero
                    // change. Any other ordinal fails.
                    int ordinal = mode.ordinal();
                    double base;
                    if(ordinal != 0) {
                        if(ordinal != 1) {
                            Unreachable.fail();
                            return output;
                        }
                        // find the point matching the sample's timestamp
                        Iterator iterator = points.iterator();
                        Object candidate;
                        PricePoint point;
                        do {
                            if(!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            point = (PricePoint)candidate;
                        }
                        while(sample == null || point.timestamp != sample.timestamp);
                        PricePoint match = (PricePoint)candidate;
                        base = (match == null ? current : match).price;
                    }
                    else {
                        base = current.openPrice;
                    }
                    double delta = current.price - base;
                    double percent;
                    // Example: a price of 110 against a base of 100 gives delta 10 and percent
                    // 10.0. A base of 0 or less yields 0 percent instead of dividing.
                    if(base > 0.0) {
                        percent = delta / base * 100.0;
                    }
                    else {
                        percent = 0.0;
                    }
                    // NaN and the infinities fail these comparisons, so a non-finite delta or
                    // percent leaves the result null.
                    if(Math.abs(delta) <= Double.MAX_VALUE && Math.abs(percent) <= Double.MAX_VALUE) {
                        // The flag is true for a zero or positive delta.
                        output = new PriceChange(percent, delta, delta >= 0.0);
                    }
                }
                return output;
            }
            case 2: {
                AmountInput5 input = (AmountInput5)this.first;
                BigDecimal amount = (BigDecimal)this.second;
                BigDecimal balance = (BigDecimal)this.third;
                BigDecimal rate = (BigDecimal)this.fourth;
                ResultKt.throwOnFailure(result);
                // A max input counts as positive. Otherwise the text must parse to a number above
                // zero: "0.5" passes, while "", "abc", "0" and "-1" all set positive to false.
                if(!input.isMax) {
                    BigDecimal parsed = StringsKt.toBigDecimalOrNull(input.text);
                    if((parsed != null ? parsed.signum() : 0) <= 0) {
                        positive = false;
                    }
                }
                // amount and balance are null-checked; rate is passed on as it is and may be null.
                amount.getClass();
                balance.getClass();
                return new AmountCheckResult(positive, amount, balance, rate);
            }
            case 3: {
                AmountInput5 input = (AmountInput5)this.first;
                BigDecimal amount = (BigDecimal)this.second;
                BigDecimal rate = (BigDecimal)this.third;
                CurrencyInfo currency = (CurrencyInfo)this.fourth;
                ResultKt.throwOnFailure(result);
                // Conversion needs a positive rate and a known currency; otherwise the result is
                // null.
                if(rate != null && rate.signum() > 0 && currency != null) {
                    // Exact input uses the typed text directly, with unparsable text treated as
                    // zero. Otherwise the amount is divided by the rate.
                    if(input.exactInput) {
                        BigDecimal parsed = StringsKt.toBigDecimalOrNull(input.text);
                        if(parsed == null) {
                            parsed = BigDecimal.ZERO;
                        }
                        parsed.getClass();
                        output = AmountConverter.fromDecimal(parsed, currency);
                    }
                    else {
                        // DOWN truncates at the currency's decimals: with 2 decimals, 10 / 3 gives
                        // 3.33 and 2 / 3 gives 0.66.
                        BigDecimal converted = amount.divide(rate, currency.decimals, RoundingMode.DOWN);
                        converted.getClass();
                        output = AmountConverter.fromDecimal(converted, currency);
                    }
                }
                return output;
            }
            case 4: {
                DisplayQuote displayQuote = (DisplayQuote)this.first;
                Accounts accounts = (Accounts)this.second;
                AmountInput3 amountInput = (AmountInput3)this.fourth;
                Integer index = (Integer)this.third;
                ResultKt.throwOnFailure(result);
                // A context is built only when the quote, the account and both the sell and the
                // buy details are present; if any is missing the result is null.
                if(displayQuote != null) {
                    Account account = accounts.account;
                    if(account != null) {
                        AccountWithDetails sellDetails = accounts.detailsFor(OrderSide.Sell);
                        if(sellDetails != null) {
                            AccountWithDetails buyDetails = accounts.detailsFor(OrderSide.Buy);
                            if(buyDetails != null) {
                                String id = account.getId();
                                SwapQuote quote = displayQuote.quote;
                                long timestamp = displayQuote.timestamp;
                                boolean reversed = amountInput.reversed;
                                output = new ContinueContext(id, quote, timestamp, sellDetails, buyDetails, reversed, index);
                            }
                        }
                    }
                }
                return output;
            }
            case 5: {
                AmountSide fromSide = (AmountSide)this.first;
                AmountSide toSide = (AmountSide)this.second;
                AmountInput3 amountInput = (AmountInput3)this.fourth;
                Integer index = (Integer)this.third;
                ResultKt.throwOnFailure(result);
                // Either token may be null, and the pair is still built when both sides are
                // missing.
                String fromToken = fromSide != null ? fromSide.token : null;
                if(toSide != null) {
                    auxText = toSide.token;
                    output = auxText;
                }
                return new Token2(fromToken, auxText, amountInput, index);
            }
            default: {
                PerpsPortfolioSnapshot snapshot = (PerpsPortfolioSnapshot)this.first;
                List shelfItems = (List)this.second;
                BalanceState balanceState = (BalanceState)this.third;
                ResultKt.throwOnFailure(result);
                boolean hidden = ((PlaylistHolder)this.fourth).settings.hideBalance;
                PerpsPortfolio portfolio;
                // The portfolio comes from the snapshot's resolveLastGood, and is null when there
                // is no snapshot.
                if(snapshot != null) {
                    portfolio = snapshot.resolveLastGood();
                }
                else {
                    portfolio = null;
                }
                // the balance only counts when it belongs to the snapshot's wallet
                if(balanceState != null) {
                    // A balance from another wallet is dropped, and so is any balance when the
                    // snapshot is null, because equals(null) is false.
                    if(!balanceState.walletId.equals(snapshot != null ? snapshot.walletId : null)) {
                        balanceState = null;
                    }
                    if(balanceState != null) {
                        Coins balance = balanceState.balance;
                        if(balance != null) {
                            // A present balance is formatted only when not hidden, so a hidden one
                            // keeps the placeholder. A missing balance or balance state sets
                            // displayText to null.
                            if(!hidden) {
                                String plain = balance.toDecimalString();
                                // The coins pass through their decimal string into a BigDecimal,
                                // then are formatted as fiat in the state's currency.
                                BigDecimal amount = new BigDecimal(plain);
                                displayText = NumberFormatter.formatFiat(balanceState.currency, amount);
                            }
                        }
                        else {
                            displayText = null;
                        }
                    }
                    else {
                        displayText = null;
                    }
                }
                else {
                    displayText = null;
                }
                // With a portfolio, non-empty positions give a Positions2 and otherwise non-empty
                // shelf items give a Shelf. If both are empty, or there is no portfolio, the
                // result is null.
                if(portfolio != null) {
                    Collection positions = portfolio.positions;
                    if(!positions.isEmpty()) {
                        ValueComparator comparator = ValueComparator.NATURAL;
                        comparator.getClass();
                        SelectableComparator selectableComparator = new SelectableComparator(comparator, (byte)0);
                        // Positions are sorted by the natural value comparator wrapped in two
                        // adapters, then each is mapped to its UI form with the hidden flag.
                        Iterable sorted = CollectionsKt.sortedWith(positions, new ComparatorAdapter(selectableComparator, (byte)9));
                        int capacity = CollectionUtils.sizeOrDefault(sorted, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for(PerpsPosition position: (Iterable<PerpsPosition>)sorted) {
                            list.add(PositionUiMapper.toUi(position, hidden));
                        }
                        output = new Positions2(displayText, list);
                    }
                    else if(!shelfItems.isEmpty()) {
                        // The snapshot is non-null here because a portfolio exists. Its
                        // placeholder flag decides whether the shelf gets the balance text or
                        // null.
                        if(!snapshot.placeholder) {
                            auxText = displayText;
                            output = auxText;
                        }
                        output = new Shelf(shelfItems, auxText);
                    }
                }
                return output;
            }
        }
    }

    /**
     * Arity constructor for variants 1 to 5; fourth starts null and invoke fills it.
     */
    public ComputeSuspendLambda(int arity, CoroutineContinuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}

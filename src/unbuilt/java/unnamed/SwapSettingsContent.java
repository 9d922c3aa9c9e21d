/*
 * Composable body of the swap settings column, called with a column scope, a content lambda, the
 * composer and change flags. When both accounts and a quote are present it draws the source and
 * buy amount labels and a spacer. It then always draws the slippage slider. Formatted amounts, the
 * min/max buy pair and the selectSlippage callback are each cached in remembered slots and rebuilt
 * only when their inputs change. The states are read inside invoke, so every recomposition sees
 * their current values.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

public final class SwapSettingsContent implements Function4 {
    public final State amountState;
    public final State gasLimitState;
    public final State inputBalanceState;
    public final State outputBalanceState;
    public final State pairState;
    public final State routeState;
    public final State slippageState;
    public final SwapViewModel3 viewModel;

    public SwapSettingsContent(SwapViewModel3 swapViewModel, MutableState inputBalanceState, MutableState outputBalanceState, MutableState pairState, MutableState amountState, MutableState slippageState, MutableState routeState, MutableState gasLimitState) {
        this.viewModel = swapViewModel;
        this.inputBalanceState = inputBalanceState;
        this.outputBalanceState = outputBalanceState;
        this.pairState = pairState;
        this.amountState = amountState;
        this.slippageState = slippageState;
        this.routeState = routeState;
        this.gasLimitState = gasLimitState;
    }

    /**
     * Compose passes the ColumnScope, the content lambda, the Composer and an int of change bits;
     * the result is always Unit.INSTANCE.
     */
    @Override // unnamed.ComposableLambda5
    public final Object invoke(Object shapeArg, Object contentArg, Object composerArg, Object flagsArg) {
        SwapViewModel3 swapViewModel = this.viewModel;
        State inputBalanceState = this.inputBalanceState;
        State outputBalanceState = this.outputBalanceState;
        State pairState = this.pairState;
        State amountState = this.amountState;
        State slippageState = this.slippageState;
        State routeState = this.routeState;
        State gasLimitState = this.gasLimitState;
        ColumnScope shapeSpec = (ColumnScope) shapeArg;
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Each rememberedValue result is compared against this sentinel to detect a slot that
        // holds nothing yet.
        Object emptySentinel = SentinelHolder.unsetSentinel;

        // If the caller did not report whether content changed (both 0x30 bits clear), it is
        // checked here: 32 marks changed, 16 unchanged.
        if ((intValue & 0x30) == 0)
            intValue |= ((ComposerImpl)composer).changedInstance(content) ? 32 : 16;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // The first argument is false only when the masked flags equal 0x90, e.g. 0x92 masks to
        // 0x90; any other pattern forces the body to run.
        if (composerImpl.shouldExecute((intValue & 0x91) != 0x90, intValue & 1)) {
            AccountWithDetails inputAccount = (AccountWithDetails)inputBalanceState.getValue();
            AmountSide inputAsset = inputAccount != null ? inputAccount.asset : null;
            AccountWithDetails outputAccount = (AccountWithDetails)outputBalanceState.getValue();
            AmountSide outputAsset = outputAccount != null ? outputAccount.asset : null;
            SwapQuote quote = (SwapQuote)pairState.getValue();
            // The labels need both assets and a quote; the else branch opens and closes an empty
            // group under a different key, so the two cases keep distinct group structures.
            if (inputAsset != null && outputAsset != null && quote != null) {
                BigInteger buyAmount = quote.buyBaseAmount;
                BigInteger sourceAmount = quote.sourceBaseAmount;
                composerImpl.startReplaceGroup(-1359504832);
                // Using | rather than || makes both changed calls run every time, keeping the
                // composer's per-slot change tracking in step.
                boolean sourceChanged = composerImpl.changed(inputAsset) | composerImpl.changed(sourceAmount);
                Object sourceText = composerImpl.rememberedValue();
                // The source label is reformatted only when the input asset or the source amount
                // changes, or on the first pass.
                if (sourceChanged || sourceText == emptySentinel) {
                    FormatOptions formatOptions = NumberFormatting.defaultOptions;
                    sourceText = NumberFormatting.formatAuto(
                            TextStyleUtils.getFontFamilyResolver(inputAsset.token(), sourceAmount),
                            inputAsset.token(),
                            28
                    );
                    composerImpl.updateRememberedValue(sourceText);
                }

                String sourceLabel = (String)sourceText;
                boolean buyChanged = composerImpl.changed(outputAsset) | composerImpl.changed(buyAmount);
                Object buyText = composerImpl.rememberedValue();
                // The same caching applies to the buy label, keyed on the output asset and the buy
                // amount.
                if (buyChanged || buyText == emptySentinel) {
                    FormatOptions formatOptions = NumberFormatting.defaultOptions;
                    buyText = NumberFormatting.formatAuto(
                            TextStyleUtils.getFontFamilyResolver(outputAsset.token(), buyAmount),
                            outputAsset.token(),
                            12
                    );
                    composerImpl.updateRememberedValue(buyText);
                }
                ComposeUtilsKt5.drawLabeledValues(
                        inputAsset,
                        sourceLabel,
                        outputAsset,
                        (String)buyText,
                        composerImpl,
                        0);
                // A 16.0f spacer follows the two labels, only in the branch where they are drawn.
                Errors.spacer(
                        Modifier.Companion,
                        16.0f,
                        composerImpl,
                        false);
            } else {
                composerImpl.startReplaceGroup(-1358935920);
                composerImpl.endReplaceGroup();
            }
            // The output account is read again here because this section runs whether or not the
            // labels above were drawn.
            AccountWithDetails latestOutputAccount = (AccountWithDetails)outputBalanceState.getValue();
            QuoteDetails outputRate = latestOutputAccount != null ? latestOutputAccount.rate : null;
            BigInteger minimumBuyAmount = (quote == null)
                    ? null
                    : quote.minimumBuyBaseAmount;
            boolean minMaxChanged = composerImpl.changed(outputAsset) | composerImpl.changed(outputRate) | composerImpl.changed(minimumBuyAmount);
            Object minMax = composerImpl.rememberedValue();

            // Recompute the minimum/maximum amounts only when their inputs change
            if (minMaxChanged || minMax == emptySentinel) {
                Token outputToken;
                BigInteger minimumBuy;
                // minMax stays null unless both the output token and the quote's minimum buy
                // amount are known; a missing rate only makes fiatRate null.
                if (outputAsset != null && (outputToken = outputAsset.token()) != null
                        && quote != null && (minimumBuy = quote.minimumBuyBaseAmount) != null) {
                    AccountWithDetails currentOutputAccount = (AccountWithDetails)outputBalanceState.getValue();
                    QuoteDetails currentRate;
                    FiatRate fiatRate;
                    if (currentOutputAccount != null && (currentRate = currentOutputAccount.rate) != null) {
                        fiatRate = currentRate.fiatRate();
                    } else {
                        fiatRate = null;
                    }
                    minMax = SwapCalculations.minMaxBuyAmounts(outputToken, fiatRate, minimumBuy);
                } else {
                    minMax = null;
                }
                composerImpl.updateRememberedValue(minMax);
            }
            // pair may be null and is passed to the slider as is.
            Pair pair = (Pair)minMax;
            String amount = (String)amountState.getValue();
            float slippageVsSlider = ((Number)slippageState.getValue()).floatValue();
            SwapSlippage slippage = (SwapSlippage)routeState.getValue();
            Integer gasLimit = (Integer)gasLimitState.getValue();
            boolean viewModelChanged = composerImpl.changed(swapViewModel);
            Object slippageCallback = composerImpl.rememberedValue();
            // The callback is rebuilt only when the view model instance changes, so the slider
            // receives the same function object across recompositions.
            if (viewModelChanged || slippageCallback == emptySentinel) {
                // Function reference of arity 1 bound to swapViewModel; the JVM descriptor (I)V
                // names a method taking one int and returning void.
                EventDispatcher2 selectSlippage = new EventDispatcher2(
                        1,
                        swapViewModel,
                        SwapViewModel3.class,
                        "selectSlippage",
                        "selectSlippage(I)V",
                        0,
                        (byte) 11
                );
                composerImpl.updateRememberedValue(selectSlippage);
                slippageCallback = selectSlippage;
            }
            // Without a quote, a null price impact is passed to isHighPriceImpact, and content is
            // handed to the slider wrapped in a remembered composable lambda.
            ComposeUtilsKt5.drawSlippageSlider(
                    amount,
                    slippageVsSlider,
                    pair,
                    slippage,
                    gasLimit,
                    (Function1)((FunctionDescriptor)slippageCallback),
                    SwapCalculations.isHighPriceImpact((quote == null) ? null : quote.priceImpactBps),
                    ComposableLambdaKt.rememberComposableLambda(66698383, true, new ComposableWrapper(content, (byte)6), composerImpl, 54),
                    composerImpl, 0x00000000c00000);
        } else {
            // When nothing changed, the previous output of this group is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

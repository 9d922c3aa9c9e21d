/*
 * Bundles twenty-eight function values and one Flow into a single two-argument function, so they
 * can be handed around as one content lambda. The constructor copies each argument into a final
 * field. invoke reads them back in the constructor's order and passes them, followed by the
 * Composer and a freshly built mask, to WalletUtils5.content. No field changes after construction,
 * so each call forwards the same objects.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;

/**
 * Composable content lambda. It holds the screen's callbacks, providers and flow, and forwards
 * them unchanged to WalletUtils5.content on every composition.
 */
public final class ScreenContentFunction implements Function2 {
    public final Function0 tokenProvider;
    public final Function0 onRetry;
    public final Function0 onHelp;
    public final Function0 addressProvider;
    public final Function0 networkProvider;
    public final Function1 onScan;
    public final Function0 amountProvider;
    public final Function0 statusProvider;
    /**
     * onConfirm, onSubmit and onAction are the three two-argument functions, and they sit at
     * positions 9, 21 and 29 of the content call.
     */
    public final Function2 onConfirm;
    public final Function0 limitProvider;
    public final Function1 onAmountChanged;
    public final Function1 onDetails;
    public final Function1 onSelect;
    public final Function1 onInput;
    public final Function1 onToggle;
    public final Function0 balanceProvider;
    public final Function0 onClose;
    public final Function0 priceProvider;
    public final Function0 onRefresh;
    public final Function0 gasProvider;
    public final Function0 feeProvider;
    public final Function2 onAction;
    /**
     * A three-argument function that content receives as its 26th argument, between onScan and
     * onDetails.
     */
    public final Function3 sheetState;
    /**
     * The other three-argument function, passed to content as argument 28, so swapping it with
     * sheetState would still compile.
     */
    public final Function3 listState;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function0 nonceProvider;
    /**
     * The only field that is not a function; invoke hands it to content as argument 22 without
     * collecting it.
     */
    public final Flow eventFlow;
    public final Function2 onSubmit;

    /**
     * Callers depend on this parameter order, not on the field order above. Most parameters share
     * the Function0 type, so a swapped argument still compiles but wires the wrong callback.
     */
    public ScreenContentFunction(Function0 amountProvider, Function0 feeProvider, Function1 onAmountChanged,
                                 Function0 balanceProvider, Function0 addressProvider, Function0 networkProvider,
                                 Function0 tokenProvider, Function0 priceProvider, Function2 onConfirm,
                                 Function1 onSelect, Function0 nonceProvider, Function0 gasProvider,
                                 Function0 limitProvider, Function0 statusProvider, Function0 onRetry,
                                 Function0 onDismiss, Function0 onClose, Function0 onRefresh, Function1 onInput,
                                 Function1 onToggle, Function2 onSubmit, Flow eventFlow, Function0 onBack,
                                 Function0 onHelp, Function1 onScan, Function3 sheetState,
                                 Function1 onDetails, Function3 listState, Function2 onAction, int gap) {
        // Each parameter is copied to its same-named field once, and because the fields are final,
        // changing a callback needs a new instance.
        this.amountProvider = amountProvider;
        this.feeProvider = feeProvider;
        this.onAmountChanged = onAmountChanged;
        this.balanceProvider = balanceProvider;
        this.addressProvider = addressProvider;
        this.networkProvider = networkProvider;
        this.tokenProvider = tokenProvider;
        this.priceProvider = priceProvider;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.nonceProvider = nonceProvider;
        this.gasProvider = gasProvider;
        this.limitProvider = limitProvider;
        this.statusProvider = statusProvider;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onInput = onInput;
        this.onToggle = onToggle;
        this.onSubmit = onSubmit;
        this.eventFlow = eventFlow;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onScan = onScan;
        this.sheetState = sheetState;
        this.onDetails = onDetails;
        this.listState = listState;
        this.onAction = onAction;
    }

    /**
     * Implements the raw Function2, so both arguments arrive as Object; a Composer and an Integer
     * are expected, and anything else fails at the casts.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting first means a wrong first argument fails before content is reached.
        Composer composer = (Composer) composerArg;
        // A value that is not an Integer throws ClassCastException here, before the null check
        // below.
        Integer changed = (Integer) changedArg;
        // A null changed value throws here. Apart from this check the value is not used.
        changed.getClass();

        // The mask is rebuilt from the constant 1 on each call instead of being derived from
        // changed.
        int mask = AppUtils.changedFlags(1);
        // The arguments must follow content's parameter order exactly, with composer and mask
        // last.
        WalletUtils5.content(
                this.amountProvider, this.feeProvider, this.onAmountChanged, this.balanceProvider,
                this.addressProvider, this.networkProvider, this.tokenProvider, this.priceProvider,
                this.onConfirm, this.onSelect, this.nonceProvider, this.gasProvider, this.limitProvider,
                this.statusProvider, this.onRetry, this.onDismiss, this.onClose, this.onRefresh,
                this.onInput, this.onToggle, this.onSubmit, this.eventFlow, this.onBack, this.onHelp,
                this.onScan, this.sheetState, this.onDetails, this.listState, this.onAction, composer, mask);
        // Unit is returned whenever content returns normally, and an exception from content
        // propagates to the caller.
        return Unit.INSTANCE;
    }
}

/*
 * Holds the deposit method screen's view model, selected asset, fiat currency and callbacks, and
 * on invoke hands them all, with the given Composer, to RampMethodScreens.content. Nothing is
 * transformed or checked in between.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.DepositMethodViewModel;
import com.peldevex.deposit.screens.method.RampAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Compose wrapper that forwards every captured argument unchanged to RampMethodScreens.content.
 */
public final class RampMethodContent implements Function2 {
    /**
     * Every field is set once in the constructor and read only in invoke.
     */
    public final DepositMethodViewModel viewModel;
    public final RampAsset asset;
    public final WalletCurrency fiat;
    public final Function0 onBack;
    public final Function0 onContinue;
    public final Function3 amountState;
    public final Function2 onAmountChange;
    public final Function1 onCurrencyChange;
    public final Function3 currencyState;
    public final Function1 onAssetChange;
    public final Function2 onSubmit;
    public final Function3 submitState;
    public final Function0 onError;

    /**
     * The trailing int is accepted but not stored.
     */
    public RampMethodContent(DepositMethodViewModel depositMethodViewModel, RampAsset rampAsset, WalletCurrency walletCurrency, Function0 function0, Function0 function02, Function3 suspendFunction3, Function2 function2, Function1 function1, Function3 suspendFunction32, Function1 function12, Function2 function22, Function3 suspendFunction33, Function0 function03, int i) {
        this.viewModel = depositMethodViewModel;
        this.asset = rampAsset;
        this.fiat = walletCurrency;
        this.onBack = function0;
        this.onContinue = function02;
        this.amountState = suspendFunction3;
        this.onAmountChange = function2;
        this.onCurrencyChange = function1;
        this.currencyState = suspendFunction32;
        this.onAssetChange = function12;
        this.onSubmit = function22;
        this.submitState = suspendFunction33;
        this.onError = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked. Its value never affects the flags passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always derived from 1, whatever change flags the caller passed.
        int changedFlags = RecomposeScopeIllegalStateException.updateChangedFlags(1);
        // The arguments are passed in the same order as the fields are declared.
        RampMethodScreens.content(this.viewModel, this.asset, this.fiat, this.onBack, this.onContinue, this.amountState, this.onAmountChange, this.onCurrencyChange, this.currencyState, this.onAssetChange, this.onSubmit, this.submitState, this.onError, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

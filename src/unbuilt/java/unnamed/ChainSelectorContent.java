/*
 * Composable body that runs inside a column scope. It can show a chain selector, and it then shows
 * a full-size dialog container whose content is built from the state holders and callbacks
 * captured at construction. invoke receives the scope, the composer and the changed mask, and the
 * composer decides whether to run the body or skip it. Callbacks handed to child composables are
 * cached among the composer's remembered values and rebuilt only when the chain or paging
 * controller instance changes. The captured fields never change after construction; changing data
 * reaches the body through the MutableState and State fields.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChainSelectorContent implements Function3 {

    public final boolean enabled;

    public final DisplayReducer chain;

    public final boolean showBalance;

    public final LazyPagingItems controller;

    public final AnimatorHolder content;

    /**
     * Holds the CoinNetwork that the selector shows; it is read on each run of the enabled branch.
     */
    public final MutableState chainState;

    /**
     * Must hold a Boolean; it is combined with showBalance for visibility and is also captured by
     * the SwitchTask action.
     */
    public final MutableState balanceState;

    public final PaddingValues navigator;

    public final LazyListState ticker;

    public final boolean compact;

    public final boolean showHeader;

    public final boolean showFooter;

    public final boolean showBanner;

    public final String title;

    public final Function0 onDismiss;

    public final Function1 onSelect;

    public final Function1 onAction;

    public final boolean loading;

    public final MutableState amountState;

    public final MutableState feeState;

    public final State tokenIcon;

    public final State priceState;

    public final State routeState;

    public ChainSelectorContent(boolean enabled, DisplayReducer chain, boolean showBalance, LazyPagingItems controller, AnimatorHolderImpl content, MutableState chainState, MutableState balanceState, PaddingValues navigator, LazyListState ticker, boolean compact, boolean showHeader, boolean showFooter, boolean showBanner, String title, Function0 onDismiss, Function1 onSelect, Function1 onAction, boolean loading, MutableState amountState, MutableState feeState, MutableState tokenIcon, MutableState priceState, MutableState routeState) {
        this.enabled = enabled;
        this.chain = chain;
        this.showBalance = showBalance;
        this.controller = controller;
        this.content = content;
        this.chainState = chainState;
        this.balanceState = balanceState;
        this.navigator = navigator;
        this.ticker = ticker;
        this.compact = compact;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBanner = showBanner;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.loading = loading;
        this.amountState = amountState;
        this.feeState = feeState;
        this.tokenIcon = tokenIcon;
        this.priceState = priceState;
        this.routeState = routeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope shapeSpec = (ColumnScope) scope;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int intValue = (Integer) changedArg;
        // getClass throws NullPointerException at once if the scope is null.
        shapeSpec.getClass();
        // When shouldExecute rejects the changed mask, the else branch skips to the group end and
        // the previous output stays in place.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Each branch opens and closes a replace group with its own key, so the slot layout
            // stays consistent when enabled flips between recompositions.
            if (this.enabled) {
                composer.startReplaceGroup(-1391864036);
                CoinNetwork coinNetwork = (CoinNetwork) this.chainState.getValue();
                DisplayReducer selectedChain = this.chain;
                boolean chainChanged = composer.changedInstance(selectedChain);
                Object rememberedSelector = composer.rememberedValue();
                // Rebuilt only when the chain instance changes or nothing has been remembered yet
                // (the unset sentinel), which gives WalletSelector a stable callback.
                if (chainChanged || rememberedSelector == SentinelHolder.unsetSentinel) {
                    // Function reference bound to the chain's onChainSelected method.
                    rememberedSelector = new DispatchLambda7(1, selectedChain, DisplayReducer.class, "onChainSelected", "onChainSelected(Lcom/peldevex/chainkit/core/chain/model/account/Chain;)V", 0, (byte) 20);
                    composer.updateRememberedValue(rememberedSelector);
                }
                TradeScreens.WalletSelector(coinNetwork, (Function1) ((FunctionDescriptor) rememberedSelector), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1391712198);
                composer.endReplaceGroup();
            }
            Modifier modifierC = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
            MutableState mutableState = this.balanceState;
            // Both must be true: with balanceState true and showBalance false, visible is false.
            boolean visible = ((Boolean) mutableState.getValue()).booleanValue() && this.showBalance;
            DisplayReducer currentChain = this.chain;
            boolean chainChanged = composer.changedInstance(currentChain);
            LazyPagingItems currentController = this.controller;
            boolean anyChanged = chainChanged | composer.changedInstance(currentController);
            Object rememberedAction = composer.rememberedValue();
            // Keyed on the chain and controller instances only; balanceState is captured but is
            // not checked for changes.
            if (anyChanged || rememberedAction == SentinelHolder.unsetSentinel) {
                rememberedAction = new SwitchTask(mutableState, currentChain, currentController, (byte) 19);
                composer.updateRememberedValue(rememberedAction);
            }
            // Both composable lambdas are remembered under fixed keys; the second forwards nearly
            // every captured field to EmptyStateContent.
            UiUtils2.RenderDialogContainer(visible, (Function0) rememberedAction, modifierC, this.content, null, ComposableLambdaKt.rememberComposableLambda(-1792746527, true, new ComposeLambdaWrapper3(this.content, (byte) 1), composer, 54), ComposableLambdaKt.rememberComposableLambda(-1623494942, true, new EmptyStateContent(this.showBalance, this.controller, this.navigator, this.ticker, this.compact, this.chain, this.showHeader, this.showFooter, this.showBanner, this.title, this.onDismiss, this.onSelect, this.onAction, this.loading, this.amountState, this.feeState, this.tokenIcon, this.priceState, this.routeState), composer, 54), composer, 1769856);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

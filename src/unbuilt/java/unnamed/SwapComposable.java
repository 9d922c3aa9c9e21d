/*
 * Composable body, called with a column scope, a Composer and change flags. It lays out a
 * full-width Box that holds the scrollable asset content and, when allowed, an overlay surface. It
 * reads the nullable SwapUiState and StatusInfo, fills in defaults for missing text and card data,
 * and derives three flags from the asset's action list and payload. Callbacks that capture values
 * are wrapped in objects kept in remembered slots and rebuilt only when their keys change. Slot
 * reads, group starts and node start and end must follow the same order on every call, because the
 * Composer matches them by position.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.ScrollKt;

public final class SwapComposable implements ComposeLambda {

    /**
     * Read only by the two OrderActionCallback objects of the overlay, and used as one of their
     * remember keys.
     */
    public final ComposableFunction4 menuState;
    /**
     * May be null; every read of it below is guarded and falls back to a default or false.
     */
    public final SwapUiState uiState;
    /**
     * May be null; its statusCode falls back to an empty string, and it is a key for all four
     * remembered callbacks that AssetContent receives.
     */
    public final StatusInfo account;
    /**
     * Passed to verticalScroll as the scroll state of the content.
     */
    public final ScrollableStateImpl colors;
    public final Function1 onTokenSelect;
    public final Function2 onSwap;
    public final Function1 onInputChange;
    public final float padding;
    public final String subtitle;
    public final Function2 onAction;
    public final Function2 onAmountEdit;
    public final String buttonText;
    public final Function0 onMaxClick;
    public final Function0 onFlip;
    public final Function0 onReset;
    public final Function2 onConfirm;
    public final String refreshKey;
    public final Function2 onApprove;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final Function2 onRefresh;
    /**
     * Holds the constructor's onSlippageSelect argument; SendAction, ReceiveEventAction and both
     * OrderActionCallback objects capture it.
     */
    public final Function1 onSlippage;

    public SwapComposable(SwapUiState uiState, ScrollableStateImpl colors, float padding, StatusInfo account, String subtitle, String buttonText, Function2 onSwap, Function1 onTokenSelect, Function1 onInputChange, Function2 onAction, Function0 onMaxClick, Function2 onAmountEdit, Function0 onFlip, Function0 onReset, Function2 onConfirm, Function1 onSlippageSelect, Function2 onApprove, Function2 onRefresh, String refreshKey, Function1 onDismiss, Function1 onRetry, ComposableFunction4 menuState) {
        this.uiState = uiState;
        this.colors = colors;
        this.padding = padding;
        this.account = account;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.onSwap = onSwap;
        this.onTokenSelect = onTokenSelect;
        this.onInputChange = onInputChange;
        this.onAction = onAction;
        this.onMaxClick = onMaxClick;
        this.onAmountEdit = onAmountEdit;
        this.onFlip = onFlip;
        this.onReset = onReset;
        this.onConfirm = onConfirm;
        this.onSlippage = onSlippageSelect;
        this.onApprove = onApprove;
        this.onRefresh = onRefresh;
        this.refreshKey = refreshKey;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object param1ColumnScope, Object param1Composer, Object param1Int) {
        RowColumnParentData columnScope = (RowColumnParentData) param1ColumnScope;
        Composer composer = (Composer) param1Composer;
        int changed = ((Integer) param1Int).intValue();
        columnScope.getClass();
        // Skips the whole body when the flags allow it. With changed 16, changed & 0x11 is 16, so
        // the first argument is false and shouldExecute may decline. With changed 0 or 17, the
        // first argument is true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1)) {
            String bodyContent;
            SwapUiState state = this.uiState;
            CardData cardData;
            CardPayload payload;
            // payload is null when state or its content is null; its presence alone sets
            // mobileWcConnected.
            if (state != null && (cardData = state.content) != null) {
                payload = cardData.payload;
            } else {
                payload = null;
            }
            boolean mobileWcConnected = payload != null;

            Modifier.Companion stateModifier = Modifier.Companion;
            Modifier unsizedConstraint = SizeKt.fillMaxWidth(stateModifier, 1.0F);
            MeasurePolicy boxLayoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.CONTENT_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, unsizedConstraint);

            // Opens the node that endNode closes at the end; everything emitted in between becomes
            // content of this Box.
            composer.startReusableNode();

            // On first composition the node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composer, boxLayoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composer);
            ComposeNodeUpdater.setValueIfChanged(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

            Modifier sizeModifier = SizeKt.fillMaxWidth(stateModifier, 1.0F);
            // The scroll modifier wraps the full-width modifier, and
            // PaddingModifiers.paddingFourSidesDefault then wraps it with this.padding as its only
            // non-zero amount.
            Modifier glassModifier = ScrollKt.verticalScroll(sizeModifier, this.colors, true, null, false);
            Modifier paddingModifiers = PaddingModifiers.paddingFourSidesDefault(glassModifier, 0.0f, 0.0f, 0.0f, this.padding, 7);


            CardData content = state != null ? state.content : null;
            boolean usesRequestCoordinates = state != null && state.requestCoordinates;
            // Missing body text, card kind, title and status code fall back to an empty string,
            // FlowCollector3.DEFAULT_KIND, DefaultCardTitle.INSTANCE and an empty string, so
            // AssetContent never receives null for them.
            if (state == null || (bodyContent = state.body) == null) {
                bodyContent = "";
            }
            List items = state != null ? state.items : null;
            CardKind cardType = state != null ? state.cardType : null;
            if (cardType == null) {
                cardType = FlowCollector3.DEFAULT_KIND;
            }
            CardTitle alternateTitle = state != null ? state.alternateTitle : null;
            if (alternateTitle == null) {
                alternateTitle = DefaultCardTitle.INSTANCE;
            }
            StatusInfo account = this.account;
            String customStatusCode = account != null ? account.statusCode : null;
            if (customStatusCode == null) {
                customStatusCode = "";
            }
            OperationTypes operationTypes = state != null ? state.operationTypes : null;
            boolean allowsReceive = false;
            // state.asset is read without a null check, so a non-null state must carry a non-null
            // asset. A null action set counts as an empty list and leaves the flag false.
            if (state != null) {
                ActionSet orderActions = state.asset.actionSet;
                List actions = null;
                if (orderActions != null) {
                    actions = orderActions.actions;
                }
                if (actions == null) {
                    actions = EmptyList.INSTANCE;
                }
                allowsReceive = actions.contains(ActionKind.onramp);
            }
            boolean allowsWithdrawal = false;
            // Withdrawal needs both a payload and an offramp action; without a payload it stays
            // false even if offramp is listed.
            if (mobileWcConnected && state != null) {

                ActionSet mobileWcOrderDetails = state.asset.actionSet;
                List mobileWcSessionDetails = null;
                if (mobileWcOrderDetails != null) {
                    mobileWcSessionDetails = mobileWcOrderDetails.actions;
                }
                if (mobileWcSessionDetails == null) {
                    mobileWcSessionDetails = EmptyList.INSTANCE;
                }
                if (mobileWcSessionDetails.contains(ActionKind.offramp)) {
                    allowsWithdrawal = true;
                }
            }
            // The non-short-circuit | makes every changed call run on each pass, so each key is
            // compared and recorded even when an earlier key has already changed.
            boolean changed1 = composer.changed(this.onSlippage) | composer.changedInstance(account);
            Function2 onApprove = this.onApprove;

            boolean changed2 = changed1 | composer.changed(onApprove);
            Object obj1 = composer.rememberedValue();
            // ConfigFlag.EMPTY marks a slot that holds nothing yet. On the first composition, or
            // after any key change, a new SendAction is built and stored. Otherwise the earlier
            // instance is reused, so AssetContent receives the same callback object.
            if (changed2 || obj1 == ConfigFlag.EMPTY) {
                SendAction action = new SendAction(this.onSlippage, this.account,onApprove, (byte) 0);
                composer.updateRememberedValue(action);
                obj1 = action;
            }

            Function0 onApproveClick = (Function0) obj1;
            Function1 callback3 = this.onSlippage;
            Function2 callback = this.onRefresh;
            String status = this.refreshKey;

            // Keys are onSlippage, account, onRefresh and refreshKey; a change in refreshKey alone
            // rebuilds the ReceiveEventAction.
            boolean changed4 = composer.changed(callback3) | composer.changedInstance(this.account) | composer.changed(callback);
            changed4 |= composer.changed(status);

            Object obj2 = composer.rememberedValue();
            if (changed4 || obj2 == ConfigFlag.EMPTY) {
                ReceiveEventAction action4 = new ReceiveEventAction(this.onSlippage, this.account,callback,status, (byte) 0);
                composer.updateRememberedValue(action4);
                obj2 = action4;
            }

            Function0 onRefreshClick = (Function0) obj2;
            StatusInfo account7 = this.account;
            Function1 onDismiss = this.onDismiss;

            // Written as two separate statements, so both changed calls run before the || below
            // can short-circuit.
            boolean changed6 = composer.changedInstance(account7);
            boolean changed7 = composer.changed(onDismiss);
            Object obj3 = composer.rememberedValue();

            if (changed6 || changed7 || obj3 == ConfigFlag.EMPTY) {
                OptionalValueCallback action = new OptionalValueCallback(this.account,onDismiss, (byte) 0);
                composer.updateRememberedValue(action);
                obj3 = action;
            }
            Function0 onDismissClick = (Function0) obj3;
            StatusInfo account8 = this.account;
            Function1 onRetry = this.onRetry;
            boolean changed8 = composer.changedInstance(account8) | composer.changed(onRetry);
            Object obj4 = composer.rememberedValue();
            if (changed8 || obj4 == ConfigFlag.EMPTY) {
                // Same class as the dismiss callback, but with mode byte 1 and onRetry, keyed on
                // account and onRetry.
                OptionalValueCallback action5 = new OptionalValueCallback(this.account,onRetry, (byte) 1);
                composer.updateRememberedValue(action5);
                obj4 = action5;
            }

            // Passes the modifiers, defaults, flags, stored callbacks and the four remembered
            // callbacks in a fixed positional order; account7 is the same object as this.account.
            AssetComposables.AssetContent(paddingModifiers, content, usesRequestCoordinates, account7, this.subtitle, this.buttonText, bodyContent, items, cardType, alternateTitle, customStatusCode, operationTypes, mobileWcConnected, allowsReceive, allowsWithdrawal, this.onSwap, this.onTokenSelect, this.onInputChange, this.onAction, this.onMaxClick, this.onAmountEdit, this.onFlip, this.onReset, this.onConfirm, onApproveClick, onRefreshClick, onDismissClick, (Function0) obj4, composer, 64);

            if (state != null) {
                ActionSet orderActions3 = state.asset.actionSet;
                List actions3 = null;
                if (orderActions3 != null) {
                    actions3 = orderActions3.actions;
                }
                if (actions3 == null) {
                    actions3 = EmptyList.INSTANCE;
                }
                // The overlay is shown only when the action list contains swap and swapHidden is
                // false; a null action set means no overlay.
                if (actions3.contains(ActionKind.swap) && !state.swapHidden) {
                    // The overlay and the empty branch use different group keys, so the Composer
                    // replaces one group with the other when the condition flips instead of mixing
                    // their slots.
                    composer.startReplaceGroup(1513166412);
                    Modifier.Companion fillMaxWidthModifier = Modifier.Companion;
                    Modifier boxModifier = BoxScope.INSTANCE.align(fillMaxWidthModifier, ComposeKeys.OVERLAY_ALIGNMENT);
                    boolean changed12 = composer.changed(onSlippage) | composer.changedInstance(state);
                    changed12 |= composer.changed(menuState);
                    Object obj6 = composer.rememberedValue();

                    if (changed12 || obj6 == ConfigFlag.EMPTY) {
                        // Both overlay callbacks use the keys onSlippage, state and menuState and
                        // differ only in their mode byte: 0 for the first callback passed to
                        // OptionalSurface, 1 for the second.
                        OrderActionCallback primaryCallback = new OrderActionCallback(this.onSlippage, state, this.menuState, (byte) 0);
                        composer.updateRememberedValue(primaryCallback);
                        obj6 = primaryCallback;
                    }
                    Function0 onSwipeAction = (Function0) obj6;
                    boolean changed13 = composer.changed(this.onSlippage);
                    changed13 |= composer.changedInstance(state);
                    changed13 |= composer.changed(menuState);
                    Object obj7 = composer.rememberedValue();

                    if (changed13 || obj7 == ConfigFlag.EMPTY) {
                        OrderActionCallback secondaryCallback = new OrderActionCallback(this.onSlippage, state, this.menuState, (byte) 1);
                        composer.updateRememberedValue(secondaryCallback);
                        obj7 = secondaryCallback;
                    }
                    ChartComposablesKt.OptionalSurface(boxModifier, mobileWcConnected, onSwipeAction, (Function0) obj7, composer, 0, 0);
                    composer.endReplaceGroup();
                }  else {
                    // Both no-overlay branches open an empty group with the same key, so the group
                    // sequence is identical whether state is null or the swap action is missing.
                    composer.startReplaceGroup(1513999599);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1513999599);
                composer.endReplaceGroup();
            }

            // Closes the node opened by startReusableNode; it must run after all children,
            // including the overlay group.
            composer.endNode();
        } else {
            // When shouldExecute declines, the earlier content is kept and the Composer skips to
            // the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


}

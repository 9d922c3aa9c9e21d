/*
 * Compose screens for entering an amount, viewing a provider quote and choosing a provider, plus
 * helpers for hex dumps, theme colours, durations and list views. TransactionItem keeps an
 * AmountState and a picker flag in the composition and lays out an outer column holding a
 * scrolling inner column (TokenRow, an optional max row, a status area) above a submit button,
 * with the provider list shown while the flag is set. Each composable brackets its body in
 * startRestartGroup and endRestartGroup, skipping to the group end when nothing changed. Callbacks
 * and effect blocks are cached through rememberedValue and rebuilt only when their inputs change.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import com.peldevex.icu.Coins;

import java.math.MathContext;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class WalletScreens {
    public static final SharedLambda DEFAULT_CALLBACK = new SharedLambda((byte) 26);

    /**
     * Shows the amount entry inside a ModalSheet whose content lambda captures all inputs; changed
     * carries the caller's per-argument change bits, and its slot order is amountState, currency,
     * convertedAmount, isCalculating, onCurrencyClick, onValueChange, onDone rather than the
     * parameter order.
     */
    public static final void TokenRow(int changed, Composer composer, AmountState amountState, String currency,
            String convertedAmount, Function0 onCurrencyClick, Function0 onDone, Function1 onValueChange,
            boolean isCalculating) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1263770);
        // Compose change-tracking bits, one group per parameter
        int dirty;
        // Each argument owns three bits above bit 0 (first slot 0xe, next 0x70, and so on); when
        // the caller left a slot's low two bits zero the composer is asked, and 4 (changed) or 2
        // (same), shifted into that slot, is or'ed in. Example: amountState unchanged with changed
        // = 0 gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(amountState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currency) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(convertedAmount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isCalculating) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCurrencyClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the lowest bit of each of the seven slots, and 599186 is those
        // slot bits without bit 0, so the first argument is false only when every argument
        // reported same and bit 0 is clear.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            ModalSheet.Sheet(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2100894922, true, new TokenRowContent(amountState, onValueChange,
                            currency, onDone, onCurrencyClick, isCalculating, convertedAmount), composerImpl, 54),
                    composerImpl, 12582912, 127);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted on its own; the
        // restart object is built from the same arguments and the original changed value so the
        // call can be replayed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda6(amountState, currency, convertedAmount, isCalculating, onCurrencyClick,
                    onValueChange, onDone, changed));
        }
    }

    /**
     * Builds the whole amount screen from state; events drives an effect tied to the remembered
     * AmountState, and each callback is wrapped in a remembered lambda. Unlike TokenRow it asks
     * the composer about all six arguments regardless of changed, with slots state, events,
     * onAmountChange, onProviderClick, onProviderSelected, onSubmit.
     */
    public static final void TransactionItem(RampState state, SharedFlow events, Function1 onAmountChange,
            Function1 onProviderClick, Function2 onProviderSelected, Function0 onSubmit, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(540095745);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(events) ? 32 : 16)
                | (composerImpl.changedInstance(onAmountChange) ? 256 : 128)
                | (composerImpl.changedInstance(onProviderClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onProviderSelected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSubmit) ? 131072 : 65536);
        // 74898 is 0x12492, the low bit of all six slots, so the test allows skipping only when
        // every argument compared same and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AmountState amountState = AmountStates.rememberAmountState(null, composerImpl, 6);
            // (dirty & 0x70) == 32 is true when events was reported changed; together with a
            // changed amountState it forces a fresh effect block.
            boolean eventsInvalid = (dirty & 0x70) == 32 | composerImpl.changed(amountState);
            Object eventsValue = composerImpl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            // Remember pattern used throughout: the stored value is reused unless an input changed
            // or the slot still holds the unset sentinel, as on first composition; then a new
            // object is built and stored.
            if (eventsInvalid || eventsValue == empty) {
                eventsValue = new DispatchingSuspendLambda(events, amountState, null, (byte) 3);
                composerImpl.updateRememberedValue(eventsValue);
            }
            Function2 eventsBlock = (Function2) eventsValue;
            // Each slot moved down one position, used later so onProviderSelected's bits line up
            // with its slot in renderWalletList.
            int shiftedDirty = dirty >> 3;
            CoroutineScopeHolder.LaunchedEffect(composerImpl, events, eventsBlock);
            String inputAmount = state.inputAmount;
            AmountLimit limit = state.limit;
            String receiveAmount = state.receiveAmount;
            String cryptoSymbol = state.cryptoSymbol;
            String fiatCurrency = state.fiatCurrency;
            boolean isCryptoInput = state.isCryptoInput;
            List providers = state.providers;
            Coins maxAmount = state.maxAmount;
            // (dirty & 0xe) == 4 means state was flagged changed; changedInstance(state) is asked
            // only when it was not, and a changed amountState also invalidates.
            boolean stateInvalid = ((dirty & 0xe) == 4 || composerImpl.changedInstance(state))
                    | composerImpl.changed(amountState);
            int amountCallbackBits = dirty & 0x380;
            // amountCallbackBits == 256 means onAmountChange was flagged changed; the sync block
            // is rebuilt when it, state or amountState changes.
            boolean syncInvalid = stateInvalid | amountCallbackBits == 256;
            Object syncValue = composerImpl.rememberedValue();
            if (syncInvalid || syncValue == empty) {
                syncValue = new RegistrationCall(state, amountState, onAmountChange, null, (byte) 11);
                composerImpl.updateRememberedValue(syncValue);
            }
            // The sync effect is keyed on inputAmount, the string read from state, while its block
            // captures state, amountState and onAmountChange.
            CoroutineScopeHolder.LaunchedEffect(composerImpl, inputAmount, (Function2) syncValue);
            // Falls back to the first provider when none is selected; with an empty list provider
            // stays null and the status area shows either the placeholder or EmptyState.
            Asset3 provider = state.selectedProvider();
            if (provider == null) {
                provider = (Asset3) CollectionsKt.firstOrNull(providers);
            }
            Object pickerValue = composerImpl.rememberedValue();
            // Remembered with no keys, so the picker flag starts false on first composition and
            // then survives every recomposition of this call.
            if (pickerValue == empty) {
                pickerValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pickerValue);
            }
            StateHolder showPicker = (StateHolder) pickerValue;
            boolean exceedsMax;
            // True only when a maximum exists and a positive amount is above it; with a maximum of
            // 100, an amount of 150 gives true while 0 or 100 give false.
            if (maxAmount != null && amountState.getAmount().isPositive()
                    && amountState.getAmount().compareTo(maxAmount) > 0) {
                exceedsMax = true;
            } else {
                exceedsMax = false;
            }
            boolean canSubmit;
            // Submitting needs state.canSubmit, a positive amount within the maximum, a quote
            // taken in the same input mode, and an amount whose value compares equal to the quoted
            // value; entering 50 in crypto mode after a crypto quote for 50 enables it, while a
            // fiat quote for 50 does not.
            if (state.canSubmit() && amountState.getAmount().isPositive() && !exceedsMax) {
                Coins amount = amountState.getAmount();
                amount.getClass();
                if (state.quotedInputIsCrypto == isCryptoInput) {
                    Coins quoted = state.quotedInputAmount;
                    if (amount.value.compareTo(quoted != null ? quoted.value : null) == 0) {
                        canSubmit = true;
                    } else {
                        canSubmit = false;
                    }
                } else {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Outer column filling the width; the node sequence below (startReusableNode, create
            // or reuse, set policy, locals, key hash, modifier, endNode) is repeated for each
            // layout node in the same order.
            Modifier fillModifier = ChainAssetUtils.extendedWidthModifier(companion, 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement2 top = AlignmentCenter.TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // getInserting is true on the first composition of this node, so a node is created; on
            // later passes the existing node is reused.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.setValueIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.setValueIfChanged(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.setValueIfChanged(composerImpl, keyHashValue, setKeyHash);
            Updater.setUnitValue(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The outer node's modifier goes through setModifierWithWeight, and the result, made
            // vertically scrollable with a remembered scroll state and linked to nested-scroll
            // interop, becomes the inner column's modifier.
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(
                    ScrollKt.verticalScroll(ColumnScopeHelper.setModifierWithWeight(composerImpl, materialized, setModifier, 1.0F, true), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false),
                    AppUtils.rememberNestedScrollInteropConnection(composerImpl), null);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.setValueIfChanged(composerImpl, innerPolicy, setMeasurePolicy);
            Updater.setValueIfChanged(composerImpl, innerMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.setValueIfChanged(composerImpl, innerModifier, setModifier);
            // Fiat currency is shown only when the ramp is on and input is not in crypto;
            // otherwise the crypto symbol, so with the ramp off the entry is always in crypto.
            String currency = state.isRampOn() && !isCryptoInput ? fiatCurrency : cryptoSymbol;
            String convertedAmount = state.convertedAmount;
            boolean isCalculating = state.isCalculating;
            Function0 currencyClick;
            // The currency can be tapped only when the ramp is on and a provider is selected;
            // otherwise TokenRow gets null. Distinct replace-group keys keep the two branches'
            // remembered values apart.
            if (state.isRampOn() && state.selectedProviderId != null) {
                composerImpl.startReplaceGroup(1859918050);
                // (dirty & 0x1c00) == 2048 means onProviderClick was flagged changed.
                boolean clickInvalid = (dirty & 0x1c00) == 2048 | composerImpl.changed(amountState);
                Object clickValue = composerImpl.rememberedValue();
                if (clickInvalid || clickValue == empty) {
                    clickValue = new DeferredActionLambda(onProviderClick, amountState, (byte) 9);
                    composerImpl.updateRememberedValue(clickValue);
                }
                currencyClick = (Function0) clickValue;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1860005129);
                composerImpl.endReplaceGroup();
                currencyClick = null;
            }
            boolean canSubmitChanged = composerImpl.changed(canSubmit);
            int submitBits = dirty & 0x70000;
            // The done action captures canSubmit, so it is rebuilt whenever that flag flips or
            // onSubmit was flagged changed (submitBits == 131072).
            boolean doneInvalid = canSubmitChanged | submitBits == 131072;
            Object doneValue = composerImpl.rememberedValue();
            if (doneInvalid || doneValue == empty) {
                doneValue = new ScreenContentLambda13(canSubmit, onSubmit, (byte) 7);
                composerImpl.updateRememberedValue(doneValue);
            }
            // dirty << 9 moves onAmountChange's slot (bits 7 to 9) to bits 16 to 18, TokenRow's
            // slot for onValueChange; masking with 0x70000 leaves every other slot zero, so
            // TokenRow asks the composer about those itself.
            TokenRow(dirty << 9 & 0x70000, composerImpl, amountState, currency, convertedAmount, currencyClick,
                    (Function0) doneValue, onAmountChange, isCalculating);
            // The max row appears only with a maximum: a chip whose click runs MaxAmountAction,
            // plus an alert when the amount exceeds the maximum, the receive amount otherwise, or
            // no text when neither holds.
            if (maxAmount == null) {
                composerImpl.startReplaceGroup(1860329140);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1860329141);
                Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                        ChainAssetUtils.fillWidthModifier(companion, 1.0F), 20.0F, 8.0F);
                Alignment.Vertical centerVertically = UiStyleHelper.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
                        composerImpl, 54);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.setValueIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
                Updater.setValueIfChanged(composerImpl, rowMap, setLocalMap);
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.setValueIfChanged(composerImpl, rowMaterialized, setModifier);
                // Rebuilt when the maximum, the amountState or onAmountChange changes, since the
                // action captures all three.
                boolean maxInvalid = composerImpl.changedInstance(maxAmount) | composerImpl.changed(amountState)
                        | amountCallbackBits == 256;
                Object maxValue = composerImpl.rememberedValue();
                if (maxInvalid || maxValue == empty) {
                    maxValue = new MaxAmountAction(maxAmount, amountState, onAmountChange, (byte) 22);
                    composerImpl.updateRememberedValue(maxValue);
                }
                Function0 onMaxClick = (Function0) maxValue;
                ChipButton.Chip(WalletScreensSingletons.CHIP_CONTENT, null, null, onMaxClick, composerImpl, 6, 6);
                // exceedsMax wins over receiveAmount, so the alert text replaces the receive line
                // while the amount is too high.
                if (exceedsMax) {
                    composerImpl.startReplaceGroup(399416641);
                    IconWidgets.selectableText(UtilHelpers.stringResource(composerImpl, 2131952174), null, null, 0, 0L,
                            0L, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.alert(), composerImpl,
                            0, 62);
                    composerImpl.endReplaceGroup();
                } else if (receiveAmount != null) {
                    composerImpl.startReplaceGroup(399699888);
                    IconWidgets.selectableText(
                            UtilHelpers.formatString(2131951697, new Object[]{receiveAmount}, composerImpl), null, null,
                            0, 0L, 0L, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(),
                            composerImpl, 0, 62);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(399949748);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // With no maximum, the group keyed 1861729783 is passed to setModifierAlpha and closed
            // on the next line.
            if (maxAmount == null) {
                styleUtils.setModifierAlpha(24.0F, 1861729783, composerImpl, composerImpl, companion);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1861789365);
                composerImpl.endReplaceGroup();
            }
            StateHolder pickerState;
            // Status area: a placeholder StatusLabel while a quote is calculating, a quote label
            // when a provider has info or there is a limit, or EmptyState when there are no
            // providers at all; each branch sets pickerState to showPicker.
            if (state.isCalculating) {
                composerImpl.startReplaceGroup(1861836144);
                Modifier placeholder = BigIntegers.placeholderModifier(
                        ((Number) BigIntegers.animatedAlpha(false, composerImpl, 7).getValue()).floatValue(), 0.0F, 6,
                        126, 0L, 0L, composerImpl, companion);
                StatusLabel(QuoteAmount.PLACEHOLDER, "", placeholder, false, null, composerImpl, 48, 24);
                composerImpl.endReplaceGroup();
                pickerState = showPicker;
            } else if (provider != null && (provider.info != null || limit != null)) {
                composerImpl.startReplaceGroup(1862192985);
                KeyboardController keyboard = (KeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
                QuoteAmount quote = provider.quote;
                String description;
                // With a limit, the description names its amount in fiat when the ramp is on, else
                // in the crypto symbol; min and max limits use different format strings.
                if (limit != null) {
                    composerImpl.startReplaceGroup(1862439280);
                    String limitCurrency;
                    if (state.isRampOn()) {
                        limitCurrency = fiatCurrency;
                    } else {
                        limitCurrency = cryptoSymbol;
                    }
                    if (limit instanceof MinAmountLimit) {
                        composerImpl.startReplaceGroup(103027003);
                        MathContext mathContext = Coins.MATH_CONTEXT;
                        description = UtilHelpers.formatString(2131951998, new Object[]{
                                CoinUtils.coinsToPlainString(CoinMath.toCoins(((MinAmountLimit) limit).amount)),
                                limitCurrency}, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any AmountLimit that is neither a min nor a max limit throws through
                        // noWhenBranch.
                        if (!(limit instanceof MaxAmountLimit)) {
                            throw ComposeErrors.noWhenBranch(composerImpl, 103025677, false);
                        }
                        composerImpl.startReplaceGroup(103033979);
                        MathContext mathContext = Coins.MATH_CONTEXT;
                        description = UtilHelpers.formatString(2131951997, new Object[]{
                                CoinUtils.coinsToPlainString(CoinMath.toCoins(((MaxAmountLimit) limit).amount)),
                                limitCurrency}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1862583368);
                    composerImpl.endReplaceGroup();
                    // Without a limit, the description is the provider note's text, or null when
                    // there is no note.
                    ProviderNote note = provider.note;
                    if (note != null) {
                        description = note.text;
                    } else {
                        description = null;
                    }
                }
                // The label is clickable only when a limit is shown; its click handler is built
                // either way.
                boolean clickable = limit != null;
                boolean keyboardChanged = composerImpl.changed(keyboard);
                Object openValue = composerImpl.rememberedValue();
                // OpenPickerAction holds the keyboard controller and the picker flag, so it is
                // rebuilt only when the controller from the composition changes.
                if (!keyboardChanged && openValue != empty) {
                    pickerState = showPicker;
                } else {
                    pickerState = showPicker;
                    openValue = new OpenPickerAction(keyboard, pickerState, (byte) 5);
                    composerImpl.updateRememberedValue(openValue);
                }
                // defaults = 4 marks the modifier argument as omitted, so StatusLabel substitutes
                // Modifier.Companion for the null passed here.
                StatusLabel(quote, description, null, clickable, (Function0) openValue, composerImpl, 0, 4);
                composerImpl.endReplaceGroup();
            } else {
                pickerState = showPicker;
                if (providers.isEmpty()) {
                    composerImpl.startReplaceGroup(1862903970);
                    EmptyState(composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1862952981);
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the inner scrolling column; the button below is a child of the outer column
            // and so stays outside the scroll.
            composerImpl.endNode();
            String buttonText = UtilHelpers.stringResource(composerImpl, 2131951940);
            boolean isLoading = state.isLoading;
            // Only a change to onSubmit (slot value 131072) rebuilds the submit action.
            boolean submitChanged = submitBits == 131072;
            Object submitValue = composerImpl.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new SubmitAction(onSubmit, (byte) 8);
                composerImpl.updateRememberedValue(submitValue);
            }
            PrimaryButton.Button(buttonText, null, canSubmit, isLoading, null, null, (Function0) submitValue,
                    composerImpl, 0, 50);
            // Closes the outer column; the picker composed after it is not inside that column.
            composerImpl.endNode();
            // The provider picker is composed only while the remembered flag holds true; its
            // currency follows the ramp setting alone, unlike the entry currency, which also
            // depends on isCryptoInput.
            if ((Boolean) pickerState.getValue()) {
                composerImpl.startReplaceGroup(1050096750);
                List pickerProviders = state.providers;
                String requestAmount = state.requestAmount;
                String pickerCurrency = state.isRampOn() ? fiatCurrency : cryptoSymbol;
                Object dismissValue = composerImpl.rememberedValue();
                // The dismiss handler captures only the flag, whose instance is fixed after first
                // composition, so it is built once.
                if (dismissValue == empty) {
                    dismissValue = new DismissHandler(pickerState, (byte) 21);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // shiftedDirty & 0x1c00 passes onProviderSelected's change bits into
                // renderWalletList's fourth slot, and 0x6000 sets the two low bits of the fifth
                // slot for the dismiss handler.
                CommonHelpers.renderWalletList(pickerProviders, requestAmount, pickerCurrency, onProviderSelected,
                        (Function0) dismissValue, state.providerOptions, composerImpl,
                        shiftedDirty & 0x1c00 | 0x6000, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1050422529);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransactionItemRestart(state, events, onAmountChange, onProviderClick, onProviderSelected,
                    onSubmit, changed));
        }
    }

    /**
     * Shows a ModalSheet with fixed content; with no arguments of its own, the first shouldExecute
     * argument is false only when changed is zero.
     */
    public static final void EmptyState(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1200735925);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            ModalSheet.Sheet(null, null, 0L, null, null, null, null, WalletScreensSingletons.EMPTY_CONTENT,
                    composerImpl, 12582912, 127);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BinaryFunction((byte) 11, changed));
        }
    }

    /**
     * Shows a quote and text inside a ModalSheet. Bits 2, 3 and 4 of defaults mark modifier,
     * clickable and onClick as omitted; those slots get 0b011 in dirty so they never force work,
     * and the defaults are applied only when the body runs.
     */
    public static final void StatusLabel(QuoteAmount quote, String text, Modifier modifier, boolean clickable,
            Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1288023368);
        // quote's slot is always asked of the composer, whatever changed says.
        int dirty = (composerImpl.changed(quote) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int clickableDefault = defaults & 8;
        if (clickableDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(clickable) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            actualOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            actualOnClick = onClick;
        }
        boolean actualClickable = false;
        // 9362 is 0x2492, the low bits of the five slots, so skipping needs every slot to report
        // same and bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // When the body runs, an omitted modifier becomes Modifier.Companion, an omitted
            // clickable stays false and an omitted onClick becomes null.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (clickableDefault == 0) {
                actualClickable = clickable;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            ModalSheet.Sheet(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1476569464, true, new StatusLabelContent((byte) 3, quote,
                            actualModifier, text, actualOnClick, actualClickable), composerImpl, 54),
                    composerImpl, 12582912, 127);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the passed clickable is kept so the restart object below gets the caller's
            // value.
            actualClickable = clickable;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives the original defaults, so omitted arguments are replaced again
            // when the call is replayed.
            scope.updateScope(new ChangedArgsLambda(quote, text, actualModifier, actualClickable, actualOnClick, changed,
                    defaults));
        }
    }

    /**
     * Wraps a screen in ScreenScaffold with insets padding and a fixed title, collects
     * model.uiState as Compose state for the content, and runs an effect pairing model with
     * onEvent. The four getClass calls throw on a null argument before any composition work.
     */
    public static final void ScreenHeader(ScreenModel model, Function0 onBack, Function0 onClose, Function1 onEvent,
            Composer composer, int changed) {
        model.getClass();
        onBack.getClass();
        onClose.getClass();
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-133529492);
        int dirty = changed | (composerImpl.changedInstance(model) ? 4 : 2)
                | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onClose) ? 256 : 128)
                | (composerImpl.changedInstance(onEvent) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            State uiState = SnapshotStateKt.collectAsState(model.uiState, null, composerImpl, 0, 1);
            // The effect is rebuilt when model is flagged or found changed, or when onEvent's slot
            // reports changed (2048).
            int effectInvalid = ((dirty & 0xe) != 4 && !composerImpl.changedInstance(model) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object effectValue = composerImpl.rememberedValue();
            if (effectInvalid != 0 || effectValue == SentinelHolder.unsetSentinel) {
                effectValue = new DispatchingSuspendLambda(model, onEvent, null, (byte) 4);
                composerImpl.updateRememberedValue(effectValue);
            }
            CoroutineScopeHolder.LaunchedEffect(composerImpl, model, (Function2) effectValue);
            WindowInsetsHolder.Companion insetsInstances = WindowInsetsHolder.Companion;
            Insets systemBars = ScreenScaffold.currentInsets(composerImpl).systemBars;
            Insets ime = ScreenScaffold.currentInsets(composerImpl).ime;
            // Padding covers the union of system-bar and IME insets, read from the current
            // composition.
            UnionInsets insets = new UnionInsets(systemBars, ime);
            Modifier modifier = InsetsModifiers.insetsPadding(Modifier.Companion, insets);
            String title = UtilHelpers.stringResource(composerImpl, 2131951996);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(577493651, true,
                    new ScreenHeaderContent(model, uiState, (byte) 4), composerImpl, 54);
            // dirty << 6 moves onBack's slot (bits 4 to 6) and onClose's (bits 7 to 9) to bits 10
            // to 15, the slots of Screen's fourth and fifth arguments; 0x30000 sets the two low
            // bits of the content slot, and the final 4 marks the third argument as omitted.
            int shiftedDirty = dirty << 6;
            ScreenScaffold.Screen(modifier, title, null, onBack, onClose, content, composerImpl,
                    shiftedDirty & 0x1c00 | 0x30000 | shiftedDirty & 0xe000, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda8((byte) 27, changed, model, onBack, onClose, onEvent));
        }
    }

    /**
     * Renders the bytes between position and limit as upper-case two-digit hex separated by
     * spaces, so 0x0A and 0xFF become "0A FF"; an empty buffer gives an empty string and null
     * gives "null".
     */
    public static String hexDump(ByteBuffer buffer) {
        if (buffer == null) {
            return "null";
        }
        // The position is saved before get advances it; the finally block puts it back even if
        // reading fails, and the limit is never changed.
        int position = buffer.position();
        try {
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < remaining; i++) {
                // %02X on a Byte prints negative values in unsigned form, so -1 becomes FF rather
                // than a signed or widened value.
                builder.append(String.format("%02X ", Byte.valueOf(bytes[i])));
            }
            // trim drops the space left after the last byte.
            return builder.toString().trim();
        } finally {
            // restore the caller's read position
            ((Buffer) buffer).position(position);
        }
    }

    /**
     * Like each getColor method below, it rejects a null context and returns the colour data
     * resolved for one fixed theme attribute id.
     */
    public static final int getColorSurface(Context context) {
        context.getClass();
        return resolveThemeAttr(2130968578, context);
    }

    public static final int getColorOnSurface(Context context) {
        context.getClass();
        return resolveThemeAttr(2130968579, context);
    }

    public static final int getColorPrimary(Context context) {
        context.getClass();
        return resolveThemeAttr(2130968580, context);
    }

    public static final int getColorOutline(Context context) {
        context.getClass();
        return resolveThemeAttr(2130968582, context);
    }

    public static final int getColorBackground(Context context) {
        context.getClass();
        return resolveThemeAttr(2130968663, context);
    }

    public static final int getColorSecondary(Context context) {
        context.getClass();
        return resolveThemeAttr(2130969292, context);
    }

    public static final int getColorError(Context context) {
        context.getClass();
        return resolveThemeAttr(2130969295, context);
    }

    public static final int getColorTint(Context context) {
        context.getClass();
        return resolveThemeAttr(2130969802, context);
    }

    /**
     * A list that reports the same colour for every state.
     */
    public static final ColorStateList colorStateListOf(int color) {
        ColorStateList list = ColorStateList.valueOf(color);
        list.getClass();
        return list;
    }

    public static final int getColorAccent(Context context) {
        context.getClass();
        return resolveThemeAttr(2130969989, context);
    }

    public static final int getColorDivider(Context context) {
        context.getClass();
        return resolveThemeAttr(2130970067, context);
    }

    public static final int getColorHint(Context context) {
        context.getClass();
        return resolveThemeAttr(2130970068, context);
    }

    public static final int getColorRipple(Context context) {
        context.getClass();
        return resolveThemeAttr(2130970070, context);
    }

    /**
     * Formats value as hours:minutes:seconds.milliseconds after dividing it by 1000 to get
     * milliseconds; for example 3,723,004,000 gives 3,723,004 ms and "01:02:03.004". Hours are not
     * capped, so 100 hours print as "100".
     */
    public static String formatDuration(long value) {
        Object[] parts = new Object[4];
        long millis = value / 1000L;
        long hours = millis / 3600000L;
        TimeUnit hourUnit = TimeUnit.HOURS;
        // Each unit is taken from what is left after removing the larger ones, so for non-negative
        // input minutes and seconds stay within 0 to 59.
        long minutes = (millis - hourUnit.toMillis(hours)) / 60000L;
        long withoutHours = millis - hourUnit.toMillis(hours);
        TimeUnit minuteUnit = TimeUnit.MINUTES;
        long seconds = (withoutHours - minuteUnit.toMillis(minutes)) / 1000L;
        long remainder = millis - hourUnit.toMillis(hours) - minuteUnit.toMillis(minutes)
                - TimeUnit.SECONDS.toMillis(seconds);
        // Locale.US keeps ASCII digits whatever the device locale.
        Locale locale = Locale.US;
        parts[0] = hours;
        parts[1] = minutes;
        parts[2] = seconds;
        parts[3] = remainder;
        return String.format(locale, "%02d:%02d:%02d.%03d", parts);
    }

    /**
     * Looks the attribute up in the context's theme with references followed and returns the data
     * field; if the attribute is not found, data keeps the new TypedValue's initial 0.
     */
    public static final int resolveThemeAttr(int attr, Context context) {
        context.getClass();
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * Chooses the result by the list's runtime type: an ImmutableList returns its reverse(), a
     * ReversedList2 returns the source it wraps, a RandomAccess list is wrapped in
     * RandomAccessReversedList, and any other list in a new ReversedList2. ReversedList2 is
     * checked before RandomAccess, so such a wrapper is unwrapped rather than wrapped again.
     */
    public static List toReadOnlyList(List list) {
        if (list instanceof ImmutableList) {
            return ((ImmutableList) list).reverse();
        }
        if (list instanceof ReversedList2) {
            return ((ReversedList2) list).source;
        }
        if (list instanceof RandomAccess) {
            return new RandomAccessReversedList(list);
        }
        return new ReversedList2(list);
    }
}

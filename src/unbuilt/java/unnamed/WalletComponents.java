/*
 * Compose UI functions that draw a fee-type icon, a two-currency exchange offer header and a
 * deposit flow. depositScreen observes a transfer state from the fee holder's provider and runs an
 * effect that can fill a remembered insufficient-balance dialog state. It shows that dialog when
 * the state is set, then hands off to errorDepositContent or readyDepositContent, remapping its
 * change bits to their parameter slots. Every function follows one pattern: open a restart group,
 * build a dirty word from parameter change checks, skip the body when nothing changed, and
 * register a lambda that reruns it. Remembered values are read from slots by position, so the
 * order of rememberedValue calls in each body must stay fixed.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Every member shown is a static composable function, so no instance of this class is needed to
 * use them.
 */
public abstract class WalletComponents {
    /**
     * Battery fees are tinted secondary, gasless fees primary, and TON, gas and TRX icons are
     * fixed at 24. A null or unknown type throws.
     */
    public static final void feeEstimateIcon(FeeEstimate type, Composer composer, int i) {
        // The cast expects a ComposerImpl; any other Composer implementation throws
        // ClassCastException before any group is opened.
        ComposerImpl h = (ComposerImpl) composer;
        // The fixed key identifies this call's group in the slot table, and endRestartGroup below
        // closes it on both the execute and the skip path.
        h.startRestartGroup(-683924738);
        // 4 marks type as changed and 2 as unchanged. When (dirty & 3) == 2, h.U() skips the body.
        int dirty = (h.changedInstance(type) ? 4 : 2) | i;
        // Example: with type unchanged and i = 0, dirty is 2 and (2 & 3) == 2, so false is passed;
        // with type changed, dirty is 4 and true is passed.
        if (h.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (type == null) {
                throw BranchErrors.unmatched(h, -121675292, false);
            }
            // Each branch opens its own replace group with a distinct key, so switching to another
            // fee type replaces the previous icon's slots instead of reusing them.
            if (type instanceof BatteryFeeEstimate) {
                h.startReplaceGroup(-121674403);
                IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(R.drawable.ic_battery_24, h, 0), null, 0.0f, ((AppColors) h.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, h, 8, 54);
                h.endReplaceGroup();
            } else if (type instanceof TonFeeEstimate || type instanceof GasFeeEstimate) {
                h.startReplaceGroup(-121668857);
                IconWidgets.sizedIcon(PainterResources_androidKt.painterResource(R.drawable.ic_toncoin_24, h, 0), null, 24.0f, null, h, 392, 58);
                h.endReplaceGroup();
            } else if (type instanceof TronTrxAmount) {
                h.startReplaceGroup(-121664512);
                IconWidgets.sizedIcon(PainterResources_androidKt.painterResource(R.drawable.ic_trx_24, h, 0), null, 24.0f, null, h, 392, 58);
                h.endReplaceGroup();
            } else {
                // Any other FeeEstimate subtype throws here, so a new subtype needs its own branch
                // before it can be shown.
                if (!(type instanceof GaslessFeeEstimate)) {
                    throw BranchErrors.unmatched(h, -121675292, false);
                }
                h.startReplaceGroup(-121660356);
                // Same drawable and call shape as the battery branch; only the theme color passed
                // as tint differs.
                IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(R.drawable.ic_battery_24, h, 0), null, 0.0f, ((AppColors) h.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, h, 8, 54);
                h.endReplaceGroup();
            }
        } else {
            // Skipping still leaves the group balanced, so endRestartGroup pairs with the
            // startRestartGroup above.
            h.skipToGroupEnd();
        }
        // Stores a lambda that re-runs this function with the same arguments when the group
        // restarts.
        ScopeUpdateScope k = h.endRestartGroup();
        if (k != null) {
            // The caller's original flags i are captured rather than dirty, so the rerun
            // recomputes every change bit itself.
            k.updateScope(new StatusIconUpdater(type, i));
        }
    }

    /**
     * Composes a centered, full-width column: paired currency icons, a secondary arrow label, then
     * two styled lines, each a primary-colored title followed by a secondary-colored currency
     * name.
     */
    public static final void exchangeOfferHeader(WalletCurrency from, WalletCurrency to, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-1774205884);
        // from uses the 4/2 bits and to uses 32/16. Mask 19 covers both fields plus bit 0, and 18
        // means both are unchanged.
        int dirty = i | (h.changedInstance(from) ? 4 : 2) | (h.changedInstance(to) ? 32 : 16);
        // Example: from changed and to unchanged with i = 0 gives 4 | 16 = 20; 20 & 19 = 16, not
        // 18, so the body runs.
        if (h.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Typography and both text colors are read once here and reused by the title line and
            // the subtitle line below.
            TextStyle textStyle = ((TypographyStyles) h.consume(AppTheme.localTypography)).body1;
            long primaryColor = ((AppColors) h.consume(ThemeDefaults.defaultStyle)).textColors.primary();
            long secondaryColor = ((AppColors) h.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
            KeyValue fromKey = from.getKeyValue();
            String fromName;
            // Falls back to the chain name when the currency has no key-value or its key is null.
            if (fromKey == null || (fromName = fromKey.getKey()) == null) {
                fromName = from.chain.name;
            }
            KeyValue toKey = to.getKeyValue();
            String toName;
            if (toKey == null || (toName = toKey.getKey()) == null) {
                toName = to.chain.name;
            }
            // The title and subtitle embed only the currency codes; the key or chain names
            // resolved above are appended to them later in a second color.
            String title = UtilHelpers.formatString(R.string.buy_exchange_offer_title, new Object[]{from.code}, h);
            String subtitle = UtilHelpers.formatString(R.string.buy_exchange_offer_subtitle, new Object[]{to.code}, h);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 1);
            // Children are laid out in a column using the center arrangement and center alignment
            // constants.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AlignmentCenter.arrangement, UiStyleHelper.centerAlignment, h, 48);
            // The key hash, current composition locals and materialized modifier are gathered
            // before the node is started because the setters below write them into it.
            int keyHash = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap = h.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(h, padded);
            SettingsDefaults2.instance.getClass();
            h.startReusableNode();
            // With h.S set, a new node is built from the factory; otherwise the current node is
            // reused.
            if (h.getInserting()) {
                h.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                h.useNode();
            }
            // Each setter writes to the node only when the value differs from what it already
            // holds.
            BinaryUtils.setValueIfChanged(h, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(h, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(h, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(h);
            BinaryUtils.setValueIfChanged(h, materialized, ComposeUiNode.Companion.getSetModifier());
            // The pair icons come from a remembered composable lambda with a fixed key, drawn
            // inside a box as the column's first child.
            BoxComponents.box(null, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-217164956, true, new CurrencyPairIcons(from, to, (byte) 1), h, 54), h, 24576, 15);
            // The arrow label uses label1 typography in the secondary text color, between the
            // icons and the spacer.
            TextComponent.text(JsonFields.spacedString(16.0f, R.string.buy_exchange_offer_title_arrow, h, h, modifier), null, ((AppColors) h.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) h.consume(AppTheme.localTypography)).label1, h, 0, 0, 131066);
            // A spacer of height 4 separates the arrow label from the two styled text lines.
            NullableSerializer.spacer(h, SizeModifiers.height(modifier, 4.0f));
            // The styled line is rebuilt only on first run or when the theme, the currency or the
            // title string changes. Otherwise the cached text is reused.
            boolean fromChanged = h.changed((AppColors) h.consume(ThemeDefaults.defaultStyle)) | h.changed(from) | h.changed(title);
            // This slot belongs to the title line; it is the first rememberedValue read in this
            // body, so moving it would hand back the subtitle's cached text.
            Object fromText = h.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            if (fromChanged || fromText == empty) {
                SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder();
                // push returns a handle that pop must receive, so each pop closes exactly the
                // style opened just before it.
                int titleStyle = spannedTextBuilder.push(BigIntegers.colorStyle(textStyle, primaryColor));
                // pop runs in finally so push and pop stay balanced even if append throws, and the
                // next span does not inherit this style.
                try {
                    // The trailing space separates the title from the name appended next, so the
                    // result reads as title, space, name in two colors.
                    spannedTextBuilder.append(title + " ");
                } finally {
                    spannedTextBuilder.pop(titleStyle);
                }
                int nameStyle = spannedTextBuilder.push(BigIntegers.colorStyle(textStyle, secondaryColor));
                try {
                    spannedTextBuilder.append(fromName);
                } finally {
                    spannedTextBuilder.pop(nameStyle);
                }
                // The built AnnotatedString is stored so later recompositions with unchanged
                // inputs reuse it without rebuilding.
                fromText = spannedTextBuilder.build();
                h.updateRememberedValue(fromText);
            }
            TextComponent.annotatedText((AnnotatedString) fromText, null, 0L, 0L, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, null, null, h, 0, 0, 523262);
            // Same caching rule as the title line, keyed on the target currency and the subtitle.
            boolean toChanged = h.changed((AppColors) h.consume(ThemeDefaults.defaultStyle)) | h.changed(to) | h.changed(subtitle);
            // This read takes the next slot after the title text, keeping the two cached lines
            // apart.
            Object toText = h.rememberedValue();
            if (toChanged || toText == empty) {
                SpannedTextBuilder spannedTextBuilder2 = new SpannedTextBuilder();
                int subtitleStyle = spannedTextBuilder2.push(BigIntegers.colorStyle(textStyle, primaryColor));
                try {
                    spannedTextBuilder2.append(subtitle + " ");
                } finally {
                    spannedTextBuilder2.pop(subtitleStyle);
                }
                int nameStyle2 = spannedTextBuilder2.push(BigIntegers.colorStyle(textStyle, secondaryColor));
                try {
                    spannedTextBuilder2.append(toName);
                } finally {
                    spannedTextBuilder2.pop(nameStyle2);
                }
                toText = spannedTextBuilder2.build();
                h.updateRememberedValue(toText);
            }
            TextComponent.annotatedText((AnnotatedString) toText, null, 0L, 0L, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, null, null, h, 0, 0, 523262);
            // A final vertical gap of 4 ends the column below the subtitle line.
            Errors.verticalSpace(modifier, 4.0f, h, true);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope k = h.endRestartGroup();
        if (k != null) {
            // CurrencyPairIcons is built here with the caller's flags, while the icon content
            // above passed it a byte tag instead.
            k.updateScope(new CurrencyPairIcons(from, to, i));
        }
    }

    /**
     * Shows a sheet for a ready transfer, titled by whether the deposit has a name, whose body
     * lambda captures the state, fee holder, fee listener, coroutine scope, clipboard and two
     * boolean states.
     */
    public static final void readyDepositContent(ReadyTransfer state, FeeEstimateHolder feeEstimate, Function0 onContinue, Function0 feeClickListener, Function0 closeScreen, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1425532265);
        int dirty;
        // Fields already marked by the caller in i are kept. Bit 8 of i selects which of the two
        // change checks is applied to state.
        if ((i & 6) == 0) {
            // Example: i = 8 with state changed gives 4 | 8 = 12, so (12 & 6) is 4 and state is
            // marked changed by instance comparison.
            dirty = (((i & 8) == 0 ? h.changed(state) : h.changedInstance(state)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Each later parameter is checked only when the caller left its two bits at zero, so a
        // caller that already knows the result skips the comparison.
        if ((i & 48) == 0) {
            dirty |= h.changed(feeEstimate) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= h.changedInstance(onContinue) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= h.changedInstance(feeClickListener) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= h.changedInstance(closeScreen) ? 16384 : 8192;
        }
        // 9363 = 2+16+128+1024+8192 (the unchanged marks of all five parameters) + 1. A result of
        // 9362 means nothing changed, so the body is skipped.
        if (h.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The clipboard helper is fetched on each run of the body and handed to the body
            // lambda.
            ClipboardHelper clipboard = OhmSupport.clipboard(h);
            // Both flags start as false and are created only once, then kept in the slot table
            // across recompositions.
            Object shown = h.rememberedValue();
            Object obj = SentinelHolder.unsetSentinel;
            // Slot reads follow a fixed order of shown, pending, then scope; reordering them would
            // mix up the stored objects across recompositions.
            if (shown == obj) {
                shown = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                h.updateRememberedValue(shown);
            }
            MutableState shownState = (MutableState) shown;
            Object pending = h.rememberedValue();
            if (pending == obj) {
                pending = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                h.updateRememberedValue(pending);
            }
            MutableState pendingState = (MutableState) pending;
            ProgressTracker tracker = ProgressSupport.tracker(h);
            Object scope = h.rememberedValue();
            if (scope == obj) {
                // The coroutine scope is created once with an empty context and kept in its slot,
                // so the same scope survives recompositions.
                scope = CoroutineScopeHolder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, h);
                h.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Modifier withFilter = ProviderUtils.withFilter(Modifier.Companion, ProviderUtils.fifthSet);
            // The title depends on whether the deposit has a name.
            String title = state.depositName != null
                    ? JsonFields.groupString(h, -604366756, R.string.transfer_deposit_name, h, false)
                    : JsonFields.groupString(h, -604300416, R.string.send_address_deposit_public_address, h, false);
            // <<3 moves the onContinue bits (128/256) into mask 7168 as 1024/2048. The closeScreen
            // bits (8192/16384) pass through mask 57344 unchanged.
            WalletUtils3.sheet(withFilter, title, null, onContinue, closeScreen, ComposableLambdaKt.rememberComposableLambda(2028820112, true, new DepositScreenLambda(state, tracker, feeEstimate, feeClickListener, coroutineScope, clipboard, shownState, pendingState), h, 54), h, ((dirty << 3) & 7168) | 196608 | (57344 & dirty), 4);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope k = h.endRestartGroup();
        if (k != null) {
            // The restart lambda captures all five parameters with the original i, so a rerun
            // repeats the change checks from scratch.
            k.updateScope(new ObserveFeeTransfer(state, feeEstimate, onContinue, feeClickListener, closeScreen, i));
        }
    }

    /**
     * Observes the transfer state from the fee holder's provider and runs a lifecycle-aware effect
     * that may set the dialog state. It shows that dialog when set, then delegates to the error or
     * ready content.
     */
    public static final void depositScreen(FeeEstimateHolder est, Function0 onReceiveClick, Function0 onClickSwapButton, Function0 onClickDepositButton, Function0 feeClickListener, Function0 onWalletAddressClick, Function0 closeScreen, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(497398773);
        // Every parameter is checked here whatever the caller's bits say, and i is OR-ed in as is;
        // est is compared with changed, by equality, while the callbacks use changedInstance.
        int dirty = i | (h.changed(est) ? 4 : 2) | (h.changedInstance(onReceiveClick) ? 32 : 16) | (h.changedInstance(onClickSwapButton) ? 256 : 128)
                | (h.changedInstance(onClickDepositButton) ? 2048 : 1024) | (h.changedInstance(feeClickListener) ? 16384 : 8192)
                | (h.changedInstance(onWalletAddressClick) ? 131072 : 65536) | (h.changedInstance(closeScreen) ? 1048576 : 524288);
        // 599186 is the sum of the seven unchanged marks (2+16+128+1024+8192+65536+524288). Adding
        // bit 0 gives the 599187 mask.
        if (h.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // The cast requires est.source to be a ProviderHolder2; any other source throws
            // ClassCastException before anything is drawn.
            State transferStateHolder = StateLookup.observe(((ProviderHolder2) est.source).provider, h);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) h.consume(LifecycleOwnerRef.local);
            Object stored = h.rememberedValue();
            Object obj = SentinelHolder.unsetSentinel;
            if (stored == obj) {
                // The slot holds the dialog payload, starts as null on first composition, and
                // keeps its value across recompositions.
                stored = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                h.updateRememberedValue(stored);
            }
            MutableState mutableState = (MutableState) stored;
            Unit unit = Unit.INSTANCE;
            // (dirty & 14) == 4 means est changed. The effect lambda is recreated then or when the
            // lifecycle owner changes.
            boolean changed = (dirty & 14) == 4 | h.changedInstance(lifecycleOwner);
            Object effect = h.rememberedValue();
            if (changed || effect == obj) {
                // The effect receives est, the lifecycle owner and mutableState, through which it
                // can raise the insufficient-balance dialog.
                StateEffectLambda stateEffect = new StateEffectLambda(est, lifecycleOwner, mutableState, null, (byte) 23);
                h.updateRememberedValue(stateEffect);
                effect = stateEffect;
            }
            AppUtils.launchedEffect(h, unit, (Function2) effect);
            ShowInsufficientBalance showInsufficientBalance = (ShowInsufficientBalance) mutableState.getValue();
            // The insufficient-balance dialog is composed only while mutableState holds a value.
            if (showInsufficientBalance == null) {
                // An empty replace group with its own key keeps the group structure stable when
                // the dialog appears or disappears.
                h.startReplaceGroup(370426436);
                h.endReplaceGroup();
            } else {
                h.startReplaceGroup(370426437);
                // 2048 in mask 7168 means onClickDepositButton changed, so the dismiss callback is
                // rebuilt.
                int depositChanged = (dirty & 7168) == 2048 ? 1 : 0;
                Object dismiss = h.rememberedValue();
                if (depositChanged != 0 || dismiss == obj) {
                    // The dismiss callback captures onClickDepositButton and mutableState, the
                    // same state whose value controls whether the dialog is shown.
                    dismiss = new DismissCallback(onClickDepositButton, mutableState, (byte) 8);
                    h.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // >>9 maps the bits of feeClickListener (8192/16384), onWalletAddressClick
                // (65536/131072) and closeScreen (524288/1048576) to the dialog's slots 16/32,
                // 128/256 and 1024/2048.
                int shifted = dirty >> 9;
                // Example: feeClickListener changed sets 16384 in dirty, and 16384 >> 9 is 32,
                // which lands inside mask 112 as the dialog's changed mark.
                ComposeUtils4.dialog(showInsufficientBalance, feeClickListener, onWalletAddressClick, closeScreen, onDismiss, h, (shifted & 112) | 8 | (shifted & 896) | (shifted & 7168));
                h.endReplaceGroup();
            }
            // Reading the state value here ties this scope to it, so a new transfer state
            // recomposes the screen and picks another branch.
            TransferState transferState = (TransferState) transferStateHolder.getValue();
            // A null or unknown transfer state throws. EmptyTransfer composes nothing.
            if (transferState == null) {
                throw BranchErrors.unmatched(h, 1258885072, false);
            }
            if (transferState instanceof ErrorTransfer) {
                h.startReplaceGroup(370776799);
                // >>3 turns onReceiveClick's 16/32 into 2/4, and >>6 turns onClickDepositButton's
                // 1024/2048 into 16/32.
                errorDepositContent(onReceiveClick, onClickDepositButton, h, ((dirty >> 3) & 14) | ((dirty >> 6) & 112));
                h.endReplaceGroup();
            } else if (transferState instanceof ReadyTransfer) {
                h.startReplaceGroup(370905883);
                // Each callback moves one parameter slot to the right, so its bits shift left by
                // 3.
                int shifted = dirty << 3;
                // onReceiveClick, onClickSwapButton and onClickDepositButton fill the onContinue,
                // feeClickListener and closeScreen slots. The 8 makes readyDepositContent compare
                // state by instance, and est's 4 shifts to 32, marking feeEstimate changed.
                readyDepositContent((ReadyTransfer) transferState, est, onReceiveClick, onClickSwapButton, onClickDepositButton, h, 8 | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
                h.endReplaceGroup();
            } else {
                if (!(transferState instanceof EmptyTransfer)) {
                    throw BranchErrors.unmatched(h, 1258885072, false);
                }
                // EmptyTransfer opens and closes an empty group, leaving nothing on screen below
                // the dialog.
                h.startReplaceGroup(371152302);
                h.endReplaceGroup();
            }
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope k = h.endRestartGroup();
        if (k != null) {
            k.updateScope(new ComposeContentLambda6(est, onReceiveClick, onClickSwapButton, onClickDepositButton, feeClickListener, onWalletAddressClick, closeScreen, i, (byte) 2));
        }
    }

    /**
     * Shows a full-width sheet titled with the deposit public-address string, forwarding both
     * callbacks to the sheet and drawing its body from a lambda over a remembered sheet state.
     */
    public static final void errorDepositContent(Function0 onClickSwapButton, Function0 onClickDepositButton, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-32977230);
        int dirty;
        // Each callback is checked only when the caller's bits for it are zero. depositScreen
        // always passes nonzero bits for both, so its own change results are reused.
        if ((i & 6) == 0) {
            dirty = (h.changedInstance(onClickSwapButton) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= h.changedInstance(onClickDepositButton) ? 32 : 16;
        }
        // Mask 19 covers both callbacks plus bit 0. 18 means both are unchanged.
        if (h.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            State sheetState = LayoutDefaults.sheetState(false, h, 7);
            Modifier withFilter = ProviderUtils.withFilter(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ProviderUtils.fifthSet);
            String title = UtilHelpers.getString(h, R.string.send_address_deposit_public_address);
            // <<9 moves the first callback's 2/4 to 1024/2048 and the second's 16/32 to
            // 8192/16384.
            int shifted = dirty << 9;
            // Masks 7168 and 57344 are the same sheet slots that readyDepositContent fills, here
            // carrying onClickSwapButton and onClickDepositButton; 196608 is passed as in that
            // call.
            WalletUtils3.sheet(withFilter, title, null, onClickSwapButton, onClickDepositButton, ComposableLambdaKt.rememberComposableLambda(754361963, true, new ComposeContentLambda7(sheetState, (byte) 6), h, 54), h, (shifted & 7168) | 196608 | (shifted & 57344), 4);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope k = h.endRestartGroup();
        if (k != null) {
            k.updateScope(new ComposeScreenFunction(onClickSwapButton, onClickDepositButton, i, (byte) 4));
        }
    }
}

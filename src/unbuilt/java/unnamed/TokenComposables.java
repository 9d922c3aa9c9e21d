package unnamed;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.TokenEntity;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composable sections of the token screen. Each one opens a restart group, works out which
 * arguments changed, runs its body or skips it, and registers a restart block so the runtime can
 * re-run it alone.
 */
public abstract class TokenComposables {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Sample data lists are built and discarded here.
        CollectionUtils.listOf(new ChartPoint[]{new ChartPoint(1700000000L, 2.1F), new ChartPoint(1700086400L, 2.35F),
                new ChartPoint(1700172800L, 2.2F), new ChartPoint(1700259200L, 2.55F), new ChartPoint(1700345600L, 2.8F),
                new ChartPoint(1700432000L, 2.65F), new ChartPoint(1700518400L, 3.05F)});
        TokenEntity.Companion.getClass();
        TokenEntityCompanion companion = TokenEntity.Companion;
        CollectionUtils.listOf(new StatItem[]{new StatItem(2131952496, "$1.2B", 2131952497),
                new StatItem(2131953635, "5.1B TON", 2131953636), new StatItem(2131951852, "4.8B TON", 2131951853)})
                .getClass();
        CollectionUtils.listOf(new LinkItem[]{new LinkItem("Website", 2131231175, "https://ton.org"),
                new LinkItem("Telegram", 2131231314, "https://t.me/toncoin")}).getClass();
    }

    /**
     * Shows the asset rows under a header, followed by the selected item in full. The selection
     * lives in remembered state. Link labels come from the ActionStateHolder state, keyed by link
     * id.
     */
    public static final void AssetsList(AssetsState assets, Function0 onOpenNativeWallet, Composer $composer, int $changed) {
        onOpenNativeWallet.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1587101036);
        int $dirty;
        // Bits 1–3 of $changed describe the first argument. 0 means the caller does not know, so
        // the composer compares; bit 8 marks an unstable value, which is compared by instance
        // instead. The result is 4 for changed or 2 for unchanged. Each later argument uses the
        // next 3-bit slot, so 0x30 gives 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(assets) : composer.changedInstance(assets)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int $dirty1 = ($changed & 0x30) == 0 ? $dirty | (composer.changedInstance(onOpenNativeWallet) ? 32 : 16) : $dirty;
        // Bit 0 forces execution. Otherwise 0x13 picks bit 0 and the low bit of both argument
        // slots, and 18 (2 + 16) is the value when both read as unchanged. Only then is the body
        // skipped.
        if (composer.shouldExecute(($dirty1 & 0x13) != 18, $dirty1 & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            // A layout node is created only on first insertion. Afterwards the existing node is
            // reused and the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, localMap, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, compositeKeyHash, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131953645), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(950616009, true, new ScreenContentLambda10(onOpenNativeWallet, (byte) 4), composer, 54),
                    composer, 196608, 30);
            // Remembered values are matched by call order, not by name. Every rememberedValue
            // below must run in the same order on every composition. EMPTY means the slot is new.
            Object cachedSelection = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedSelection == empty) {
                cachedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSelection);
            }
            MutableState selectionState = (MutableState) cachedSelection;
            // The selected-item state is reseeded from the selection whenever the selection value
            // differs from the last composition. Otherwise it keeps whatever was written into it.
            boolean selectionChanged = composer.changed((ItemSelection) selectionState.getValue());
            Object cachedSelectedItem = composer.rememberedValue();
            if (selectionChanged || cachedSelectedItem == empty) {
                ItemSelection currentSelection = (ItemSelection) selectionState.getValue();
                cachedSelectedItem = SnapshotStateKt.mutableStateOf(currentSelection != null ? currentSelection.item : null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSelectedItem);
            }
            State selectedItemState = (MutableState) cachedSelectedItem;
            ItemSelection selection = (ItemSelection) selectionState.getValue();
            List items = assets.items;
            int assetsDirty = $dirty1 & 0xe;
            // This uses plain | rather than || on purpose. Every composer.changed call reads and
            // writes its own slot, so each must run on every pass, or later remembered values
            // would be read from the wrong slot.
            boolean invalidEffect = (assetsDirty == 4 || ($dirty1 & 8) != 0 && composer.changedInstance(assets))
                    | composer.changed(selectedItemState);
            Object cachedEffect = composer.rememberedValue();
            Object effect;
            MutableState selectionHolder;
            State selectedItemHolder;
            if (!invalidEffect && cachedEffect != empty) {
                selectedItemHolder = selectedItemState;
                effect = cachedEffect;
                selectionHolder = selectionState;
            } else {
                effect = new BannerEffectLambda(assets, selectionHolder = selectionState,
                        selectedItemHolder = selectedItemState, null, (byte) 14);
                composer.updateRememberedValue(effect);
            }
            // The effect restarts whenever the selection or the item list changes. Its lambda is
            // rebuilt when the assets or the selected-item state change.
            VmScope.launchedEffect(selection, items, (Function2) effect, composer);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner == null) {
                Logger10.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
            ActionStateHolder viewModel = (ActionStateHolder) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(ActionStateHolder.class), owner.getViewModelStore(), null,
                    extras, null, scope, null);
            State linkLabels = ColorUtil.collectAsState(viewModel.state, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The link click handler is rebuilt when the assets, the view model instance or the
            // context change.
            boolean invalidClick = (assetsDirty == 4 || ($dirty1 & 8) != 0 && composer.changedInstance(assets))
                    | composer.changed(viewModel) | composer.changedInstance(context);
            Object cachedClick = composer.rememberedValue();
            if (invalidClick || cachedClick == empty) {
                cachedClick = new TokenClickHandler(assets, viewModel, context, (byte) 19);
                composer.updateRememberedValue(cachedClick);
            }
            Function1 onLinkClick = (Function1) cachedClick;
            composer.startReplaceGroup(2112112811);
            // Slots in this loop are matched by position, not by item. The changedInstance(item)
            // check rebuilds the click lambda when a different item lands at the same index.
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after passing Integer.MAX_VALUE. That case is reported
                // as an overflow rather than yielding a wrong index.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                TransactionItemData item = (TransactionItemData) next;
                boolean hiddenBalance = assets.hiddenBalance;
                ListCellPosition.Companion shapeCompanion = ListCellPosition.Companion;
                int size = items.size();
                shapeCompanion.getClass();
                // The row shape is chosen from the list size and this row's index.
                ListCellPosition shape = ListCellPosition.of(size, index);
                boolean invalidItemClick = composer.changedInstance(item)
                        | (assetsDirty == 4 || ($dirty1 & 8) != 0 && composer.changedInstance(assets));
                Object cachedItemClick = composer.rememberedValue();
                if (invalidItemClick || cachedItemClick == empty) {
                    cachedItemClick = new ItemClickLambda(item, assets, selectionHolder, (byte) 17);
                    composer.updateRememberedValue(cachedItemClick);
                }
                Function0 onClick = (Function0) cachedItemClick;
                LinkInfo linkInfo = item.linkInfo;
                String linkLabel;
                if (linkInfo != null) {
                    // An id that is missing from the label map yields a null label.
                    linkLabel = (String) ((Map) linkLabels.getValue()).get(linkInfo.id);
                } else {
                    linkLabel = null;
                }
                LinkInfo itemLink = item.linkInfo;
                Function0 onItemLinkClick;
                // Both branches open and close a replace group with distinct keys. This keeps the
                // slot table aligned whether or not the item has a link.
                if (itemLink == null) {
                    composer.startReplaceGroup(1883633940);
                    composer.endReplaceGroup();
                    onItemLinkClick = null;
                } else {
                    composer.startReplaceGroup(1883633941);
                    boolean invalidLinkClick = composer.changed(onLinkClick) | composer.changedInstance(itemLink);
                    Object cachedLinkClick = composer.rememberedValue();
                    if (invalidLinkClick || cachedLinkClick == empty) {
                        cachedLinkClick = new LinkClickLambda(onLinkClick, itemLink, (byte) 0);
                        composer.updateRememberedValue(cachedLinkClick);
                    }
                    onItemLinkClick = (Function0) cachedLinkClick;
                    composer.endReplaceGroup();
                }
                DurationFactory.renderRowContent(item, hiddenBalance, null, shape, onClick, null, linkLabel, onItemLinkClick,
                        TimeProvider.Today, composer, 100663304, 36);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            LocalResourcesKt.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            // The selected item, if any, is shown in full below the list.
            TransactionItemData selectedItem = (TransactionItemData) selectedItemHolder.getValue();
            // With no selection an empty group is still opened, so slot positions match the branch
            // that shows the item.
            if (selectedItem == null) {
                composer.startReplaceGroup(1051792679);
                composer.endReplaceGroup();
            } else {
                LinkInfo selectedLink = selectedItem.linkInfo;
                composer.startReplaceGroup(1051792680);
                WalletCurrency currency = assets.currency;
                boolean hidden = assets.hiddenBalance;
                String selectedLinkLabel = selectedLink != null
                        ? (String) ((Map) linkLabels.getValue()).get(selectedLink.id) : null;
                Function0 onSelectedLinkClick;
                if (selectedLink == null) {
                    composer.startReplaceGroup(1474864872);
                    composer.endReplaceGroup();
                    onSelectedLinkClick = null;
                } else {
                    composer.startReplaceGroup(1474864873);
                    boolean invalidLinkClick = composer.changed(onLinkClick) | composer.changedInstance(selectedLink);
                    Object cachedLinkClick = composer.rememberedValue();
                    if (invalidLinkClick || cachedLinkClick == empty) {
                        cachedLinkClick = new LinkClickLambda(onLinkClick, selectedLink, (byte) 1);
                        composer.updateRememberedValue(cachedLinkClick);
                    }
                    onSelectedLinkClick = (Function0) cachedLinkClick;
                    composer.endReplaceGroup();
                }
                // The dismiss lambda is remembered without keys. It captures only selectionHolder,
                // which is itself remembered for this call site.
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new SwitchLambdaHolder(selectionHolder, (byte) 24);
                    composer.updateRememberedValue(cachedDismiss);
                }
                TransactionItemKt.TransactionItem(selectedItem, currency, hidden, null, null, null, selectedLinkLabel,
                        onSelectedLinkClick, (Function0) cachedDismiss, composer, 100663304, 56);
                composer.endReplaceGroup();
            }
            // end(true) closes the column node opened above. Every replace group inside it must
            // already be closed.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can invalidate it, so no restart block is needed.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // This lets the runtime re-run just this function with the same arguments. It passes
            // the caller's original $changed, not the computed dirty bits.
            recomposeScope.updateScope(new SwitchFunction2Wrapper(assets, onOpenNativeWallet, $changed, (byte) 8));
        }
    }

    /**
     * Shows a list-item card for a token action. Omitted titleColor, canExpand and onTokenClick
     * fall back to the theme primary text colour, false, and a remembered default click.
     */
    public static final void ActionCard(ActionState model, String title, String str, boolean highlight,
            Function0 onSendClick, Function0 onBridgeClick, Function0 onReceiveClick, Function0 onMainClick,
            long titleColor, boolean canExpand, Function0 onTokenClick, Composer $composer, int $changed, int $changed1,
            int $changed2) {
        String subtitle = str;
        model.getClass();
        title.getClass();
        onSendClick.getClass();
        onBridgeClick.getClass();
        onReceiveClick.getClass();
        onMainClick.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-852410882);
        int $dirty = $changed | (composer.changed(model) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(str) ? 256 : 128) | (composer.changed(highlight) ? 2048 : 1024)
                | (composer.changedInstance(onSendClick) ? 16384 : 8192)
                | (composer.changedInstance(onBridgeClick) ? 131072 : 65536)
                | (composer.changedInstance(onReceiveClick) ? 1048576 : 524288)
                | (composer.changedInstance(onMainClick) ? 8388608 : 4194304);
        int colorDirty;
        // Bit 0x100 of $changed2 means the caller omitted titleColor. In that case its slot is
        // first set to unchanged (33554432), and the theme colour is filled in below.
        if (($changed2 & 0x100) == 0 && composer.changed(titleColor)) {
            colorDirty = 67108864;
        } else {
            colorDirty = 33554432;
        }
        int $dirty1 = $dirty | colorDirty;
        int canExpandDefault = $changed2 & 0x200;
        int $dirty2;
        if (canExpandDefault != 0) {
            // 0x30000000 sets both low bits of canExpand's slot. This marks the omitted argument
            // as static, so it never counts as changed.
            $dirty2 = $dirty1 | 0x30000000;
        } else {
            $dirty2 = $dirty1 | (composer.changed(canExpand) ? 536870912 : 268435456);
        }
        int onTokenClickDefault = $changed2 & 0x400;
        int $dirty3;
        if (onTokenClickDefault != 0) {
            // An omitted onTokenClick is marked static (6), so the remembered toggle below is
            // never rebuilt on its account.
            $dirty3 = 6;
        } else if (($changed1 & 6) == 0) {
            $dirty3 = $changed1 | (composer.changedInstance(onTokenClick) ? 4 : 2);
        } else {
            $dirty3 = $changed1;
        }
        int one = 1;
        Function0 tokenClick;
        // 0x12492493 keeps bit 0 and the low bit of each of the first ten argument slots;
        // 306783378 (0x12492492) means all ten are unchanged. The eleventh argument, onTokenClick,
        // lives in $dirty3, so both words must report unchanged for a skip.
        if (composer.shouldExecute(($dirty2 & 0x12492493) != 306783378 || ($dirty3 & 3) != 2, $dirty2 & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced recomposition with valid defaults, the defaults group is skipped and the
            // arguments are used exactly as passed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($changed2 & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25–27, which is titleColor's slot, so a defaulted
                    // colour never reads as changed.
                    $dirty2 &= 0xf1ffffff;
                }
                tokenClick = onTokenClick;
            } else {
                if (($changed2 & 0x100) != 0) {
                    // The default title colour is the theme's primary text colour.
                    titleColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    $dirty2 &= 0xf1ffffff;
                }
                if (canExpandDefault != 0) {
                    canExpand = false;
                }
                if (onTokenClickDefault != 0) {
                    // The default click is remembered without keys, so a single instance lasts for
                    // the life of this call site.
                    Object value$iv = composer.rememberedValue();
                    if (value$iv == empty) {
                        value$iv = new SerialIdProvider((byte) 21);
                        composer.updateRememberedValue(value$iv);
                    }
                    tokenClick = (Function0) value$iv;
                } else {
                    tokenClick = onTokenClick;
                }
            }
            composer.endDefaults();
            Object value$iv2 = composer.rememberedValue();
            if (value$iv2 == empty) {
                // Expansion starts collapsed and persists across recompositions of this call site.
                value$iv2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value$iv2);
            }
            MutableState expanded = (MutableState) value$iv2;
            Modifier modifier = CardModifiers.cardStyle(Modifier.Companion, CardModifiers.DEFAULT);
            Function0 actionsContent;
            if (canExpand) {
                composer.startReplaceGroup(1970231506);
                // The toggle is rebuilt only when onTokenClick's slot reads as changed (4). A
                // static or unchanged value keeps the cached one.
                int invalid$iv = ($dirty3 & 0xe) != 4 ? 0 : one;
                Object value$iv = composer.rememberedValue();
                if (invalid$iv != 0 || value$iv == empty) {
                    value$iv = new ToggleLambda(tokenClick, (byte) 10);
                    composer.updateRememberedValue(value$iv);
                }
                actionsContent = (Function0) value$iv;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1970286376);
                composer.endReplaceGroup();
                actionsContent = null;
            }
            // A null subtitle, or one that StringsKt.X accepts, leaves the subtitle slot empty.
            if (str == null || StringsKt.isBlank(str)) {
                subtitle = null;
            }
            ComposableLambda content$iv;
            if (subtitle == null) {
                composer.startReplaceGroup(1970374818);
                composer.endReplaceGroup();
                content$iv = null;
            } else {
                composer.startReplaceGroup(1970374819);
                content$iv = ComposableLambdaKt.rememberComposableLambda(-396260772, true, new TitledComposable(subtitle, titleColor), composer, 54);
                composer.endReplaceGroup();
            }
            // The loading look comes only from the model's type.
            boolean isLoading = model instanceof LoadingActionState;
            ListItemComposables.listItem(
                    ComposableLambdaKt.rememberComposableLambda(-363127751, true, new BooleanStringLambda(canExpand, title, (byte) 0), composer, 54),
                    modifier, actionsContent, content$iv, false, null, 2131231098, onMainClick, null, isLoading,
                    ComposableLambdaKt.rememberComposableLambda(-491946871, true, new TokenActionLambda(model, onReceiveClick, onSendClick, onBridgeClick, expanded), composer, 54),
                    null, null, false, highlight, 0.0F, 0L, 0L, 0L, null, composer, 0xe000000 & $dirty2 << 3 | 6,
                    0x70000 & $dirty2 << 6 | 0x30, 0, 2060912);
        } else {
            composer.skipToGroupEnd();
            tokenClick = onTokenClick;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block carries the caller's original bit words and the resolved
            // tokenClick. A scoped recomposition therefore re-enters with the same defaults mask.
            recomposeScope.updateScope(new ActionCardScope(model, title, str, highlight, onSendClick, onBridgeClick,
                    onReceiveClick, onMainClick, titleColor, canExpand, tokenClick, $changed, $changed1, $changed2));
        }
    }

    /**
     * Shows a header and a card whose content is built from the about state.
     */
    public static final void SectionHeader(AboutState state, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(575259373);
        int $dirty = (composer.changed(state) ? 4 : 2) | $changed;
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifier$iv$iv = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, modifier$iv$iv);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, compositeKeyHash, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131951643), null, null, null, null, null,
                    composer, 0, 62);
            ModalSheet.card(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1870211175, true, new ComposeLambdaWrapper2(state, (byte) 7), composer, 54), composer,
                    12582912, 127);
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(state, $changed, (byte) 28));
        }
    }

    /**
     * Shows a header and a card built from the state, both labels and the focus flag, followed by
     * a shorter 8-unit bottom spacer.
     */
    public static final void InfoBlock(InfoBlockState state, String feeLabel, String returnLabel, boolean isFocus,
            Composer $composer, int $changed) {
        state.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1671855441);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(feeLabel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(returnLabel) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(isFocus) ? 2048 : 1024;
        }
        // 0x493 masks the force bit and four argument slots; 1170 (2 + 16 + 128 + 1024) means all
        // four are unchanged.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifier$iv$iv = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, modifier$iv$iv);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131953768), null, null, null, null, null,
                    composer, 0, 62);
            ModalSheet.card(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-799826357, true, new ComposableLambda2(isFocus, state, returnLabel, feeLabel, (byte) 4), composer, 54),
                    composer, 12582912, 127);
            ListHashing.bottomSpacer(modifier, 8.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoBlockScope(state, feeLabel, returnLabel, isFocus, $changed));
        }
    }

    /**
     * Shows a padded label row and a fixed card with no inputs. It has no arguments, so it only
     * recomposes when forced.
     */
    public static final void EmptyState(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1173427494);
        // With no arguments there is nothing to compare, so the body runs unless $changed is
        // exactly 0.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier it = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, it);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor factory$iv$iv = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, setLocalMap);
            Integer num = materializedModifier$iv$iv;
            NodeSetter setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            ComposeNodeUpdater.set(composer, num, setCompositeKeyHash);
            ComposeNodeUpdater.applyChanges(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, materialized$iv$iv, setModifier);
            // The row is padded 16 horizontally and 12 vertically, and its content is centred
            // vertically.
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int materializedModifier$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv, setLocalMap);
            ComposeHelpers.setCompositeKeyHash(materializedModifier$iv, composer, setCompositeKeyHash, composer);
            ComposeNodeUpdater.set(composer, materialized$iv, setModifier);
            LabelTexts.label(StringResources.stringResource(composer, 2131953768),
                    ((TypographyStyles) composer.consume(AppTheme.localTypography)).body3, null, 0.0F, 12.0F, 0L,
                    0L, composer, 24576, 108);
            // This closes only the inner row node; the outer column is still open.
            composer.endNode();
            ModalSheet.card(null, null, 0L, null, null, null, null, TokenComposableSingletons.EMPTY_CARD_CONTENT,
                    composer, 12582912, 127);
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DependencyFactory4((byte) 5, $changed));
        }
    }

    /**
     * Shows a header and a flow row of actions. Each action reports through onAction.
     */
    public static final void ButtonRow(ButtonRowState state, Function1 onAction, Composer $composer, int $changed) {
        onAction.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-599698368);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier it = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, it);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131952384), null, null, null, null, null,
                    composer, 0, 62);
            FlowRows.flowRow(PaddingModifiers.paddingDefault(modifier, 16.0F, 0.0F, 2),
                    ComposableLambdaKt.rememberComposableLambda(1238865612, true, new ScreenContentLambda9(state, onAction, (byte) 13), composer, 54),
                    composer, 54);
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchFunction2Wrapper(state, onAction, $changed, (byte) 7));
        }
    }

    /**
     * Shows a header and a card built from the message state.
     */
    public static final void MessageBlock(MessageState state, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-107956811);
        int $dirty = (composer.changedInstance(state) ? 4 : 2) | $changed;
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier it = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, it);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131952792), null, null, null, null, null,
                    composer, 0, 62);
            ModalSheet.card(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1922602927, true, new ComposeLambdaWrapper2(state, (byte) 6), composer, 54), composer,
                    12582912, 127);
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(state, $changed, (byte) 29));
        }
    }

    /**
     * Shows a header, a card with the optional coloured label, and a paragraph with an embedded
     * link.
     */
    public static final void FormattedLinkText(FormattedLinkState state, Function1 onOpenUrl, Composer $composer,
            int $changed) {
        onOpenUrl.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1434385344);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onOpenUrl) ? 32 : 16;
        }
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            CompositionLocal typographyLocal = AppTheme.localTypography;
            TextStyle labelStyle = ((TypographyStyles) composer.consume(typographyLocal)).label1;
            String colorHex = state.color;
            ColorAlpha labelColor;
            // A null colour string leaves the label colour unset. Parsing sits in its own replace
            // group because parseColor takes the composer.
            if (colorHex == null) {
                composer.startReplaceGroup(-1143888785);
                composer.endReplaceGroup();
                labelColor = null;
            } else {
                composer.startReplaceGroup(240195026);
                long parsedColor = TextWidth.parseColor(colorHex, composer);
                composer.endReplaceGroup();
                labelColor = new ColorAlpha(parsedColor);
            }
            TextStyle bodyStyle = ((TypographyStyles) composer.consume(typographyLocal)).body1;
            CompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            long linkColor = ((AppColors) composer.consume(themeLocal)).textColors.accent();
            SpanStyleConfig spanStyleConfig = DecimalParser.spanStyle(bodyStyle, linkColor);
            String format = StringResources.stringResource(composer, 2131953640);
            // ($dirty & 0x70) == 32 means onOpenUrl changed. The annotated text is rebuilt when
            // that changes, or when the format string, the state or the link colour change.
            boolean invalid = ($dirty & 0x70) == 32 | (composer.changed(format)
                    | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && composer.changed(state))
                    | composer.changed(linkColor));
            Object value$iv = composer.rememberedValue();
            if (invalid || value$iv == Composer.Companion.getEmpty()) {
                // Only the first "%s" is replaced. For "Fee %s applies", startIndex is 4: "Fee "
                // is appended, then the label, then the text from index 6, " applies". The +2
                // skips the two placeholder characters.
                int startIndex = StringsKt.indexOf(format, "%s", 0, false);
                TextContainer text = new TextContainer();
                if (startIndex >= 0) {
                    text.append(format.substring(0, startIndex));
                    String linkUrl = state.linkUrl;
                    String linkLabel = state.linkLabel;
                    // Without a URL the label is added as plain text, with no link annotation.
                    if (linkUrl != null) {
                        int linkIndex = text.pushLink(new LinkAnnotation(linkUrl,
                                new AnnotatedStyleFactory(spanStyleConfig, null, null, null),
                                new LinkClickAction(onOpenUrl, linkUrl, (byte) 0)));
                        // pop runs in finally so the pushed link annotation is always closed, even
                        // if appending the label throws.
                        try {
                            text.append(linkLabel);
                        } finally {
                            text.pop(linkIndex);
                        }
                    } else {
                        text.append(linkLabel);
                    }
                    text.append(format.substring(startIndex + 2));
                } else {
                    text.append(format);
                }
                value$iv = text.toAnnotatedString();
                composer.updateRememberedValue(value$iv);
            }
            TextFieldValue annotatedString = (TextFieldValue) value$iv;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier it = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, it);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131953638), null, null, null, null, null,
                    composer, 0, 62);
            ModalSheet.card(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(485248058, true, new FpLambda(state, colorHex, labelColor, labelStyle, (byte) 7), composer, 54),
                    composer, 12582912, 127);
            LocalResourcesKt.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            TextSlotContent.annotatedText(annotatedString, PaddingModifiers.paddingDefault(modifier, 16.0F, 0.0F, 2),
                    ((AppColors) composer.consume(themeLocal)).textColors.secondary(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    null, bodyStyle, composer, 48, 0, 262136);
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchFunction2Wrapper(state, onOpenUrl, $changed, (byte) 6));
        }
    }

    /**
     * Shows a full-width, 32-high clickable strip with a label and an icon, both tinted with
     * color.
     */
    public static final void IconLabel(String label, long color, Function0 onClick, Composer $composer, int $changed) {
        label.getClass();
        onClick.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1215838391);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(color) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 masks the force bit and three argument slots; 146 (2 + 16 + 128) means all three
        // are unchanged.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifier$iv$iv = ClickableModifiers.clickable(
                    BackgroundModifiers.background(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 32.0F),
                            ColorAlpha.copyAlpha(color, 0.08F), Shapes.RECTANGLE),
                    false, null, null, onClick, 15);
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.CENTER, centerVertically, composer, 54);
            int materializedModifier$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier(composer, modifier$iv$iv);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv, UiConstants.SET_MODIFIER);
            TextSlotContent.text(label, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypographyStyles) composer.consume(AppTheme.localTypography)).label1, composer,
                    $dirty & 0xe | $dirty << 3 & 0x380, 0, 131066);
            LocalResourcesKt.spacer(composer, SizeModifiers.width(modifier, 4.0F));
            // color's slot moves from bits 4–6 to bits 10–12, which matches color's place as the
            // fourth argument here.
            IconWidgets.iconButton(PainterResources.defaultCompose(2131231100, composer, 0), null, 0.0F, color, null,
                    composer, 8 | $dirty << 6 & 0x1c00, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda2(label, color, onClick, $changed, (byte) 0));
        }
    }

    /**
     * Shows a header and a card of recent events. Item taps go to onItemClick.
     */
    public static final void ActionSection(RecentEvents recentEvents, Function2 onViewAll, Function2 onItemClick,
            Composer $composer, int $changed) {
        onViewAll.getClass();
        onItemClick.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(2082102020);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(recentEvents) : composer.changedInstance(recentEvents)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onViewAll) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier it = SizeKt.fillMaxWidth(modifier, 1.0F);
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, it);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            String it2 = StringResources.stringResource(composer, 2131953645);
            ComposableLambda action;
            // The header action is built only when recentEvents.hasMore is set. Otherwise the
            // header has no action.
            if (recentEvents.hasMore) {
                composer.startReplaceGroup(911480212);
                action = ComposableLambdaKt.rememberComposableLambda(260499558, true, new TaggedLambda2(onViewAll, recentEvents, (byte) 25), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(911906276);
                composer.endReplaceGroup();
                action = null;
            }
            ModalSheet.header(it2, null, null, null, null, action, composer, 0, 30);
            ModalSheet.card(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1889994186, true, new ScreenContentLambda9(recentEvents, onItemClick, (byte) 12), composer, 54),
                    composer, 12582912, 127);
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionSectionLambda(recentEvents, onViewAll, onItemClick, $changed, (byte) 12));
        }
    }

    /**
     * Shows a card drawn with the theme's tertiary background colour.
     */
    public static final void Backdrop(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-538905668);
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            long backdrop = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).backgroundColors.tertiary();
            ModalSheet.card(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1989284372, true, new DetailsContent(backdrop, (byte) 1), composer, 54), composer,
                    12582912, 127);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DependencyFactory4((byte) 6, $changed));
        }
    }

    /**
     * Shows the state-dependent block under a header. Each state subtype draws something
     * different, and NoErrorState draws nothing at all.
     */
    public static final void TokenRow(ErrorState2 item, String sourceChain, String targetChain, Function2 onContentClick,
            Composer $composer, int $changed) {
        onContentClick.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1911287420);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(sourceChain) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(targetChain) ? 256 : 128;
        }
        int $dirty1 = ($changed & 0xc00) == 0 ? $dirty | (composer.changedInstance(onContentClick) ? 2048 : 1024) : $dirty;
        ScopeUpdateScope recomposeScope;
        TokenRowLambda restartBlock;
        if (composer.shouldExecute(($dirty1 & 0x493) != 1170, $dirty1 & 1)) {
            NoErrorState noError = NoErrorState.INSTANCE;
            // NoErrorState draws nothing, not even the header. The restart group is still closed
            // and its block registered, so a later state can recompose this call site.
            if (item.equals(noError)) {
                recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    restartBlock = new TokenRowLambda(item, sourceChain, targetChain, onContentClick, $changed, (byte) 0);
                    recomposeScope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            LazyItemState measurePolicy$iv$iv = LazyItemFactory.columnMeasurePolicy(Arrangement.TOP, UiConstants.START,
                    composer, 0);
            int materializedModifier$iv$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionContext currentCompositeKeyHash$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, measurePolicy$iv$iv, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, currentCompositeKeyHash$iv$iv, UiConstants.SET_LOCAL_MAP);
            ComposeNodeUpdater.set(composer, materializedModifier$iv$iv, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyChanges(composer);
            ComposeNodeUpdater.set(composer, materialized$iv$iv, UiConstants.SET_MODIFIER);
            ModalSheet.header(StringResources.stringResource(composer, 2131952830), null, null, null, null, null,
                    composer, 0, 62);
            if (item.equals(noError)) {
                composer.startReplaceGroup(826709566);
                composer.endReplaceGroup();
            } else if (item.equals(LoadingErrorState.INSTANCE)) {
                composer.startReplaceGroup(826710992);
                // While loading, the Backdrop card is shown.
                Backdrop(composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean isBanner = item instanceof Banner;
                Object empty = Composer.Companion.getEmpty();
                if (isBanner) {
                    composer.startReplaceGroup(826714427);
                    // The click lambda is rebuilt when onContentClick's slot (bits 10–12) reads
                    // 2048, meaning changed, or when the item changed.
                    int invalid = (($dirty1 & 0x1c00) == 2048 ? 1 : 0)
                            | (($dirty1 & 0xe) != 4 && (($dirty1 & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                    Object value$iv = composer.rememberedValue();
                    if (invalid != 0 || value$iv == empty) {
                        value$iv = new ViewModelStoreOwnerHolder(onContentClick, item, (byte) 20);
                        composer.updateRememberedValue(value$iv);
                    }
                    ModalSheet.card(null, (Function0) value$iv, 0L, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-766686838, true, new ScreenContentLambda9(sourceChain, item), composer, 54),
                            composer, 12582912, 125);
                    composer.endReplaceGroup();
                } else {
                    // Only NoErrorState, LoadingErrorState, Banner and Position3 are handled. Any
                    // other subtype throws.
                    if (!(item instanceof Position3)) {
                        throw ComposeErrors.invalidGroup(composer, 826709719, false);
                    }
                    composer.startReplaceGroup(826759743);
                    PerpsPositionUi positionUi = ((Position3) item).position;
                    // The position is re-created with targetChain, then shown as a one-element
                    // list.
                    PerpsPosition position = PerpsPosition.withChain(positionUi.position, targetChain);
                    String title = positionUi.title;
                    BigDecimal amount = positionUi.amount;
                    String symbol = positionUi.symbol;
                    List positions = kotlin.collections.CollectionsKt.listOf(new PerpsPositionUi(position, title, amount, symbol));
                    Object value$iv2 = composer.rememberedValue();
                    if (value$iv2 == empty) {
                        value$iv2 = new SerialIdProvider((byte) 22);
                        composer.updateRememberedValue(value$iv2);
                    }
                    DensityUtil.positionList(positions, onContentClick, (Function0) value$iv2, composer,
                            $dirty1 >> 6 & 0x70 | 0x180);
                    composer.endReplaceGroup();
                }
            }
            ListHashing.bottomSpacer(modifier, 16.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restartBlock = new TokenRowLambda(item, sourceChain, targetChain, onContentClick, $changed, (byte) 1);
        recomposeScope.updateScope(restartBlock);
    }
}

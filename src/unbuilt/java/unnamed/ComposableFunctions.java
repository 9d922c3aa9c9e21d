/*
 * Renders Compose screens for an item list, a wallet currency, an asset action screen, an asset
 * kind label and an asset details column, and adds two plain helpers: a byte-sequence search in a
 * ByteArrayWrapper and a conversion from IconCompat to a platform Icon. Every composable opens a
 * restart group, folds per-parameter change bits into dirty ints, and skips its body through
 * skipToGroupEnd when shouldExecute is told nothing changed. On exit each one hands the runtime a
 * restarter object holding its arguments and the caller's original flag ints. Callbacks and helper
 * objects live in the slot table through rememberedValue/updateRememberedValue and are rebuilt
 * only when dirty bits or a fresh comparison say their inputs differ. renderAssetDetails calls
 * renderModeLabel and forwards assetRef's change bits to it, so the two share one bit layout.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposableFunctions {
    /**
     * Two distinct BooleanState objects, each created in the static initializer from
     * Boolean.FALSE; they start with the same value but are separate instances.
     */
    public static final BooleanState unchangedFalse;
    public static final BooleanState sender;

    static {
        Boolean bool = Boolean.FALSE;
        unchangedFalse = new BooleanState(bool);
        sender = new BooleanState(bool);
    }

    /**
     * An empty vararg call such as wrapBytes() returns the shared ByteArrayWrapper.EMPTY instead
     * of allocating; any non-empty array is passed by reference into a new ByteArrayWrapper.
     */
    public static final ByteArrayWrapper wrapBytes(byte... bytes) {
        if (bytes.length == 0) {
            return ByteArrayWrapper.EMPTY;
        }
        return new ByteArrayWrapper(bytes);
    }

    /**
     * Shows a list panel whose content builder is a remembered ItemListContent holding item, both
     * callbacks and items, so the panel receives the same function object until one of those
     * inputs changes.
     */
    public static final void renderItemList(RampAssetDetail items, List item, Function2 onItemClick,
        Function1 onItemLongClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1008500789);
        // Each parameter takes two bits: "changed" or "unchanged".
        int dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changed(item) ? 32 : 16)
            | (composerImpl.changedInstance(onItemClick) ? 256 : 128)
            | (composerImpl.changedInstance(onItemLongClick) ? 2048 : 1024);
        // Each slot is three bits starting at bit 1, and the low bit of a slot marks 'same'. With
        // changed = 0 and nothing changed, dirty = 2|16|128|1024 = 0x492 = 1170, which equals
        // dirty & 0x493, so shouldExecute is told no parameter changed; any 'different' value (4,
        // 32, 256 or 2048) or bit 0 of changed breaks the equality.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Two nested-scroll connections are chained onto a bare Modifier: the inner one comes
            // from rememberPaddingState and the outer one is the interop connection.
            Modifier modifier = NestedScrollModifierKt.nestedScroll(
                NestedScrollModifierKt.nestedScroll(Modifier.Companion, PaddingStates.rememberPaddingState(composerImpl), null),
                AppUtils.rememberNestedScrollInteropConnection(composerImpl), null);
            WindowInsetsHolder.Companion viewMap = WindowInsetsHolder.Companion;
            // The second padding argument is the value resolved from the insets state's density
            // field, in dp, plus 16; if that resolves to 24 dp the argument is 40 dp.
            final PaddingValues paddingValues = ChainAssetUtils.paddingWithDefaults(
                0.0f, SupertypeSelector.resolve(ScaffoldLayouts.rememberInsetsState(composerImpl).density, composerImpl).dp() + 16.0f, 7);
            // invalid is 1 when the slot bits report 'different' for item (32), onItemLongClick
            // (2048) or onItemClick (256), or when items' slot reads 4 or changedInstance(items)
            // is true; then the remembered lambda is rebuilt.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                | ((dirty & 0xe) != 4 && !composerImpl.changedInstance(items) ? 0 : 1);
            Object obj = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written, so the first
            // composition always creates ItemListContent even when invalid is 0.
            if (invalid != 0 || obj == Composer.Companion.getEmpty()) {
                obj = new ItemListContent(item, onItemLongClick, onItemClick, items);
                composerImpl.updateRememberedValue(obj);
            }
            // The remembered object is passed as renderPanel's Function1 content, with 0 as its
            // changed flags, so none of this function's dirty bits are forwarded.
            ListPanels.renderPanel(modifier, null, paddingValues, null, null, null, false, null, (Function1) obj, composerImpl, 0, 506);
        } else {
            // Unchanged parameters keep the children already in the slot table; the restart group
            // still has to be closed below.
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restarter stores all four arguments and the
        // caller's changed value, not dirty, so a restart recomputes dirty from the same starting
        // flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposableRestarter((byte) 16, changed, items, item, onItemClick, onItemLongClick));
        }
    }

    /**
     * Shows a screen for one wallet currency driven by viewModel.uiState: two launched effects are
     * keyed on currency and on the view model, and a ContentSurface draws a top bar and a body
     * from remembered composable lambdas.
     */
    public static final void renderCurrencyScreen(TokenViewModel viewModel, WalletCurrency currency, Function0 onBack,
        Function0 onClose, Function2 onAction, ScreenEvents events, Function1 onMessage, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1613038335);
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(currency) ? 32 : 16)
            | (composerImpl.changedInstance(onBack) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024)
            | (composerImpl.changedInstance(onAction) ? 16384 : 8192) | (composerImpl.changedInstance(events) ? 131072 : 65536)
            | (composerImpl.changedInstance(onMessage) ? 1048576 : 524288);
        // The seven slots at their 'same' values sum to 2+16+128+1024+8192+65536+524288 = 599186
        // (0x92492); the mask 0x92493 keeps each slot's low bit plus bit 0, so only all-unchanged
        // input with bit 0 clear compares equal.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // collectAsState recomposes this function on each new state value; title is taken only
            // from a LoadedUiState and is null for every other state.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1);
            ScreenUiState value = (ScreenUiState) uiState.getValue();
            LoadedUiState loaded = value instanceof LoadedUiState ? (LoadedUiState) value : null;
            String title = loaded != null ? loaded.title : null;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The effect block is rebuilt when currency's instance changes, when the view model
            // slot reads 4, or when changedInstance(viewModel) is true; currency is compared again
            // here, apart from its bits in dirty.
            boolean currencyChanged = composerImpl.changedInstance(currency);
            int viewModelBits = dirty & 0xe;
            boolean invalid = currencyChanged | (viewModelBits == 4 || composerImpl.changedInstance(viewModel));
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || obj == empty) {
                obj = new CurrencyEffect(currency, viewModel, null, (byte) 2);
                composerImpl.updateRememberedValue(obj);
            }
            // LaunchedEffect is keyed on currency only: its coroutine is cancelled and relaunched
            // when currency changes, while a rebuilt block under the same key leaves the running
            // coroutine in place.
            EffectsKt.LaunchedEffect(currency, (Function2) obj, composerImpl, 0);
            // The string and accent colour are looked up on every composition and compared with
            // changed(), so a different resolved string or colour rebuilds MessageEffect.
            String message = StringResources.stringResource(composerImpl, 2131952794);
            int color = ColorUtils.toArgb(((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.primary());
            // (dirty & 0x380000) == 1048576 tests onMessage's slot, the seventh, for 'different';
            // context is compared by instance.
            boolean invalidMessage = (viewModelBits == 4 || composerImpl.changedInstance(viewModel))
                | ((dirty & 0x380000) == 1048576) | composerImpl.changedInstance(context) | composerImpl.changed(message)
                | composerImpl.changed(color);
            Object obj2 = composerImpl.rememberedValue();
            if (invalidMessage || obj2 == empty) {
                obj2 = new MessageEffect(viewModel, onMessage, context, message, color, null);
                composerImpl.updateRememberedValue(obj2);
            }
            // Keyed on viewModel, this second effect restarts only when a different view model
            // instance arrives, independent of the currency effect above.
            EffectsKt.LaunchedEffect(viewModel, (Function2) obj2, composerImpl, 0);
            // rememberComposableLambda keeps one lambda object per fixed key and updates the
            // captured TopBarContent and ScreenBody on each pass, so ContentSurface sees stable
            // lambdas.
            ScaffoldLayouts.ContentSurface(null,
                ComposableLambdaKt.rememberComposableLambda(-217525658, true, new TopBarContent(loaded, onAction, title, onClose, onBack), composerImpl, 54),
                ComposableLambdaKt.rememberComposableLambda(-1157908553, true, new ScreenBody(viewModel, events, uiState, (byte) 16), composerImpl, 54),
                composerImpl, 432, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new TokenScreenRestarter(viewModel, currency, onBack, onClose, onAction, events, onMessage, changed, (byte) 1));
        }
    }

    /**
     * Renders an asset screen whose top bar and content depend on whether screen is DetailsLoaded;
     * it derives a display name, an image URL, a label format and a network name from the parsed
     * assetId and the loaded response, then passes them with the callbacks into two composable
     * lambdas.
     */
    public static final void renderActionCard(String assetId, DetailsScreenState screen, String assetSearchDispatcher,
        String label, Function1 onCategorySelected, Function2 onDismiss, Function1 onGetBalance,
        ActionHandler onContextMenu, Function2 onToggleMenu, Function2 onDeleteClick, Function2 onCancelClick,
        Function0 maxInput, Function1 dialogDispatcher2, Function1 onKeyEvent, Function0 layoutState,
        Function0 dialogDispatcher, Function0 buttonState, Function1 keyboardBindings,
        Function0 onDismissVisibilityChange, Function2 posState, Function0 confirmCallback, Composer composer,
        int changed, int changed1, int changed2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(900583733);
        int dirty;
        // A non-zero slot in changed means the caller already supplied that parameter's state, so
        // the comparison is skipped and the caller's bits stand; only a zero slot triggers
        // changed().
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(assetId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed makes screen be compared with changedInstance instead of
            // changed(), so the kind of comparison follows the caller's flag.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(screen) : composerImpl.changedInstance(screen)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(assetSearchDispatcher) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCategorySelected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onGetBalance) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onContextMenu) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onToggleMenu) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 536870912 : 268435456;
        }
        // The twenty-one parameters need three ints: ten slots in dirty, ten in dirtyAll1 and one
        // in dirty2. In dirty1 only the first and last slot honour caller-supplied bits; the eight
        // between them are always compared and ORed in.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(onCancelClick) ? 4 : 2) : changed1)
            | (composerImpl.changedInstance(maxInput) ? 32 : 16) | (composerImpl.changedInstance(dialogDispatcher2) ? 256 : 128)
            | (composerImpl.changedInstance(onKeyEvent) ? 2048 : 1024) | (composerImpl.changedInstance(layoutState) ? 16384 : 8192)
            | (composerImpl.changedInstance(dialogDispatcher) ? 131072 : 65536)
            | (composerImpl.changedInstance(buttonState) ? 1048576 : 524288)
            | (composerImpl.changedInstance(keyboardBindings) ? 8388608 : 4194304)
            | (composerImpl.changedInstance(onDismissVisibilityChange) ? 67108864 : 33554432);
        int dirtyAll1 = (changed1 & 0x30000000) == 0 ? dirty1 | (composerImpl.changedInstance(posState) ? 536870912 : 268435456) : dirty1;
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (composerImpl.changedInstance(confirmCallback) ? 4 : 2) : changed2;
        // For ten slots the all-'same' pattern is 0x12492492 (306783378), and for the single slot
        // of dirty2 it is 2; the body is skipped only when all three ints match these.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyAll1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
            // assetRef is set only when screen is DetailsLoaded and its response is non-null;
            // every other screen state leaves it null and the fallbacks below apply.
            DetailsLoaded assetDetailsState = screen instanceof DetailsLoaded ? (DetailsLoaded) screen : null;
            AssetDetailsResponse detailsResponse;
            AssetRef assetRef;
            if (assetDetailsState != null && (detailsResponse = assetDetailsState.response) != null) {
                assetRef = detailsResponse.asset;
            } else {
                assetRef = null;
            }
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no key: assetId is parsed once, in the first composition of this
            // group, and the stored result is reused even if a later call passes a different
            // assetId. A null result is stored as well and then reused.
            if (obj == empty) {
                AssetType.Companion.getClass();
                AssetType parsed = AssetParser.parseWithDefaults(assetId, 0, "", "");
                composerImpl.updateRememberedValue(parsed);
                obj = parsed;
            }
            AssetType assetType = (AssetType) obj;
            String name;
            // The loaded asset's name is used first; with no loaded asset or no name,
            // assetSearchDispatcher is shown instead.
            if (assetRef == null || (name = assetRef.name) == null) {
                name = assetSearchDispatcher;
            }
            String imageUrl = label;
            // label is the image URL unless it is blank; then the loaded asset's imageUrl is
            // taken, and a missing one becomes "". Example: label "  " with no loaded asset gives
            // "", and with an asset whose imageUrl is "x" gives "x".
            if (StringsKt.isBlank(label)) {
                imageUrl = assetRef != null ? assetRef.imageUrl : null;
            }
            if (imageUrl == null) {
                imageUrl = "";
            }
            String format;
            // Separate replace-group keys for the null and non-null branches keep the slot table
            // aligned when assetType appears or disappears between compositions.
            if (assetType == null) {
                composerImpl.startReplaceGroup(-1369377416);
                composerImpl.endReplaceGroup();
                format = null;
            } else {
                composerImpl.startReplaceGroup(-2122383447);
                format = AssetLabelFormatter.format(assetType, composerImpl);
                composerImpl.endReplaceGroup();
            }
            CoinNetwork coinNetwork;
            NetworkInfo wallet;
            String upperCase;
            // The network label is the wallet name, with "ton" in any letter case normalised to
            // "TON": "Ton" becomes "TON" while "eth" passes through unchanged; a null anywhere
            // along chain, wallet or name gives null.
            if (assetType != null && (coinNetwork = assetType.chain()) != null && (wallet = coinNetwork.getWallet()) != null
                && (upperCase = wallet.name) != null) {
                if (StringsKt.equals(upperCase, "ton", true)) {
                    upperCase = "TON";
                }
            } else {
                upperCase = null;
            }
            // One scroll state is shared: the derived state below and the content lambda both read
            // the same bounceAnimatable.
            final ScrollableStateImpl bounceAnimatable = ScrollStateHelper.rememberScrollState(composerImpl);
            Object obj2 = composerImpl.rememberedValue();
            // The derived State wraps PositiveBalanceCheck over the scroll state and is remembered
            // without keys, so it is created once, capturing the scroll state of the first
            // composition.
            if (obj2 == empty) {
                obj2 = StateFactory.create(new PositiveBalanceCheck(bounceAnimatable, (byte) 4));
                composerImpl.updateRememberedValue(obj2);
            }
            State rememberedIsAtTop = (State) obj2;
            final ProgressHolder swipeProgress = EffectStates.rememberEffectState(composerImpl);
            // The content fills the width and takes part in nested scrolling through the interop
            // connection; the top bar lambda gets the name, network label and derived state, the
            // content lambda the remaining callbacks, the scroll state and swipeProgress.
            ScaffoldLayouts.ContentSurface(
                NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppUtils.rememberNestedScrollInteropConnection(composerImpl), null),
                ComposableLambdaKt.rememberComposableLambda(-722106790, true, new TopBarLambda(screen, name, upperCase, maxInput, dialogDispatcher, buttonState, confirmCallback, rememberedIsAtTop), composerImpl, 54),
                ComposableLambdaKt.rememberComposableLambda(-1017320341, true, new ScreenContent(screen, assetDetailsState, onDismissVisibilityChange, swipeProgress, bounceAnimatable, assetRef, imageUrl, format,
                        onDismiss, onGetBalance, onCategorySelected, onCancelClick, layoutState, posState, keyboardBindings, onToggleMenu,
                        onDeleteClick, assetId, onKeyEvent, dialogDispatcher2, onContextMenu), composerImpl, 54),
                composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restarter keeps all three caller flag ints, so a restart rebuilds each dirty int
            // from the same starting bits.
            scopeUpdateScope.updateScope(new ActionBinding(assetId, screen, assetSearchDispatcher, label, onCategorySelected, onDismiss,
                onGetBalance, onContextMenu, onToggleMenu, onDeleteClick, onCancelClick, maxInput, dialogDispatcher2, onKeyEvent,
                layoutState, dialogDispatcher, buttonState, keyboardBindings, onDismissVisibilityChange, posState, confirmCallback,
                changed, changed1, changed2));
        }
    }

    /**
     * Shows a label for the asset's kind and, while the remembered InstrumentType state holds a
     * value, an option sheet; an unmapped kind or a null assetRef shows a placeholder instead.
     */
    public static final void renderModeLabel(AssetRef assetRef, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1629960305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(assetRef) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope scopeUpdateScope;
        ComposableUpdateWrapper restarter;
        // With one parameter, a slot value of 2 means 'same', so (dirty & 3) != 2 is false only
        // when assetRef is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AssetKind assetType = assetRef != null ? assetRef.assetType : null;
            // The switch map turns the enum ordinal into a case number; a null kind yields -1, and
            // only cases 1 and 2 produce a string, each from its own resource id.
            int kindIndex = assetType == null ? -1 : ModeSwitchMap.$SwitchMap$unnamed$ro0[assetType.ordinal()];
            String stringResource;
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    composerImpl.startReplaceGroup(-752549236);
                    composerImpl.endReplaceGroup();
                    stringResource = null;
                } else {
                    stringResource = JsonFields.localizedString(composerImpl, -1271203652, 2131953615, composerImpl, false);
                }
            } else {
                stringResource = JsonFields.localizedString(composerImpl, -1271205954, 2131953616, composerImpl, false);
            }
            // This early exit still closes the restart group and registers its own restarter (tag
            // 0); without that, the group opened at the top would stay open.
            if (stringResource == null || assetRef == null) {
                composerImpl.startReplaceGroup(-752497403);
                Placeholders.LazyLoadItem(null, composerImpl, 1);
                composerImpl.endReplaceGroup();
                scopeUpdateScope = composerImpl.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restarter = new ComposableUpdateWrapper(assetRef, changed, (byte) 0);
                    scopeUpdateScope.updateScope(restarter);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-752455119);
            composerImpl.endReplaceGroup();
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The selected InstrumentType lives in a remembered mutable state that starts as null
            // and uses structural equality, so writing an equal value does not trigger
            // recomposition.
            if (obj == empty) {
                obj = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(obj);
            }
            MutableState mutableState = (MutableState) obj;
            long j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
            boolean changedInstance = composerImpl.changedInstance(assetRef);
            Object obj2 = composerImpl.rememberedValue();
            // ModeSelector captures assetRef and the state and is rebuilt when assetRef's instance
            // changes, so the loader's callback refers to the current asset.
            if (changedInstance || obj2 == empty) {
                obj2 = new ModeSelector(assetRef, mutableState, (byte) 16);
                composerImpl.updateRememberedValue(obj2);
            }
            TokenComposables.showLoader(stringResource, j, (Function0) obj2, composerImpl, 0);
            // Reading the state here subscribes this group, so a value written into it recomposes
            // the function and shows the sheet; the sheet's dismiss callback captures only the
            // state and is remembered once.
            InstrumentType instrumentType = (InstrumentType) mutableState.getValue();
            if (instrumentType == null) {
                composerImpl.startReplaceGroup(-752010177);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-752010176);
                Object obj3 = composerImpl.rememberedValue();
                if (obj3 == empty) {
                    obj3 = new DismissHandler(mutableState, (byte) 29);
                    composerImpl.updateRememberedValue(obj3);
                }
                OptionSheets.showOptionSheet(instrumentType, (Function0) obj3, composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // The normal exit registers a restarter tagged 1; both exits pass assetRef and the
        // caller's changed value.
        restarter = new ComposableUpdateWrapper(assetRef, changed, (byte) 1);
        scopeUpdateScope.updateScope(restarter);
    }

    /**
     * Emits one layout node with a top/start measure policy and fills it with a price chart, the
     * mode label, a balance and action block or an empty state, a token row and up to six optional
     * sections taken from assetName.
     */
    public static final void renderAssetDetails(Modifier modifier, AssetDetailsSections assetName, boolean expanded,
        AssetRef assetRef, String assetSymbol, String assetSearchDispatcher, String networkNameToTitle, List interact,
        DisplayMode onAction, ErrorState confirmCallback, String errorText, boolean firstActionEnabled,
        boolean secondActionEnabled, boolean thirdActionEnabled, Function2 onCancelClick, Function1 onDeleteClick,
        Function1 key, Function2 posState, Function0 maxInput, Function2 selectedAsset, Function0 onFirstAction,
        Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(302879200);
        int dirtyBase = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(assetName) ? 32 : 16)
            | (composerImpl.changed(expanded) ? 256 : 128);
        int withAsset = dirtyBase | (composerImpl.changedInstance(assetRef) ? 2048 : 1024);
        int withSymbol = withAsset | (composerImpl.changed(assetSymbol) ? 16384 : 8192);
        int withSearch = withSymbol | (composerImpl.changed(assetSearchDispatcher) ? 131072 : 65536);
        int withNetwork = withSearch | (composerImpl.changed(networkNameToTitle) ? 1048576 : 524288);
        int withList = withNetwork | (composerImpl.changed(interact) ? 8388608 : 4194304);
        // The DisplayMode is compared by its ordinal, so two values with the same ordinal count as
        // unchanged.
        int withMode = withList | (composerImpl.changed(onAction.ordinal()) ? 67108864 : 33554432);
        int dirty = withMode | (composerImpl.changed(confirmCallback) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changed(errorText) ? 4 : 2) | (composerImpl.changed(firstActionEnabled) ? 32 : 16)
            | (composerImpl.changed(secondActionEnabled) ? 256 : 128) | (composerImpl.changed(thirdActionEnabled) ? 2048 : 1024)
            | (!composerImpl.changedInstance(onCancelClick) ? 8192 : 16384) | (composerImpl.changedInstance(onDeleteClick) ? 131072 : 65536)
            | (composerImpl.changedInstance(key) ? 1048576 : 524288) | (composerImpl.changedInstance(posState) ? 8388608 : 4194304)
            | (composerImpl.changedInstance(maxInput) ? 67108864 : 33554432)
            | (composerImpl.changedInstance(selectedAsset) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onFirstAction) ? 4 : 2) | (composerImpl.changedInstance(onSecondAction) ? 32 : 16)
            | (!composerImpl.changedInstance(onThirdAction) ? 128 : 256) | (composerImpl.changedInstance(onFourthAction) ? 2048 : 1024);
        // Three all-'same' patterns must match for a skip: ten slots each in dirty and dirty1
        // (0x12492492) and four in dirty2 (0x492).
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty & 1)) {
            MeasurePolicy measurePolicy = RememberHelper.rememberPair(AlignmentCenter.top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Node emission order: start a reusable node, create it on first insertion or reuse
            // the existing one, set measure policy, composition locals, key hash and modifier, and
            // only then compose the children before endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both default callbacks are remembered with no keys, so the chart receives the same
            // function objects on every pass.
            if (obj == empty) {
                obj = new DefaultsProvider((byte) 25);
                composerImpl.updateRememberedValue(obj);
            }
            Function0 function0 = (Function0) obj;
            Object obj2 = composerImpl.rememberedValue();
            if (obj2 == empty) {
                obj2 = new ModuleDefinitionLambda((byte) 14);
                composerImpl.updateRememberedValue(obj2);
            }
            Function2 function2 = (Function2) obj2;
            // Shifting dirty right by 12 moves slots 4 to 8 onto the chart's slots 0 to 4:
            // assetSymbol's 0xe000 becomes 0xe, assetSearchDispatcher's 0x70000 becomes 0x70 and
            // onAction's 0xe000000 becomes 0xe000; key's bits come from dirty1 slot 6 (0x380000)
            // via >> 3 into 0x70000.
            int shifted12 = dirty >> 12;
            ChartComposablesKt.priceChart(assetSymbol, assetSearchDispatcher, networkNameToTitle, interact, onAction, key, function0, function2, null, composerImpl,
                shifted12 & 0xe000 | (shifted12 & 0xe | 0xd80000 | shifted12 & 0x70 | shifted12 & 0x380 | shifted12 & 0x1c00) | dirty1 >> 3 & 0x70000,
                256);
            int shifted9 = dirty >> 9;
            // dirty >> 9 moves assetRef's slot 3 (0x1c00) to slot 0 (0xe), so renderModeLabel can
            // skip on an unchanged assetRef without comparing it again.
            renderModeLabel(assetRef, composerImpl, shifted9 & 0xe);
            // A null assetName leaves out the balance, the action buttons and the spacer in favour
            // of EmptyState, and every optional section below is also left out.
            if (assetName != null) {
                composerImpl.startReplaceGroup(-461367667);
                BalanceData balance = assetName.balance;
                Modifier.Companion companion = Modifier.Companion;
                if (balance != null) {
                    composerImpl.startReplaceGroup(-461324298);
                    // Flags forward assetSymbol and assetSearchDispatcher from dirty >> 9 into
                    // slots 1 and 2, and expanded from slot 2 shifted left by 3 into slot 3.
                    TokenComposables.InfoBlock(assetName.balance, assetSymbol, assetSearchDispatcher, expanded, composerImpl,
                        8 | shifted9 & 0x70 | shifted9 & 0x380 | dirty << 3 & 0x1c00);
                    composerImpl.endReplaceGroup();
                } else {
                    CodecUtils.setModifierAlpha(16.0f, -461085009, composerImpl, composerImpl, companion);
                    composerImpl.endReplaceGroup();
                }
                // dirty2 << 12 moves the four action callbacks from slots 0-3 to slots 4-7 of
                // actionButtons, while dirty1 & 0x1ff0 passes the three enabled flags in slots 1-3
                // unchanged.
                int actionFlags = dirty2 << 12;
                ChartComposablesKt.actionButtons(null, firstActionEnabled, secondActionEnabled, thirdActionEnabled, onFirstAction,
                    onSecondAction, onThirdAction, onFourthAction, composerImpl,
                    dirty1 & 0x1ff0 | actionFlags & 0xe000 | actionFlags & 0x70000 | 0x380000 & actionFlags | actionFlags & 0x1c00000, 1);
                Errors.spacer(companion, 16.0f, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-460580670);
                TokenComposables.EmptyState(composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // TokenRow's flags gather confirmCallback from dirty slot 9 (>> 27), errorText from
            // dirty1 slot 0 (<< 3), assetSymbol from dirty slot 4 (>> 6) and selectedAsset from
            // dirty1 slot 9 (>> 18).
            TokenComposables.TokenRow(confirmCallback, errorText, assetSymbol, selectedAsset, composerImpl,
                dirty >> 27 & 0xe | dirty1 << 3 & 0x70 | dirty >> 6 & 0x380 | dirty1 >> 18 & 0x1c00);
            ButtonRowData assetContent6 = null;
            RecentEvents assetContent = assetName != null ? assetName.recentEvents : null;
            // Each optional section opens a replace group with its own key in both branches, so a
            // section that appears or disappears does not shift the slots of the sections after
            // it.
            if (assetContent == null) {
                composerImpl.startReplaceGroup(-460313730);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-460313729);
                TokenComposables.ActionSection(assetContent, onCancelClick, posState, composerImpl, dirty1 >> 9 & 0x70 | 8 | dirty1 >> 15 & 0x380);
                composerImpl.endReplaceGroup();
            }
            AssetsListData assetContent2 = assetName != null ? assetName.recentActivities : null;
            if (assetContent2 == null) {
                composerImpl.startReplaceGroup(-460094560);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-460094559);
                TokenComposables.AssetsList(assetContent2, maxInput, composerImpl, dirty1 >> 21 & 0x70 | 8);
                composerImpl.endReplaceGroup();
            }
            AboutState assetContent3 = assetName != null ? assetName.about : null;
            // Both branches open a group and the single endReplaceGroup after the if closes
            // whichever one was opened; overview, trading and links repeat this pattern.
            if (assetContent3 == null) {
                composerImpl.startReplaceGroup(-459922448);
            } else {
                composerImpl.startReplaceGroup(-459922447);
                TokenComposables.SectionHeader(assetContent3, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            MessageBlockData assetContent4 = assetName != null ? assetName.overview : null;
            if (assetContent4 == null) {
                composerImpl.startReplaceGroup(-459854806);
            } else {
                composerImpl.startReplaceGroup(-459854805);
                TokenComposables.MessageBlock(assetContent4, composerImpl, 8);
            }
            composerImpl.endReplaceGroup();
            LinkTextData assetContent5 = assetName != null ? assetName.trading : null;
            if (assetContent5 == null) {
                composerImpl.startReplaceGroup(-459781739);
            } else {
                composerImpl.startReplaceGroup(-459781738);
                // trading and links both receive onDeleteClick, whose bits move from dirty1 slot 5
                // (0x70000) via >> 12 into slot 1.
                TokenComposables.FormattedLinkText(assetContent5, onDeleteClick, composerImpl, dirty1 >> 12 & 0x70);
            }
            composerImpl.endReplaceGroup();
            if (assetName != null) {
                assetContent6 = assetName.links;
            }
            if (assetContent6 == null) {
                composerImpl.startReplaceGroup(-459690599);
            } else {
                composerImpl.startReplaceGroup(-459690598);
                TokenComposables.ButtonRow(assetContent6, onDeleteClick, composerImpl, dirty1 >> 12 & 0x70 | 8);
            }
            composerImpl.endReplaceGroup();
            // endNode closes the node opened by startReusableNode and must follow every child so
            // they attach to this node.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Only one changed int is kept for a restart; dirty1 and dirty2 are rebuilt from fresh
            // comparisons each time, since this function takes no second or third flag int.
            scopeUpdateScope.updateScope(new AssetDetailsRestarter(modifier, assetName, expanded, assetRef, assetSymbol, assetSearchDispatcher,
                networkNameToTitle, interact, onAction, confirmCallback, errorText, firstActionEnabled, secondActionEnabled,
                thirdActionEnabled, onCancelClick, onDeleteClick, key, posState, maxInput, selectedAsset, onFirstAction,
                onSecondAction, onThirdAction, onFourthAction, changed));
        }
    }

    // Returns the first index at or after startIndex where bytes occurs in the wrapper, or -1.
    public static final int indexOf(ByteArrayWrapper wrapper, byte[] bytes, int startIndex) {
        // The search reads the wrapper's bytes field directly, so the result is an index into that
        // array.
        byte[] data = wrapper.bytes;
        if (bytes.length == 0) {
            // An empty pattern matches at startIndex clamped to 0..data.length: startIndex 9 on 4
            // bytes gives 4, and -2 gives 0.
            return Math.max(Math.min(startIndex, data.length), 0);
        }
        byte b = bytes[0];
        // j stops at data.length - bytes.length so data[j + i2] stays in range, and a negative
        // startIndex starts at 0. Example: data {1,2,3,2,3}, bytes {2,3}, startIndex 2 tries j = 2
        // (3 is not 2), then j = 3, where both bytes match, and returns 3.
        for (int j = Math.max(0, startIndex); j <= data.length - bytes.length; j++) {
            // Checking the first byte before the inner loop skips positions that cannot start a
            // match.
            if (data[j] == b) {
                int length = bytes.length;
                int i2 = 0;
                while (i2 < length && data[j + i2] == bytes[i2]) {
                    i2++;
                }
                // i2 reaches length only when every byte matched; a mismatch leaves it smaller and
                // the scan moves on to the next j.
                if (i2 >= length) {
                    return j;
                }
            }
        }
        return -1;
    }

    /**
     * Converts by the stored type code, reading mObj1 as a ready Icon (-1), a Bitmap (1 and 5), a
     * resource name string (2), image bytes (3) or a URI string (4); type 6 needs more work below.
     */
    public static Icon toPlatformIcon(IconCompat iconCompat, Context context) {
        int type = iconCompat.mType;
        String str = null;
        Icon icon;
        switch (type) {
            case -1:
                // A stored platform Icon is returned as is, before the tint step, so mTintList and
                // mTintMode are not applied to it.
                return (Icon) iconCompat.mObj1;
            case 1:
                icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                break;
            case 2:
                if (type == -1) {
                    Object obj = iconCompat.mObj1;
                    if (Build.VERSION.SDK_INT >= 28) {
                        str = TextCompat.getResPackageName(obj);
                    } else {
                        try {
                            str = (String) obj.getClass().getMethod("getResPackage", new Class[0]).invoke(obj, new Object[0]);
                        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                        }
                    }
                } else {
                    if (type != 2) {
                        CompatLogger.logCall(iconCompat, "called getResPackage() on ");
                        return null;
                    }
                    // The package is mString1 when non-empty, otherwise the part of the mObj1
                    // string before the first ':' (for "a:b" that is "a"); mInt1 is the resource
                    // id.
                    str = !TextUtils.isEmpty(iconCompat.mString1) ? iconCompat.mString1 : ((String) iconCompat.mObj1).split(":", -1)[0];
                }
                icon = Icon.createWithResource(str, iconCompat.mInt1);
                break;
            case 3:
                // mInt1 and mInt2 are the offset and length into the byte array, as
                // Icon.createWithData expects.
                icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                break;
            case 4:
                icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                break;
            case 5:
                icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                break;
            case 6:
                // From API 30 the platform builds an adaptive icon straight from the URI; earlier
                // versions have to open the stream through a Context and decode a Bitmap.
                if (Build.VERSION.SDK_INT >= 30) {
                    icon = AdaptiveIconHelper.createWithAdaptiveContentUri(iconCompat.getUri());
                    break;
                }
                // A null context or a null stream ends with a logged message and a null result, so
                // callers must handle null.
                if (context != null) {
                    InputStream inputStream = iconCompat.getUriInputStream(context);
                    if (inputStream != null) {
                        icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(inputStream));
                        break;
                    }
                    IconErrors.reportError(iconCompat.getUri(), "Cannot load adaptive icon from uri: ");
                    return null;
                }
                WarningLogger.warn(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ");
                return null;
            default:
                // Any other type code reports an error and yields null.
                Failures.error("Unknown type");
                return null;
        }
        ColorStateList colorStateList = iconCompat.mTintList;
        if (colorStateList != null) {
            icon.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = iconCompat.mTintMode;
        // The tint mode is set only when it differs from IconCompat.DEFAULT_TINT_MODE; otherwise
        // the Icon keeps its own mode.
        if (mode != IconCompat.DEFAULT_TINT_MODE) {
            icon.setTintMode(mode);
        }
        return icon;
    }
}

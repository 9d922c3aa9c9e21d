/*
 * Renders the pieces of a transaction screen as Compose functions and also holds standalone
 * helpers: a Myers-style list diff, a bag-of-cells serializer, Base58 input checking and lenient
 * %s formatting. Every composable follows one protocol: open a restart group, fold each
 * parameter's change state into dirty bit masks, skip the body when nothing changed, emit nodes,
 * then close the group and register a lambda that can rerun it alone. TransactionScreen collects
 * view-model flows and feeds one remembered content lambda. TransactionRow builds on RowTitle and
 * RowValue, AmountHeader delegates to TransactionAmount or TokenLogo, and TransactionHeader wraps
 * content in TransactionCard. calculateDiff builds matched diagonal runs and turns them into
 * per-position status tables. serializeBagOfCells relies on collectCells, cellKey and
 * writeBigEndian.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

import com.ixdarex.core.Base58;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds only static members and, being abstract, cannot be instantiated itself. Each composable
 * takes the Composer plus the caller's change bits, and where there are optional parameters a
 * defaults mask, as trailing arguments.
 */
public abstract class KeyConverter {
    /**
     * Sorts the diagonal runs collected by calculateDiff, before the sentinel runs are added and
     * the status tables are filled.
     */
    public static final SortComparator COMPARATOR = new SortComparator((byte) 22);

    /**
     * Lays out a padded, full-width column. Its first child is a row with the request's title and
     * value, and its second is the selectable title text. The column becomes clickable only when
     * request.onClick is set.
     */
    public static final void TransactionRow(RequestConfig2 request, String title, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1965660327);
        // Each parameter owns a three-bit slot: request in bits 1-3 (4 = changed, 2 = same) and
        // title in bits 4-6 (32 or 16). Bit 0 of changed forces execution. If both are unchanged
        // and changed is 0, dirty = 2 | 16 = 18, so dirty & 0x13 equals 18 and the body is
        // skipped.
        int dirty = (composerImpl.changed(request) ? 4 : 2) | changed | (composerImpl.changed(title) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width with 16 on every side. This modifier is the column's base whether or not
            // it gets a click action.
            Modifier paddedModifier = ChainAssetUtils.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
            // The replace group brackets the optional click wrapping, so the slot table keeps the
            // same shape whichever way the onClick test goes.
            composerImpl.startReplaceGroup(1337538987);
            Function0 onClick = request.onClick;
            Modifier clickableModifier;
            if (onClick != null) {
                clickableModifier = ClickableModifiers.withClickAction(paddedModifier, false, null, null, onClick, 15);
            } else {
                clickableModifier = null;
            }
            composerImpl.endReplaceGroup();
            // With no click action the padded modifier is used as is, so a null onClick yields a
            // plain, non-interactive column.
            Modifier columnModifier = clickableModifier == null ? paddedModifier : clickableModifier;
            // Column measure policy: children spaced 2 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(PaddingModifiers.spacedBy(2.0F), Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. The setters that follow write the policy, locals, key hash and modifier
            // only when they differ from the stored values.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(composerImpl, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionContext, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, setKeyHash);
            BinaryUtils.setUnitValue(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(composerImpl, materialize, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The inner row that holds the title and the value side by side across the full width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AlignmentCenter.INSTANCE, UiStyleHelper.HORIZONTAL_START, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, setPolicy);
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionContext2, setLocals);
            // Same composite-key update as for the column, done through a shared helper.
            CompositeKeyHelper.setWithComposer(hashCode2, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialize2, setModifier);
            TransactionType2 transactionType2 = TransactionType2.Deposit;
            // Passes the request's change bits (bits 1-3) through and marks the second slot as
            // static with 0x30, since the type argument is the constant Deposit.
            int rowFlags = dirty & 0xe | 0x30;
            // Because Deposit is passed, RowTitle's emphasized branch, which requires Transaction,
            // is never taken from this row.
            RowTitle(request, transactionType2, composerImpl, rowFlags);
            // The value gets a padding of 8 on its first side argument. Its defaults mask is 0, so
            // this modifier is used rather than replaced.
            RowValue(request, ChainAssetUtils.paddingFourSidesDefault(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), composerImpl, rowFlags, 0);
            // Closes the row node before the title text, so that text becomes the column's second
            // child.
            composerImpl.endNode();
            // dirty >> 3 & 0xe moves title's bits from slot 1 down to slot 0, where selectableText
            // takes its text; 0x30 marks its modifier slot static.
            IconWidgets.selectableText(title, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), new TextAlignment(6), 0, 0L, 0L, 0L, composerImpl, dirty >> 3 & 0xe | 0x30, 120);
            composerImpl.endNode();
        } else {
            // Nothing changed: the previous output is kept and nothing is emitted.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // reruns TransactionRow with the same request, title and changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransactionRowUpdate(request, title, changed, (byte) 29));
        }
    }

    /**
     * Shows a two-line item: the optional label on the first line, and on the second the account
     * amount with its symbol plus an optional fiat value. Both strings are remembered and rebuilt
     * only when their inputs change.
     */
    public static final void AddressLabel(AccountProvider accountProvider, CurrencyValue currencyValue, String label, Composer composer, int changed, int defaults) {
        Object empty = SentinelHolder.unsetSentinel;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1829938150);
        int dirty;
        // Caller bits 6 clear means the caller did not know whether accountProvider changed. Bit 8
        // then selects identity comparison (changedInstance) over equals comparison (changed).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(accountProvider) : composerImpl.changedInstance(accountProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(currencyValue) ? 32 : 16;
        }
        // Bit 4 of defaults marks label as omitted. Its slot is then flagged static (0x180), and
        // the body uses null in its place.
        int labelDefault = defaults & 4;
        if (labelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        String currentLabel;
        // 0x93 covers bit 0 and the low bit of each of the three slots. 146 = 2 | 16 | 128 means
        // all three reported "same" with no force bit, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String fiatText = null;
            if (labelDefault != 0) {
                currentLabel = null;
            } else {
                currentLabel = label;
            }
            // Converts the raw amount to a decimal through the asset's converter. This runs on
            // every pass, but only a change in the result triggers reformatting.
            DecimalAmount decimalAmount = accountProvider.getAsset().converter().toDecimal(accountProvider.getAmount());
            boolean amountChanged = composerImpl.changed(decimalAmount);
            Object rememberedValue = composerImpl.rememberedValue();
            // The first remembered slot caches the amount text. It is rebuilt when decimalAmount
            // differs from last time or the slot is still unset.
            if (amountChanged || rememberedValue == empty) {
                FormatOptions formatOptions = NumberFormatting.defaultOptions;
                String formatted = NumberFormatting.formatAuto(decimalAmount, null, 14);
                String symbol = accountProvider.getAsset().symbol();
                // A formatted amount "1.5" with symbol "ABC" gives "1.5 ABC".
                rememberedValue = new StringBuilder(formatted).append(" ").append(symbol).toString();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            String amountText = (String) rememberedValue;
            // The second slot depends on both the amount and the currency. The non-short-circuit |
            // makes both changed calls run, so each records its current value in the slot table.
            boolean fiatChanged = composerImpl.changed(decimalAmount) | composerImpl.changed(currencyValue);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (fiatChanged || rememberedValue2 == empty) {
                // Without a currency the fiat text stays null, and that null is what gets
                // remembered.
                if (currencyValue != null) {
                    FormatOptions formatOptions = NumberFormatting.defaultOptions;
                    fiatText = NumberFormatting.formatCurrency(decimalAmount, currencyValue, 212);
                }
                composerImpl.updateRememberedValue(fiatText);
                rememberedValue2 = fiatText;
            }
            String currentFiatText = (String) rememberedValue2;
            // The label line and the amount line are remembered composable lambdas with fixed
            // keys. They capture the current label and the two computed strings.
            ColumnLayout.twoLineItem(ComposableLambdaKt.rememberComposableLambda(-1090502395, true, new UiLambdaDispatcher(currentLabel, (byte) 15), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-1794365370, true, new MultiLambda3(amountText, currentFiatText, (byte) 7), composerImpl, 54),
                    null, null, null, composerImpl, 54, 60);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the passed label is kept, so the restart lambda replays the caller's value
            // rather than the defaulted null.
            currentLabel = label;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddressLabelUpdate((byte) 3, changed, defaults, accountProvider, currencyValue, currentLabel));
        }
    }

    /**
     * Top-level screen. It resolves defaults for the optional parameters, collects the view
     * model's flows as state, runs a lifecycle effect and a balance effect, then draws one
     * remembered content lambda. Only in Transaction mode is that lambda wrapped in a full-height
     * box with the banner host.
     */
    public static final void TransactionScreen(WalletViewModel4 viewModel, String title, Function0 onBack, Function0 onClose, Function0 onLifecycleEvent, Modifier modifier,
            String subtitle, AmountSide amountSide, List headerItems, List detailItems, boolean showAmount, ComposableSlot leadingContent, String note, Verdict verdict, Function1 onItemClick,
            Function2 onItemAction, Function0 onBanner, ComposableSlot trailingContent, Function3 onResult, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1633421093);
        // Change flags handed to the content lambda each time it is invoked below.
        Integer contentFlags = 6;
        int dirty;
        // The first five parameters have no defaults, so only the caller's slot bits decide
        // whether they are compared. The three callbacks are compared by identity.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onLifecycleEvent) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks modifier, the sixth parameter, as omitted. Its slot 0x30000
        // is then flagged static.
        int modifierDefault = defaults & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
            }
        }
        int subtitleDefault = defaults & 0x40;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180000;
            currentSubtitle = subtitle;
        } else {
            currentSubtitle = subtitle;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(subtitle) ? 1048576 : 524288;
            }
        }
        int amountSideDefault = defaults & 0x80;
        if (amountSideDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(amountSide) ? 8388608 : 4194304;
        }
        int headerDefault = defaults & 0x100;
        if (headerDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // As in AddressLabel, the high bit 0x8000000 of headerItems' slot selects identity
            // comparison; detailItems does the same with 0x40000000.
            dirty |= ((changed & 0x8000000) == 0 ? composerImpl.changed(headerItems) : composerImpl.changedInstance(headerItems)) ? 67108864 : 33554432;
        }
        int detailDefault = defaults & 0x200;
        if (detailDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                dirty |= ((changed & 0x40000000) == 0 ? composerImpl.changed(detailItems) : composerImpl.changedInstance(detailItems)) ? 536870912 : 268435456;
            }
        } else {
            dirty |= 805306368;
        }
        int showAmountDefault = defaults & 0x400;
        // From showAmount on, parameters go into dirty1, whose slots start again at bits 1-3.
        int dirty1;
        if (showAmountDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(showAmount) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int leadingDefault = defaults & 0x800;
        if (leadingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(leadingContent) ? 32 : 16;
        }
        int noteDefault = defaults & 0x1000;
        if (noteDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(note) ? 256 : 128;
        }
        int verdictDefault = defaults & 0x2000;
        if (verdictDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The verdict is compared by ordinal, with -1 standing for null, so only a switch to
            // another constant or to null counts as a change.
            dirty1 |= composerImpl.changed(verdict == null ? -1 : verdict.ordinal()) ? 2048 : 1024;
        }
        int itemClickDefault = defaults & 0x4000;
        if (itemClickDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        int itemActionDefault = defaults & 0x8000;
        if (itemActionDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onItemAction) ? 131072 : 65536;
        }
        int bannerDefault = defaults & 0x10000;
        if (bannerDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onBanner) ? 1048576 : 524288;
        }
        int trailingDefault = defaults & 0x20000;
        if (trailingDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(trailingContent) ? 8388608 : 4194304;
        }
        int resultDefault = defaults & 0x40000;
        if (resultDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onResult) ? 67108864 : 33554432;
        }
        ComposableSlot currentLeading;
        Verdict currentVerdict;
        Function2 currentItemAction;
        List currentHeaders;
        List currentDetails;
        AmountSide currentAmountSide;
        String currentNote;
        Function3 currentResult;
        Function1 currentItemClick;
        ComposableSlot currentTrailing;
        Function0 currentBanner;
        // 0x12492493 and 0x2492493 select bit 0 plus the low bit of every slot. 306783378 and
        // 38347922 are those masks without bit 0. Equality in both words means every parameter
        // reported unchanged and nothing was forced.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Defaults are resolved only when the body runs. Modifier becomes the bare Modifier;
            // subtitle, amountSide, note and verdict become null; both lists become
            // ListUtils.EMPTY; showAmount becomes true.
            currentModifier = modifierDefault != 0 ? modifierCompanion : currentModifier;
            // The item click callback and the trailing slot start as null and take the argument
            // only when it was supplied, so an omitted one stays null.
            currentItemClick = null;
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (amountSideDefault != 0) {
                currentAmountSide = null;
            } else {
                currentAmountSide = amountSide;
            }
            if (headerDefault != 0) {
                currentHeaders = ListUtils.EMPTY;
            } else {
                currentHeaders = headerItems;
            }
            if (detailDefault != 0) {
                currentDetails = ListUtils.EMPTY;
            } else {
                currentDetails = detailItems;
            }
            if (showAmountDefault != 0) {
                showAmount = true;
            }
            if (leadingDefault != 0) {
                currentLeading = EmptyList2.INSTANCE_LEADING;
            } else {
                currentLeading = leadingContent;
            }
            if (noteDefault != 0) {
                currentNote = null;
            } else {
                currentNote = note;
            }
            if (verdictDefault != 0) {
                currentVerdict = null;
            } else {
                currentVerdict = verdict;
            }
            currentTrailing = null;
            if (itemClickDefault == 0) {
                currentItemClick = onItemClick;
            }
            if (itemActionDefault != 0) {
                currentItemAction = null;
            } else {
                currentItemAction = onItemAction;
            }
            Object empty = SentinelHolder.unsetSentinel;
            if (bannerDefault != 0) {
                // An omitted banner callback is replaced by one instance created on first
                // composition and reused from the slot afterwards.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ImageCapturerHolder((byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                currentBanner = (Function0) rememberedValue;
            } else {
                currentBanner = onBanner;
            }
            if (trailingDefault == 0) {
                currentTrailing = trailingContent;
            }
            if (resultDefault != 0) {
                currentResult = EmptyList2.NO_ACTION;
            } else {
                currentResult = onResult;
            }
            // Each collectAsState subscribes to one view-model flow. A new emission recomposes
            // whatever reads that State.
            State balanceState = SnapshotStateKt.collectAsState(viewModel.balanceState, null, composerImpl, 0, 1);
            State readyState = SnapshotStateKt.collectAsState(viewModel.isReady, null, composerImpl, 0, 1);
            State confirmState = SnapshotStateKt.collectAsState(viewModel.confirmState, null, composerImpl, 0, 1);
            State statusState = SnapshotStateKt.collectAsState(viewModel.status, null, composerImpl, 0, 1);
            State summaryState = SnapshotStateKt.collectAsState(viewModel.summaryState, null, composerImpl, 0, 1);
            State detailState = SnapshotStateKt.collectAsState(viewModel.detailState, null, composerImpl, 0, 1);
            State warningState = SnapshotStateKt.collectAsState(viewModel.warningState, null, composerImpl, 0, 1);
            State alertState = SnapshotStateKt.collectAsState(viewModel.alertState, null, composerImpl, 0, 1);
            State previewAmountState = SnapshotStateKt.collectAsState(viewModel.previewAmount, null, composerImpl, 0, 1);
            State loadingState = SnapshotStateKt.collectAsState(viewModel.loadingState, null, composerImpl, 0, 1);
            State previewLoadingState = SnapshotStateKt.collectAsState(viewModel.isPreviewLoading, null, composerImpl, 0, 1);
            TransactionType2 flowMode = viewModel.flowMode;
            WalletUtils3Hub bannerHub = BannerHost.rememberHub(composerImpl);
            // The cancel label comes from a string resource and is one of the balance effect's
            // keys below.
            String cancelText = ComposeUtilsKt4.stringResource(composerImpl, 2131953379);
            // The lifecycle is read from the composition local; the lifecycle effect is keyed on
            // it.
            Lifecycle2 lifecycle = ((LifecycleProvider) composerImpl.consume(LifecycleOwnerLocal.KEY)).getLifecycle();
            // The effect body is rebuilt in three cases: viewModel changed (slot 0 equals 4), the
            // lifecycle instance changed, or onLifecycleEvent changed (slot 4 equals 16384).
            boolean lifecycleChanged = (dirty & 0xe) == 4 | composerImpl.changedInstance(lifecycle) | (0xe000 & dirty) == 16384;
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new TaggedSuspendLambda(viewModel, lifecycle, onLifecycleEvent, null, (byte) 17);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            // Keyed on viewModel and lifecycle, so the effect restarts when either differs.
            AppUtils.launchedEffect(viewModel, lifecycle, (Function2) lifecycleEffect, composerImpl);
            ErrorStatus balance = (ErrorStatus) balanceState.getValue();
            // The non-short-circuit | keeps every changed call running, so each key's slot is
            // refreshed on every pass.
            boolean balanceChanged = composerImpl.changed(balanceState) | composerImpl.changed(flowMode.ordinal()) | composerImpl.changed(bannerHub) | composerImpl.changed(cancelText);
            Object balanceEffect = composerImpl.rememberedValue();
            if (balanceChanged || balanceEffect == empty) {
                balanceEffect = new WalletActionCoroutine((byte) 9, null, flowMode, bannerHub, cancelText, balanceState);
                composerImpl.updateRememberedValue(balanceEffect);
            }
            // Keyed on the current balance value and the flow mode, so a new balance emission
            // restarts the effect.
            AppUtils.launchedEffect(balance, flowMode, (Function2) balanceEffect, composerImpl);
            // All resolved values and the State objects themselves go into one lambda. The content
            // reads the states, so emissions reach it without rebuilding this lambda.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(459170298, true,
                    new TransactionScreenContent(currentAmountSide, title, onBack, onClose, currentBanner, viewModel, currentModifier, flowMode, currentSubtitle, currentHeaders,
                    currentDetails, currentLeading, currentNote, currentVerdict, currentItemClick, currentItemAction, currentTrailing, currentResult, summaryState, detailState,
                    warningState, showAmount, alertState, balanceState, statusState, loadingState, previewLoadingState, previewAmountState, readyState, confirmState),
                    composerImpl, 54);
            // The two replace groups carry different keys, so a change of flow mode swaps the
            // whole subtree instead of reusing nodes across modes.
            if (flowMode == TransactionType2.Transaction) {
                composerImpl.startReplaceGroup(735735989);
                Modifier fillHeight = SizeModifiers.fillHeight(modifierCompanion, 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillHeight);
                SettingsDefaults2.DEFAULT_SETTING.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                BinaryUtils.setValueIfChanged(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setValueIfChanged(composerImpl, currentCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BinaryUtils.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BinaryUtils.setUnitValue(composerImpl);
                BinaryUtils.setValueIfChanged(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
                content.invoke(composerImpl, contentFlags);
                // Emitted after the content inside the same box, so banners are drawn over it.
                BannerHost.show(bannerHub, null, null, composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(735852270);
                content.invoke(composerImpl, contentFlags);
                composerImpl.endReplaceGroup();
            }
        } else {
            // On skip, the caller's arguments are kept unresolved for the restart lambda, so
            // defaults are resolved again on the next real run.
            composerImpl.skipToGroupEnd();
            currentAmountSide = amountSide;
            currentHeaders = headerItems;
            currentDetails = detailItems;
            currentLeading = leadingContent;
            currentVerdict = verdict;
            currentItemAction = onItemAction;
            currentBanner = onBanner;
            currentTrailing = trailingContent;
            currentResult = onResult;
            currentNote = note;
            currentItemClick = onItemClick;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransactionScreenUpdate(viewModel, title, onBack, onClose, onLifecycleEvent, currentModifier, currentSubtitle, currentAmountSide, currentHeaders,
                    currentDetails, showAmount, currentLeading, currentNote, currentVerdict, currentItemClick, currentItemAction, currentBanner, currentTrailing, currentResult,
                    changed, changed1, defaults));
        }
    }

    /**
     * Shows a bottom sheet for a pending transaction. It derives an error title and description
     * from errorStatus, runs a status effect driven by a progress tracker, and passes every
     * argument, plus a remembered scope and three flags, to the sheet content.
     */
    public static final void TransactionDetails(AccountItem2 account, AccountWithDetails accountDetails, AccountProvider accountProvider, CurrencyValue currencyValue,
            ErrorStatus errorStatus, Status3 status, String formattedAmount, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, Function0 onDone, boolean showAmount,
            Modifier modifier, TransactionType2 transactionType, String subtitle, AmountSide amountSide, List headerItems, List detailItems, List extraItems,
            ComposableSlot leadingContent, String note, Verdict verdict, boolean showReceipt, ReceiptState receiptState, Function1 onItemClick, Function2 onItemAction,
            ComposableSlot trailingContent, Function3 onResult, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-932342897);
        // Unlike the functions above, every parameter is compared on every call, whatever the
        // caller already knew. The 28 parameters fill dirty, dirty1, dirty2 and dirty3.
        int dirty = changed | (composerImpl.changedInstance(account) ? 4 : 2) | (composerImpl.changedInstance(accountDetails) ? 32 : 16)
                | (composerImpl.changed(accountProvider) ? 256 : 128) | (composerImpl.changedInstance(currencyValue) ? 2048 : 1024);
        dirty |= composerImpl.changed(errorStatus) ? 16384 : 8192;
        // status is compared by ordinal; errorStatus is compared by equals.
        dirty |= composerImpl.changed(status.ordinal()) ? 131072 : 65536;
        dirty |= composerImpl.changed(formattedAmount) ? 1048576 : 524288;
        dirty |= composerImpl.changedInstance(onConfirm) ? 8388608 : 4194304;
        dirty |= composerImpl.changedInstance(onDismiss) ? 67108864 : 33554432;
        dirty |= composerImpl.changedInstance(onRetry) ? 536870912 : 268435456;
        int dirty1 = (composerImpl.changedInstance(onDone) ? 4 : 2) | (composerImpl.changed(showAmount) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128)
                | (composerImpl.changed(transactionType == null ? -1 : transactionType.ordinal()) ? 2048 : 1024) | (composerImpl.changed(subtitle) ? 16384 : 8192)
                | (composerImpl.changed(amountSide) ? 131072 : 65536) | (composerImpl.changed(headerItems) ? 1048576 : 524288)
                | (composerImpl.changed(detailItems) ? 8388608 : 4194304) | (composerImpl.changed(extraItems) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(leadingContent) ? 536870912 : 268435456);
        // dirty2 and dirty3 share one bit space: dirty3 holds onResult in slot 7, right after
        // trailingContent in slot 6, so the two are ORed for the skip test.
        int dirty2 = (composerImpl.changed(note) ? 4 : 2) | (composerImpl.changed(verdict != null ? verdict.ordinal() : -1) ? 32 : 16)
                | (composerImpl.changed(showReceipt) ? 256 : 128) | (!composerImpl.changed(receiptState) ? 1024 : 2048)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192) | (composerImpl.changedInstance(onItemAction) ? 131072 : 65536)
                | (composerImpl.changedInstance(trailingContent) ? 1048576 : 524288);
        int dirty3 = composerImpl.changedInstance(onResult) ? 8388608 : 4194304;
        // 0x492493 and 4793490 (0x492492) cover the eight slots of dirty2 | dirty3. Equality in
        // all three words skips the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || ((dirty2 | dirty3) & 0x492493) != 4793490, dirty & 1)) {
            // The defaults block contains no default expressions. When the call is forced and
            // defaults are still valid, it only skips to the block's end.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ProgressTracker progressTracker = ProgressTrackerFactory.remember(composerImpl);
            // A coroutine scope is created once for this composition with an empty context and
            // handed to the content.
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            if (rememberedScope == empty) {
                rememberedScope = CoroutineScopeHolder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // Three independent boolean states, each initially false and remembered in its own
                // slot in this fixed order. The content receives them in reverse order: third,
                // second, first.
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            State firstFlag = (State) rememberedState;
            Object rememberedState2 = composerImpl.rememberedValue();
            if (rememberedState2 == empty) {
                rememberedState2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState2);
            }
            State secondFlag = (State) rememberedState2;
            Object rememberedState3 = composerImpl.rememberedValue();
            if (rememberedState3 == empty) {
                rememberedState3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState3);
            }
            State thirdFlag = (State) rememberedState3;
            State progressState = AnimationStates.rememberAnimationState(false, composerImpl, 7);
            // Any error freezes progress at 0; otherwise the animated value is used.
            float progress = errorStatus == null ? ((Number) progressState.getValue()).floatValue() : 0.0F;
            boolean isTransaction;
            if (transactionType == TransactionType2.Transaction) {
                isTransaction = true;
            } else {
                isTransaction = false;
            }
            boolean isSpecificError = errorStatus instanceof SpecificError;
            // A SpecificError in Transaction mode gets the same resource string as both title and
            // description. In other modes its amount and unit are formatted into a label instead.
            boolean showGenericError = isSpecificError && isTransaction;
            String errorTitle;
            if (showGenericError) {
                errorTitle = JsonFields.resolveString(composerImpl, 1666700992, 2131952174, composerImpl, false);
            } else if (isSpecificError) {
                composerImpl.startReplaceGroup(1666704551);
                SpecificError specificError = (SpecificError) errorStatus;
                errorTitle = AmountUtilsKt.formatAmountLabel(specificError.amount, specificError.unit, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                // The empty inner groups give the null and non-null error cases distinct group
                // keys, so switching between them keeps the slot table consistent.
                composerImpl.startReplaceGroup(128311434);
                if (errorStatus == null) {
                    composerImpl.startReplaceGroup(128311433);
                    composerImpl.endReplaceGroup();
                    errorTitle = null;
                } else {
                    composerImpl.startReplaceGroup(1666707064);
                    errorTitle = ReceiptFormatter.formatTitle(errorStatus, composerImpl);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            String errorDescription;
            if (showGenericError) {
                errorDescription = JsonFields.resolveString(composerImpl, 1666709216, 2131952174, composerImpl, false);
            } else if (isSpecificError) {
                composerImpl.startReplaceGroup(1666712775);
                SpecificError specificError = (SpecificError) errorStatus;
                errorDescription = AmountUtilsKt.formatAmountLabel(specificError.amount, specificError.unit, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(128566471);
                if (errorStatus == null) {
                    composerImpl.startReplaceGroup(128566470);
                    composerImpl.endReplaceGroup();
                    errorDescription = null;
                } else {
                    composerImpl.startReplaceGroup(1666715291);
                    // dirty >> 12 & 0xe moves errorStatus's bits (slot 4) down into slot 0 for
                    // formatSubtitle.
                    errorDescription = ReceiptFormatter.formatSubtitle(errorStatus, composerImpl, dirty >> 12 & 0xe);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Restarts the effect when status changed (slot 5 equals 131072), when errorStatus
            // changed (slot 4 equals 16384), or when the tracker instance changed.
            boolean statusChanged = (dirty & 0x70000) == 131072 | (dirty & 0xe000) == 16384 | composerImpl.changed(progressTracker);
            Object statusEffect = composerImpl.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                PendingStatusEffect effect = new PendingStatusEffect(status, errorStatus, progressTracker, null, (byte) 1);
                composerImpl.updateRememberedValue(effect);
                statusEffect = effect;
            }
            // Keyed on status and errorStatus, so either changing relaunches the remembered
            // effect.
            AppUtils.launchedEffect(status, errorStatus, (Function2) statusEffect, composerImpl);
            WindowInsetsHolder.Companion cache = WindowInsetsHolder.Companion;
            // Bottom padding equals the navigation-bar inset and the other sides are 0. The flags
            // move onDismiss's bits (dirty slot 8, shifted by 15) into the sheet's slot 3 and
            // onConfirm's (slot 7, shifted by 9) into slot 4. 0x30030 marks the literal title in
            // slot 1 and the content lambda in slot 5 as static.
            BottomSheetHost.sheet(ChainAssetUtils.paddingFourSidesDefault(modifier, 0.0F, 0.0F, 0.0F, PaddingModifiers.bottomPadding(WindowInsetsKt.asPaddingValues(BottomSheetHost.insets(composerImpl).navigationBars, composerImpl, 0)), 7), "", null, onDismiss, onConfirm,
                    ComposableLambdaKt.rememberComposableLambda(1503697590, true,
                    new TransactionCardContent(status, detailItems, note, onRetry, verdict, accountProvider, errorStatus, progress, errorTitle, showAmount, onConfirm, onDone,
                    progressTracker, scope, receiptState, onItemClick, onItemAction, account, onDismiss, onResult, trailingContent, amountSide, formattedAmount, subtitle,
                    transactionType, headerItems, extraItems, isTransaction, showReceipt, errorDescription, leadingContent, currencyValue, thirdFlag, secondFlag, firstFlag),
                    composerImpl, 54), composerImpl, dirty >> 15 & 0x1c00 | 0x30030 | dirty >> 9 & 0xe000, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda replays all 28 arguments with the same changed bits.
            restartScope.updateScope(new PriceRowUpdate(account, accountDetails, accountProvider, currencyValue, errorStatus, status, formattedAmount, onConfirm, onDismiss, onRetry,
                    onDone, showAmount, modifier, transactionType, subtitle, amountSide, headerItems, detailItems, extraItems, leadingContent, note, verdict, showReceipt,
                    receiptState, onItemClick, onItemAction, trailingContent, onResult, changed));
        }
    }

    /**
     * Shows the amount section. Transaction mode gets a compact TransactionAmount. Other modes get
     * the token logo, a label, and a row with the amount and an optional fiat amount.
     */
    public static final void AmountHeader(AmountSide amountSide, String amount, String fiatAmount, TransactionType2 transactionType2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1286261893);
        // transactionType2 is compared by ordinal, so it must not be null here.
        int dirty = changed | (composerImpl.changed(amountSide) ? 4 : 2) | (composerImpl.changed(amount) ? 32 : 16) | (composerImpl.changed(fiatAmount) ? 256 : 128)
                | (composerImpl.changed(transactionType2.ordinal()) ? 2048 : 1024);
        // 0x493 and 1170 (0x492) cover the four slots and bit 0.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The Transaction path returns early. It must still end the restart group and register
            // the scope before returning, or the group structure would be left open.
            if (transactionType2 == TransactionType2.Transaction) {
                composerImpl.startReplaceGroup(670314249);
                // dirty & 0x7e passes slots 0 and 1 unchanged, since TransactionAmount takes
                // amountSide and amount in the same order.
                TransactionAmount(amountSide, amount, composerImpl, dirty & 0x7e);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RecomposeBlock(amountSide, amount, fiatAmount, transactionType2, changed, (byte) 0));
                    return;
                }
                return;
            }
            // An empty group gives the non-Transaction path its own key next to the Transaction
            // one.
            composerImpl.startReplaceGroup(670373831);
            composerImpl.endReplaceGroup();
            // The logo is drawn above the label, with amountSide's bits passed through in slot 0.
            TokenLogo(amountSide, composerImpl, dirty & 0xe | 0x30);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Label text resolved from a string resource with a size argument of 20, drawn in the
            // secondary text color.
            String missingText = JsonFields.resolveStringWithSize(20.0F, 2131951898, composerImpl, composerImpl, modifierCompanion);
            LocalKey typographyKey = AppTheme.localTypography;
            TypeStyle body1 = ((TypographyStyles) composerImpl.consume(typographyKey)).body1;
            LocalKey themeKey = ThemeDefaults.defaultStyle;
            TextComponent.Text(missingText, null, ((AppColors) composerImpl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0,
                    0, 131066);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
            Alignment.Vertical verticalCenter = UiStyleHelper.VERTICAL_CENTER;
            // The row puts 6 between the amount and the fiat amount and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0F), verticalCenter, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
            TypeStyle h3 = ((TypographyStyles) composerImpl.consume(typographyKey)).h3;
            // dirty >> 3 & 0xe hands amount's bits (slot 1) to Text's slot 0.
            TextComponent.Text(amount, null, ((AppColors) composerImpl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, h3, composerImpl,
                    dirty >> 3 & 0xe, 0, 131066);
            // The fiat amount is optional. The empty else group keeps the structure stable when it
            // appears or disappears.
            if (fiatAmount != null) {
                composerImpl.startReplaceGroup(-1981042747);
                TypeStyle fiatStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).h3;
                // dirty >> 6 & 0xe moves fiatAmount's bits (slot 2) to slot 0.
                TextComponent.Text(fiatAmount, null, ((AppColors) composerImpl.consume(themeKey)).textColors.tertiary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fiatStyle, composerImpl,
                        dirty >> 6 & 0xe, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1980880989);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(amountSide, amount, fiatAmount, transactionType2, changed, (byte) 1));
        }
    }

    /**
     * Draws the asset's logo with an optional small badge, or a tinted placeholder icon when
     * amountSide is null.
     */
    public static final void TokenLogo(AmountSide amountSide, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1991301360);
        int dirty = (composerImpl.changed(amountSide) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        LogoBannerLambda update;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Placeholder path: a painter resource in a padded box sized 96 and 48, with a
            // background of the primary icon color at 12% alpha and a tint of the same color. It
            // ends the restart group itself and returns.
            if (amountSide == null) {
                composerImpl.startReplaceGroup(-770438280);
                ImageAsset placeholder = PainterResources_androidKt.painterResource(2131231123, composerImpl, 0);
                LocalKey themeKey = ThemeDefaults.defaultStyle;
                IconWidgets.paddedBox(placeholder, null, 96.0F, 48.0F, Color2.withAlpha(((AppColors) composerImpl.consume(themeKey)).iconColors.primary(), 0.12F), ((AppColors) composerImpl.consume(themeKey)).iconColors.primary(), composerImpl, 392, 2);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    update = new LogoBannerLambda(amountSide, changed, (byte) 2);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-770105774);
            composerImpl.endReplaceGroup();
            RoundingConfig roundingConfig = CompanyLogos.ROUNDING_CONFIG;
            // A badge lambda exists only when a logo string resolves; otherwise BadgeBox receives
            // null for it.
            String logo = CompanyLogos.resolveLogo(amountSide.asset(), composerImpl);
            ComposableLambda badge;
            if (logo != null) {
                composerImpl.startReplaceGroup(-769986889);
                badge = ComposableLambdaKt.rememberComposableLambda(-1013965076, true, new UiLambdaDispatcher(logo, (byte) 16), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-769892618);
                composerImpl.endReplaceGroup();
                badge = null;
            }
            // The badge sits at the end-bottom position with an offset of 4, and the main content
            // is the asset image lambda.
            BadgeBox.show(null, SwipeEdgePosition.EndBottom, 4.0F, badge, ComposableLambdaKt.rememberComposableLambda(1298308106, true, new LogoBannerLambda(amountSide, (byte) 3), composerImpl, 54), composerImpl, 24624, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new LogoBannerLambda(amountSide, changed, (byte) 4);
        scope.updateScope(update);
    }

    /**
     * Wraps the header content in a TransactionCard that is 76 wide when the request has a
     * subtitle and 56 otherwise.
     */
    public static final void TransactionHeader(RequestConfig2 request, TransactionType2 transactionType2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-403932886);
        int dirty = (composerImpl.changed(request) ? 4 : 2) | changed | (composerImpl.changed(transactionType2.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String subtitle = request.subtitle;
            // dirty >> 3 & 0xe moves the type's bits into the card's slot 0, and 0x180 marks the
            // content lambda static.
            TransactionCard(transactionType2, subtitle != null ? 76.0F : 56.0F, ComposableLambdaKt.rememberComposableLambda(489714024, true, new ContentLambda4(subtitle, transactionType2, request, (byte) 3), composerImpl, 54), composerImpl,
                    dirty >> 3 & 0xe | 0x180, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransactionHeaderUpdate(request, transactionType2, changed));
        }
    }

    /**
     * In Transaction mode the content is invoked directly with no box, so width has no effect. In
     * other modes the content sits in a box of that width, aligned center-start.
     */
    public static final void TransactionCard(TransactionType2 transactionType2, float width, ComposableLambda composableLambda5, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(536230578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(transactionType2.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted width (defaults bit 2) becomes 56 once the body runs.
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(composableLambda5) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        TransactionCardUpdate update;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            width = widthDefault != 0 ? 56.0F : width;
            if (transactionType2 == TransactionType2.Transaction) {
                composerImpl.startReplaceGroup(1861927400);
                // dirty >> 6 & 0xe gives the lambda its own change bits from slot 2; the box path
                // below does the same.
                composableLambda5.invoke(composerImpl, Integer.valueOf(dirty >> 6 & 0xe));
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    update = new TransactionCardUpdate(transactionType2, width, composableLambda5, changed, defaults, (byte) 0);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1861965840);
            composerImpl.endReplaceGroup();
            Modifier sized = SizeModifiers.width(Modifier.Companion, width, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, sized);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
            composableLambda5.invoke(composerImpl, Integer.valueOf(dirty >> 6 & 0xe));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new TransactionCardUpdate(transactionType2, width, composableLambda5, changed, defaults, (byte) 1);
        scope.updateScope(update);
    }

    /**
     * Builds a RequestConfig2 row for the account, with a title from a resource and the display
     * name as its value. It then shows the sheet content inside a surface. The row is clickable
     * only for a present account in Transaction mode.
     */
    public static final void TransactionIcon(AccountItem2 account, List headerItems, List detailItems, TransactionType2 type, Function3 onResult, ComposableLambda content,
            Composer composer, int changed) {
        AccountItem2 clickableAccount = account;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(125481361);
        int dirty = changed | (composerImpl.changedInstance(account) ? 4 : 2) | (composerImpl.changed(headerItems) ? 32 : 16) | (composerImpl.changed(detailItems) ? 256 : 128)
                | (composerImpl.changed(type.ordinal()) ? 2048 : 1024) | (composerImpl.changedInstance(onResult) ? 16384 : 8192);
        // 0x12493 and 74898 (0x12492) cover six slots. The sixth, content, is never compared here,
        // so its bits come only from the caller's changed value.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Navigator navigator = NavigatorHelpers.rememberNavigator(composerImpl);
            String title = ComposeUtilsKt4.stringResource(composerImpl, 2131953715);
            Function0 onClick = null;
            String displayName;
            if (account != null) {
                displayName = account.displayName;
            } else {
                displayName = null;
            }
            // A missing account or a null display name shows an empty string.
            String value = displayName == null ? "" : displayName;
            // A click opens the account only in Transaction mode; in any other case onClick stays
            // null.
            if (account == null || type != TransactionType2.Transaction) {
                clickableAccount = null;
            }
            // The two group keys differ by one, so the null and non-null click cases get distinct
            // groups.
            if (clickableAccount == null) {
                composerImpl.startReplaceGroup(1594216006);
            } else {
                composerImpl.startReplaceGroup(1594216007);
                // The click action is remembered and rebuilt only when the navigator or the
                // account changes identity.
                boolean inputsChanged = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(clickableAccount);
                Object rememberedValue = composerImpl.rememberedValue();
                if (inputsChanged || rememberedValue == SentinelHolder.unsetSentinel) {
                    rememberedValue = new OpenAccountAction(navigator, clickableAccount, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                onClick = (Function0) rememberedValue;
            }
            composerImpl.endReplaceGroup();
            RequestConfig2 request = new RequestConfig2(title, value, null, null, onClick, null, 204);
            SurfaceLayout.surface(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1888849983, true, new TransactionSheetContent(type, headerItems, detailItems, onResult, request, account, content), composerImpl, 54), composerImpl, 12582912, 127);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransactionIconUpdate(account, headerItems, detailItems, type, onResult, content, changed, (byte) 5));
        }
    }

    /**
     * Full-width body text with 32 of horizontal padding, in the tertiary icon color.
     */
    public static final void MessageText(String message, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2012227110);
        int dirty = changed | (composerImpl.changed(message) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier padded = ChainAssetUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F, 0.0F, 2);
            TypeStyle body1 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
            // dirty & 0xe | 0x30 keeps message's bits and marks the padded modifier static.
            TextComponent.Text(message, padded, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.tertiary(), null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, body1,
                    composerImpl, dirty & 0xe | 0x30, 0, 130040);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiLambdaDispatcher(message, changed, (byte) 17));
        }
    }

    /**
     * Chooses one of three title styles. Emphasized requests in Transaction mode get
     * secondary-colored styled text; requests with a hint get the title with that hint; all others
     * get plain text.
     */
    public static final void RowTitle(RequestConfig2 request, TransactionType2 transactionType2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1195494963);
        // request is compared on every call, whatever the caller's bits say; only the type's
        // comparison depends on them.
        int dirty = (composerImpl.changed(request) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(transactionType2.ordinal()) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String hint = request.hint;
            if (request.emphasized && transactionType2 == TransactionType2.Transaction) {
                composerImpl.startReplaceGroup(2114397636);
                IconWidgets.styledText(request.title, null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, composerImpl, 0, 26);
                composerImpl.endReplaceGroup();
            } else if (hint != null) {
                composerImpl.startReplaceGroup(2114402099);
                ColumnLayout.titleWithHint(request.title, null, hint, composerImpl, 0, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2114404671);
                ComposeWidgets.plainText(request.title, 0, 0L, 0L, composerImpl, 0, 30);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowTitleUpdate(request, transactionType2, changed, (byte) 7));
        }
    }

    /**
     * Draws request.value with request.maxLines. The color is the raw value of request.valueColor,
     * or the theme's primary text color when none is set.
     */
    public static final void RowValue(RequestConfig2 request, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1664196602);
        int dirty = (composerImpl.changed(request) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // An omitted modifier becomes the bare Modifier. It is stored back below, so the
            // restart lambda passes the resolved value.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier currentModifier = modifier;
            String value = request.value;
            Color2 valueColor = request.valueColor;
            long color;
            if (valueColor == null) {
                composerImpl.startReplaceGroup(-1565093331);
                color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1565094757);
                composerImpl.endReplaceGroup();
                color = valueColor.value;
            }
            // dirty & 0x70 forwards only the modifier's slot-1 bits. The value's slot 0 is left 0,
            // so the callee compares the text itself.
            IconWidgets.styledText(value, currentModifier, color, request.maxLines, null, composerImpl, dirty & 0x70, 16);
            modifier = currentModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowValueUpdate(request, modifier, changed, defaults));
        }
    }

    /**
     * Shows an optional asset logo with a badge, a label, a spacer of 4, and the amount in h3
     * primary text.
     */
    public static final void TransactionAmount(AmountSide amountSide, String amount, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-48703494);
        int dirty = changed | (composerImpl.changed(amountSide) ? 4 : 2) | (composerImpl.changed(amount) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A null amountSide omits the logo entirely. The empty group keeps the slot table
            // aligned for that case.
            if (amountSide != null) {
                composerImpl.startReplaceGroup(773251280);
                RoundingConfig roundingConfig = CompanyLogos.ROUNDING_CONFIG;
                String logo = CompanyLogos.resolveLogo(amountSide.asset(), composerImpl);
                ComposableLambda badge;
                if (logo != null) {
                    composerImpl.startReplaceGroup(773370258);
                    badge = ComposableLambdaKt.rememberComposableLambda(773521315, true, new UiLambdaDispatcher(logo, (byte) 18), composerImpl, 54);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(773459972);
                    composerImpl.endReplaceGroup();
                    badge = null;
                }
                // The badge is placed at end-bottom with offset 0, where TokenLogo uses 4.
                BadgeBox.show(null, SwipeEdgePosition.EndBottom, 0.0F, badge, ComposableLambdaKt.rememberComposableLambda(-2029346235, true, new LogoBannerLambda(amountSide, (byte) 5), composerImpl, 54), composerImpl, 24624, 5);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(773643368);
                composerImpl.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The label is resolved with a size argument of 16 here, against 20 in AmountHeader.
            ComposeWidgets.plainText(JsonFields.resolveStringWithSize(16.0F, 2131951898, composerImpl, composerImpl, modifierCompanion), 0, 0L, 0L, composerImpl, 0, 30);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
            long color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
            TypeStyle h3 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).h3;
            // amount's slot-1 bits are shifted into Text's slot 0.
            TextComponent.Text(amount, null, color, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, h3, composerImpl, dirty >> 3 & 0xe, 0,
                    130042);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransactionAmountUpdate(amountSide, amount, changed, (byte) 0));
        }
    }

    /**
     * Returns the handle when it is non-null. A null handle is reported through
     * ComposeRuntimeErrors.raise with an inconsistent-composition message, followed by
     * ErrorSupport.throwNothing.
     */
    public static final CompositionHandle requireComposition(CompositionHandle handle) {
        if (handle == null) {
            handle = null;
        }
        if (handle != null) {
            return handle;
        }
        ComposeRuntimeErrors.raise("Inconsistent composition");
        ErrorSupport.throwNothing();
        return null;
    }

    /**
     * Returns null as soon as any character lies outside the listed alphabet. Only a string made
     * entirely of alphabet characters is handed to Base58.decodeNoCheck.
     */
    public static final byte[] decodeBase58(String encoded) {
        for (int index = 0; index < encoded.length(); index++) {
            // ignoreCase is false, so membership is case-sensitive and a letter's case matters.
            if (!StringsKt.contains("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", encoded.charAt(index), false)) {
                return null;
            }
        }
        return Base58.decodeNoCheck(encoded);
    }

    // Myers diff between the callback's old and new lists.
    public static ListDiffResult calculateDiff(ListDiffCallback callback) {
        // Sizes are read once for the search; the result reads them again from the callback later.
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // diagonals collects matched runs. stack holds ranges still to be split and is processed
        // last in, first out.
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        DiffRange initialRange = new DiffRange();
        initialRange.oldListStart = 0;
        initialRange.oldListEnd = oldSize;
        initialRange.newListStart = 0;
        initialRange.newListEnd = newSize;
        stack.add(initialRange);
        // Forward and backward tables are indexed by diagonal k plus mid, so negative k fits. For
        // example, oldSize 3 and newSize 4 give (8 / 2) * 2 + 1 = 9 slots with mid 4, covering k
        // from -4 to 4.
        int arraySize = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[arraySize];
        int mid = arraySize / 2;
        int[] backward = new int[arraySize];
        // Spent DiffRange objects are pooled and reused for later left halves, which limits
        // allocations.
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake;
            findSnake: {
                // A range that is empty on either side has no snake. It falls through to null, and
                // its object goes back to the pool.
                if (range.oldSize() >= 1 && range.newSize() >= 1) {
                    int rangeOldSize = range.oldSize();
                    // At most (n + m + 1) / 2 rounds per direction. For example, 3 old and 4 new
                    // items allow d from 0 to 3.
                    int maxD = (range.newSize() + rangeOldSize + 1) / 2;
                    int oldStart = range.oldListStart;
                    // Seeding the k = 1 entry lets round 0 start at the range's top-left corner
                    // going forward and its bottom-right corner going backward.
                    int firstIndex = 1 + mid;
                    forward[firstIndex] = oldStart;
                    backward[firstIndex] = range.oldListEnd;
                    for (int d = 0; d < maxD; d++) {
                        // An odd size difference means the two paths can only meet during the
                        // forward pass; an even one, only during the backward pass.
                        boolean checkForSnake = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                        int delta = range.oldSize() - range.newSize();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Picks the neighbour that reaches further. From k - 1 it steps right
                            // (x + 1, a removal); from k + 1 it keeps x (an insertion). At k = -d
                            // and k = d only one neighbour exists.
                            if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            int newStart = range.newListStart;
                            // y follows from x and the diagonal: y - newStart = (x - oldStart) -
                            // k.
                            int y = x - range.oldListStart + newStart - k;
                            int startY;
                            // startY is the point before the last single step, so the snake
                            // includes that step. Round 0 has no step.
                            if (d != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Slides down the diagonal while the items match.
                            for (; x < range.oldListEnd && y < range.newListEnd && callback.areItemsTheSame(x, y); x++, y++) {}
                            forward[k + mid] = x;
                            if (checkForSnake) {
                                int backwardK = delta - k;
                                // The snake is the middle one when the backward path on the
                                // mirrored diagonal delta - k, as reached in round d - 1, already
                                // lies at or before this x.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                    snake = new DiffSnake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        boolean checkBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                        int backwardDelta = range.oldSize() - range.newSize();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Mirror of the forward choice: from k - 1 it steps left (x - 1), from
                            // k + 1 it keeps x, preferring the neighbour with the smaller x.
                            if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                startX = backward[backK - 1 + mid];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + mid];
                                x = startX;
                            }
                            // On the backward side, y = newEnd - ((oldEnd - x) - k).
                            int y = range.newListEnd - (range.oldListEnd - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            // Slides up and left while the items just before the point match.
                            for (; x > range.oldListStart && y > range.newListStart && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                            backward[backK + mid] = x;
                            if (checkBackward) {
                                int forwardK = backwardDelta - backK;
                                // With an even delta, an overlap with a forward point reached this
                                // round ends the search. The snake is stored reversed, starting
                                // from its top-left end.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new DiffSnake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                // A zero-length snake adds no diagonal but still splits the range in two.
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    // Unequal x and y spans mean the snake includes one insertion or removal step,
                    // which is cut off. A forward insertion moves startY down by one, a forward
                    // removal moves startX, and a reversed snake already starts on the diagonal.
                    // For example, startX 2, startY 3, endX 4, endY 6 gives yDiff 3 > xDiff 2, so
                    // the run starts at (2, 4).
                    diagonals.add(yDiff != xDiff
                            ? snake.reverse ? new DiagonalRun(startX, startY, snake.diagonalSize()) : yDiff > xDiff ? new DiagonalRun(startX, ++startY, snake.diagonalSize()) : new DiagonalRun(++startX, startY, snake.diagonalSize())
                            : new DiagonalRun(startX, startY, xDiff));
                }
                // The left part runs from the range start up to the snake's start.
                DiffRange leftRange;
                if (rangePool.isEmpty()) {
                    leftRange = new DiffRange();
                } else {
                    leftRange = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }
                leftRange.oldListStart = range.oldListStart;
                leftRange.newListStart = range.newListStart;
                leftRange.oldListEnd = snake.startX;
                leftRange.newListEnd = snake.startY;
                stack.add(leftRange);
                // The right part reuses the popped range object, from the snake's end to the range
                // end. It is pushed last, so it is processed next.
                range.oldListEnd = range.oldListEnd;
                range.newListEnd = range.newListEnd;
                range.oldListStart = snake.endX;
                range.newListStart = snake.endY;
                stack.add(range);
            } else {
                // A range without a snake needs no further splitting; its object is pooled for
                // reuse.
                rangePool.add(range);
            }
        }
        Collections.sort(diagonals, KeyConverter.COMPARATOR);
        ListDiffResult result = new ListDiffResult();
        result.diagonals = diagonals;
        // The two search arrays become the status tables, since they are the same objects, and are
        // zeroed before use.
        result.oldItemStatuses = forward;
        result.newItemStatuses = backward;
        Arrays.fill(forward, 0);
        Arrays.fill(backward, 0);
        result.callback = callback;
        int oldListSize = result.oldListSize = callback.getOldListSize();
        int newListSize = result.newListSize = callback.getNewListSize();
        // Move detection is always enabled in this result.
        result.detectMoves = true;
        DiagonalRun firstDiagonal;
        if (diagonals.isEmpty()) {
            firstDiagonal = null;
        } else {
            firstDiagonal = (DiagonalRun) diagonals.get(0);
        }
        // Adds sentinel runs: a zero-length one at (0, 0) unless a run already starts there, and
        // one at (oldSize, newSize). The gap scans below then also cover the head and the tail.
        if (firstDiagonal == null || firstDiagonal.x != 0 || firstDiagonal.y != 0) {
            diagonals.add(0, new DiagonalRun(0, 0, 0));
        }
        diagonals.add(new DiagonalRun(oldListSize, newListSize, 0));
        // Each position on a run is paired with its partner: entry = other-side position << 4 |
        // flag, where the flag is 1 when contents match and 2 when they differ. For example, old 2
        // matched to new 3 with equal contents stores 3 << 4 | 1 = 49 in forward[2]. A nonzero
        // entry therefore means "matched".
        for (DiagonalRun diagonal : (ArrayList<DiagonalRun>) diagonals) {
            for (int offset = 0; offset < diagonal.size; offset++) {
                int oldPosition = diagonal.x + offset;
                int newPosition = diagonal.y + offset;
                int flag;
                if (callback.areContentsTheSame(oldPosition, newPosition)) {
                    flag = 1;
                } else {
                    flag = 2;
                }
                forward[oldPosition] = newPosition << 4 | flag;
                backward[newPosition] = oldPosition << 4 | flag;
            }
        }
        // Walks each old position in the gap before a run that has no match yet. It scans new
        // positions lying in gaps between runs for an unmatched item that areItemsTheSame accepts.
        // The first hit is recorded as a move, with flag 8 if contents match and 4 otherwise.
        if (result.detectMoves) {
            int oldPosition = 0;
            for (DiagonalRun diagonal : (ArrayList<DiagonalRun>) diagonals) {
                int diagonalX;
                while (true) {
                    diagonalX = diagonal.x;
                    if (oldPosition >= diagonalX) {
                        break;
                    }
                    if (forward[oldPosition] == 0) {
                        int count = diagonals.size();
                        int index = 0;
                        int newPosition = 0;
                        search: while (index < count) {
                            DiagonalRun candidate = (DiagonalRun) diagonals.get(index);
                            while (true) {
                                int candidateY = candidate.y;
                                // Reaching a run's start moves newPosition past that run and the
                                // scan on to the next gap.
                                if (newPosition >= candidateY) {
                                    newPosition = candidate.size + candidateY;
                                    index++;
                                    break;
                                }
                                if (backward[newPosition] == 0 && callback.areItemsTheSame(oldPosition, newPosition)) {
                                    int flag;
                                    if (callback.areContentsTheSame(oldPosition, newPosition)) {
                                        flag = 8;
                                    } else {
                                        flag = 4;
                                    }
                                    forward[oldPosition] = newPosition << 4 | flag;
                                    backward[newPosition] = flag | oldPosition << 4;
                                    break search;
                                }
                                newPosition++;
                            }
                        }
                    }
                    oldPosition++;
                }
                // Old positions resume just past the run's end.
                oldPosition = diagonal.size + diagonalX;
            }
        }
        return result;
    }

    /**
     * Builds a cell's identity key from its two descriptor bytes and hash(3). Cells with equal
     * keys are treated as one cell, so a repeated subtree is stored once.
     */
    public static final CellKey cellKey(BocCell cell) {
        return new CellKey(cell.getDescriptor().d1, cell.getDescriptor().d2, cell.hash(3));
    }

    /**
     * Depth-first walk that adds each distinct cell to cells in first-visit order and records its
     * depth in depths: 0 for a leaf, otherwise one more than its deepest child. A key already in
     * depths returns its stored depth without walking that subtree again.
     */
    public static final int collectCells(BocCell cell, LinkedHashMap cells, HashMap depths, int level) {
        int depth = 0;
        // Beyond level 1024 the walk stops, reporting "Cell depth is too large" through
        // Logger3.fail and returning 0.
        if (level <= 1024) {
            CellKey key = cellKey(cell);
            Number known = (Integer) depths.get(key);
            if (known != null) {
                return known.intValue();
            }
            cells.put(key, cell);
            for (BocCell child : (List<BocCell>) cell.refs()) {
                depth = Math.max(depth, collectCells(child, cells, depths, level + 1) + 1);
            }
            depths.put(key, depth);
            return depth;
        }
        Logger3.fail("Cell depth is too large");
        return 0;
    }

    /**
     * Encodes the cell graph under root. It collects the distinct cells, orders them with
     * CellOrdering using their depths, numbers them in that order, encodes each cell with its
     * children's indices, and prepends a header.
     */
    public static final byte[] serializeBagOfCells(BocCell root) {
        LinkedHashMap cells = new LinkedHashMap<>();
        HashMap depths = new HashMap<>();
        collectCells(root, cells, depths, 0);
        Collection collection = cells.values();
        List sorted = CollectionsKt.sortedWith((Iterable) collection, new CellOrdering(depths, (byte) 3));
        HashMap indices = new HashMap<>(sorted.size());
        Iterator iterator = sorted.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow, reported through IndexHelpers.
            if (index < 0) {
                IndexHelpers.throwIndexOverflow();
                throw null;
            }
            indices.put(cellKey((BocCell) next), index);
            index = nextIndex;
        }
        int refSize;
        // Picks the smallest byte width whose range exceeds the cell count. With 300 cells: 300 >=
        // 1 gives 1, 300 >= 256 gives 2, and the loop stops at 2 because 300 < 65536.
        for (refSize = 0; sorted.size() >= 1L << (refSize << 3); refSize++) {}
        ArrayList serializedCells = new ArrayList<>(SizeHelpers.collectionSizeOrDefault(sorted, 10));
        for (BocCell cell : (List<BocCell>) sorted) {
            byte[] data = cell.bits().toByteArray(true);
            int headerAndData = data.length + 2;
            // Each cell is laid out as d1, d2, the data bytes, then one refSize-wide index per
            // child. For example, 3 data bytes, 2 children and refSize 1 give 7 bytes.
            byte[] encoded = new byte[cell.refs().size() * refSize + headerAndData];
            encoded[0] = cell.getDescriptor().d1;
            encoded[1] = cell.getDescriptor().d2;
            ArrayCopy.copyInto(data, encoded, 2, 0, 0, 12);
            int position = data.length + 2;
            for (BocCell child : (List<BocCell>) cell.refs()) {
                Integer childIndex = (Integer) indices.get(cellKey(child));
                if (childIndex != null) {
                    position = writeBigEndian(position, childIndex, refSize, encoded);
                    continue;
                }
                // A child key missing from indices aborts through Logger3.fail, and the method
                // returns null.
                Logger3.fail("Cell reference is missing in the bag of cells");
                return null;
            }
            serializedCells.add(encoded);
        }
        int totalSize = 0;
        for (byte[] encoded : (ArrayList<byte[]>) serializedCells) {
            totalSize += encoded.length;
        }
        int offsetSize;
        // The same width rule, applied to the total size of all cell bodies.
        for (offsetSize = 0; totalSize >= 1L << (offsetSize << 3); offsetSize++) {}
        // Header size is 6 + 4 * refSize + offsetSize bytes. For example, refSize 1 and offsetSize
        // 2 give a 12-byte header before the cell bodies.
        byte[] output = new byte[refSize * 4 + 6 + offsetSize + totalSize];
        // Header: magic, size widths, cell count, root count, absent count, data size, root index.
        int offset = writeBigEndian(writeBigEndian(writeBigEndian(writeBigEndian(writeBigEndian(writeBigEndian(writeBigEndian(writeBigEndian(0, -1242653582, 4, output), refSize, 1, output), offsetSize, 1, output), sorted.size(), refSize, output), 1, refSize, output), 0, refSize,
                output), totalSize, offsetSize, output), 0, refSize, output);
        // Cell bodies follow the header back to back, in sorted order.
        for (byte[] encoded : (ArrayList<byte[]>) serializedCells) {
            ArrayCopy.copyInto(encoded, output, offset, 0, 0, 12);
            offset += encoded.length;
        }
        return output;
    }

    /**
     * Writes the low byteCount bytes of value, most significant first, and returns the offset just
     * past them. For example, 0x0102 with byteCount 2 writes 0x01 then 0x02, while byteCount 1
     * keeps only 0x02.
     */
    public static final int writeBigEndian(int offset, int value, int byteCount, byte[] target) {
        for (int index = 0; index < byteCount; index++) {
            target[offset + index] = (byte) (value >>> (byteCount - index - 1 << 3));
        }
        return offset + byteCount;
    }

    /**
     * Substitutes the arguments for %s in order without throwing on a failing toString. Leftover
     * arguments go into a bracketed tail, and leftover placeholders stay as literal text. For
     * example, "a %s b" with (1, 2) gives "a 1 b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            // The first pass replaces every element of args with its string form, so the caller's
            // array is modified in place.
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and replaced by text of the form
                    // <ClassName@hex threw ExceptionClass>, where hex is the identity hash.
                    String identity = new StringBuilder(arg.getClass().getName()).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(identity), e);
                    text = StringBuilders.of("<", identity, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = text;
            index++;
        }
        int templateLength = template.length();
        // Capacity estimate: the template length plus 16 characters per argument.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int templateStart = 0;
        int totalArgs;
        while (true) {
            totalArgs = args.length;
            if (argIndex >= totalArgs) {
                break;
            }
            // Placeholders are matched left to right, each search starting after the previous one.
            // The loop stops early once either the placeholders or the arguments run out.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left without a placeholder are appended as " [x, y]", separated by commas.
        if (argIndex < totalArgs) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}

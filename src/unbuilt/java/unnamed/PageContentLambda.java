/*
 * Emits one of three Compose screen bodies, chosen by the mode byte that each constructor fixes.
 * Modes 0 and 2 build a centered column around a transaction, with explorer and copy actions. Mode
 * 1 passes its stored slots and the receiver content on to ComposeKeys.KIND_8.renderContent. The
 * ten fields are shared slots whose types differ by mode, so invoke must cast each one as the
 * matching constructor stored it, or it fails with ClassCastException. From the changed bitmask
 * invoke decides whether it may skip; otherwise it emits the layout and keeps its callbacks in
 * remembered slots.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content shared by three screens; {@link #mode} selects which layout {@link #invoke} renders.
 */
public final class PageContentLambda implements Function3 {
    /**
     * Set to 0, 1 or 2 by whichever constructor runs; invoke's default branch serves mode 2.
     */
    public final byte mode;
    /**
     * Holds a LaunchGuard in modes 0 and 2 and a ValueMapper2 in mode 1.
     */
    public final Object viewModel;
    /**
     * Mode 0 passes it to TransactionCard and SummaryPanel; in mode 2 it picks showTransactionItem
     * over showDefaultTokenCard.
     */
    public final boolean enabled;
    /**
     * TransactionItemData in modes 0 and 2, Insets2 in mode 1.
     */
    public final Object state;
    /**
     * HistoryNft in mode 0, the first slot lambda in mode 1, AmountInfo in mode 2.
     */
    public final Object options;
    /**
     * Reaches SummaryPanel in mode 0, renderContent in mode 1, and either transaction card in mode
     * 2.
     */
    public final boolean expanded;
    /**
     * ClipboardHelper in modes 0 and 2, ScrollStateHolder in mode 1.
     */
    public final Object actions;
    /**
     * Passed to SummaryPanel in mode 0 and to renderContent in mode 1; in mode 2 it gates the
     * explorer dialog and fills its message.
     */
    public final String title;
    /**
     * A Function0 in mode 0, PaddingValues in mode 1, and the item List in mode 2.
     */
    public final Object onClick;
    /**
     * Context in modes 0 and 2, the second slot lambda in mode 1.
     */
    public final Object context;

    /**
     * Mode 0: a top bar, a transaction card, a summary sheet and an explorer row that uses the
     * context and the clipboard helper.
     */
    public PageContentLambda(LaunchGuard launchGuard, TransactionItemData transactionItemData, HistoryNft historyNft, boolean enabled, Context context, ClipboardHelper clipboardHelper, boolean expanded, String title, Function0 onClick) {
        this.mode = 0;
        this.viewModel = launchGuard;
        this.state = transactionItemData;
        this.options = historyNft;
        this.enabled = enabled;
        this.context = context;
        this.actions = clipboardHelper;
        this.expanded = expanded;
        this.title = title;
        this.onClick = onClick;
    }

    /**
     * Mode 1: stores the slots that invoke passes to renderContent together with the receiver
     * content.
     */
    public PageContentLambda(String title, boolean enabled, boolean expanded, ValueMapper2 valueMapper2, Insets2 insets2, Function2 firstSlot, Function2 secondSlot, ScrollStateHolder scrollStateHolder, PaddingValues paddingValues) {
        this.mode = 1;
        this.title = title;
        this.enabled = enabled;
        this.expanded = expanded;
        this.viewModel = valueMapper2;
        this.state = insets2;
        this.options = firstSlot;
        this.context = secondSlot;
        this.actions = scrollStateHolder;
        this.onClick = paddingValues;
    }

    /**
     * Mode 2: a transaction card chosen by enabled, an item list and an explorer dialog. The items
     * are stored in onClick.
     */
    public PageContentLambda(LaunchGuard launchGuard, boolean enabled, TransactionItemData transactionItemData, AmountInfo amountInfo, boolean expanded, List items, ClipboardHelper clipboardHelper, String title, Context context) {
        this.mode = 2;
        this.viewModel = launchGuard;
        this.enabled = enabled;
        this.state = transactionItemData;
        this.options = amountInfo;
        this.expanded = expanded;
        this.onClick = items;
        this.actions = clipboardHelper;
        this.title = title;
        this.context = context;
    }

    /**
     * Emits into the composer and returns Unit. The receiver is a ContentScope in modes 0 and 2
     * and a Function2 content lambda in mode 1, and changedArg must be an Integer.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Compared by identity with rememberedValue() to spot a slot never written yet, which is
        // what makes each callback get built the first time.
        Object empty = SentinelHolder.unsetSentinel;
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.mode) {
            case 0: {
                LaunchGuard launchGuard = (LaunchGuard) this.viewModel;
                TransactionItemData transaction = (TransactionItemData) this.state;
                HistoryNft historyNft = (HistoryNft) this.options;
                Context context = (Context) this.context;
                ClipboardHelper clipboardHelper = (ClipboardHelper) this.actions;
                Function0 onClick = (Function0) this.onClick;
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Runs unless bit 4 is set and bit 0 is clear. changed = 16 gives 16 & 0x11 = 16,
                // so shouldExecute may skip; 0 or 17 makes the body run.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    Integer iconRes = 2131231108;
                    // The back callback is rebuilt only on first composition or when a different
                    // LaunchGuard instance arrives, so topBar otherwise gets the same lambda.
                    boolean guardChanged = composerImpl.changedInstance(launchGuard);
                    Object onBack = composerImpl.rememberedValue();
                    if (guardChanged || onBack == empty) {
                        onBack = new SwitchFunction0(launchGuard, (byte) 8);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    JsonItemsKt.topBar("", null, null, null, null, iconRes, (Function0) onBack, null, 0.0F, null,
                            Color2.transparent, 0L, 0L, null, composerImpl, 6, 6, 15262);
                    // The column fills the width after the current window insets are applied as
                    // padding.
                    Modifier columnModifier = SizeKt.fillMaxWidth(InsetsHelper.insetsPadding(modifier, InsetsHelper.currentInsets(composerImpl), 14), 1.0F);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap recomposeScopeImpl = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.endDefaults();
                    // First composition creates a new layout node; later passes reuse the node at
                    // this position. The setValueIfChanged calls below write only the properties
                    // whose values differ.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, recomposeScopeImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    boolean enabled = this.enabled;
                    TransferUtils.TransactionCard(transaction, historyNft, enabled, composerImpl, 8);
                    NullableSerializer.Spacer(composerImpl, SizeModifiers.size(modifier, 32.0F));
                    // The label depends only on the transaction, so findPrimaryLabel runs again
                    // only on first composition or when changed() reports a new transaction.
                    boolean transactionChanged = composerImpl.changed(transaction);
                    Object label = composerImpl.rememberedValue();
                    if (transactionChanged || label == empty) {
                        label = TransferUtils.findPrimaryLabel(transaction);
                        composerImpl.updateRememberedValue(label);
                    }
                    String primaryLabel = (String) label;
                    // The sheet body is a remembered composable lambda built from SummaryPanel. It
                    // carries the transaction, the clipboard, both flags, the title, the callback
                    // and the computed label.
                    ModalSheet.sheet(null, null, 0L, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(890169963, true, new SummaryPanel(transaction, clipboardHelper, this.expanded, this.title, onClick, enabled, primaryLabel), composerImpl, 54), composerImpl, 12582912,
                            127);
                    String explorerUrl = transaction.explorerUrl;
                    // The explorer row needs a non-blank URL and a label. A URL of only spaces, or
                    // a null label, takes the else branch, which opens and closes an empty group
                    // under its own key so the slot layout stays consistent between the two
                    // outcomes.
                    if (explorerUrl != null && !StringsKt.isBlank(explorerUrl) && primaryLabel != null) {
                        CodecUtils.setModifierAlpha(32.0F, 553230528, composerImpl, composerImpl, modifier);
                        // A label of 42 characters is cut to its first 8; a shorter label is kept
                        // whole.
                        String shortLabel = StringChars.take(8, primaryLabel);
                        // Bitwise | rather than || makes all three changed checks run every time,
                        // so each one records its current value in the composer.
                        boolean openChanged = composerImpl.changedInstance(context) | composerImpl.changed(explorerUrl) | composerImpl.changedInstance(launchGuard);
                        Object onOpen = composerImpl.rememberedValue();
                        if (openChanged || onOpen == empty) {
                            onOpen = new OpenUrlTask(context, explorerUrl, launchGuard, (byte) 0);
                            composerImpl.updateRememberedValue(onOpen);
                        }
                        Function0 openExplorer = (Function0) onOpen;
                        // The copy action is rebuilt when the clipboard helper instance or the
                        // label changes.
                        boolean copyChanged = composerImpl.changedInstance(clipboardHelper) | composerImpl.changed(primaryLabel);
                        Object onCopy = composerImpl.rememberedValue();
                        if (copyChanged || onCopy == empty) {
                            onCopy = new CopyTextAction(clipboardHelper, primaryLabel, (byte) 4);
                            composerImpl.updateRememberedValue(onCopy);
                        }
                        TransferUtils.EmptyState(shortLabel, openExplorer, (Function0) onCopy, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(553606279);
                        composerImpl.endReplaceGroup();
                    }
                    Errors.verticalSpacer(modifier, 32.0F, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ValueMapper2 valueMapper2 = (ValueMapper2) this.viewModel;
                Insets2 insets2 = (Insets2) this.state;
                Function2 firstSlot = (Function2) this.options;
                Function2 secondSlot = (Function2) this.context;
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) this.actions;
                PaddingValues paddingValues = (PaddingValues) this.onClick;
                Function2 content = (Function2) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                content.getClass();
                // When the caller left the content bits 1 and 2 unknown, they are filled in here:
                // 4 if a different content instance arrived, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                // Skipping is allowed only when the masked bits equal 18. changed = 16 with the
                // same content becomes 18 and may skip, while 20 (content changed) gives 16 and
                // must run.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The content bits are shifted three places into the 0x70 range, which matches
                    // content's place as the second argument. For example, changed = 18 gives 144
                    // & 0x70 = 16, which is then combined with the fixed 0x30c00000 flags.
                    ComposeKeys.KIND_8.renderContent(this.title, content, this.enabled, this.expanded, valueMapper2, insets2, firstSlot, secondSlot, null, scrollStateHolder, paddingValues,
                            null, composerImpl, changed << 3 & 0x70 | 0x30c00000);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LaunchGuard launchGuard = (LaunchGuard) this.viewModel;
                TransactionItemData transaction = (TransactionItemData) this.state;
                AmountInfo amountInfo = (AmountInfo) this.options;
                List items = (List) this.onClick;
                ClipboardHelper clipboardHelper = (ClipboardHelper) this.actions;
                Context context = (Context) this.context;
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 6) == 0) {
                    // Fills the same bits as mode 1, but compares the scope receiver with
                    // changed() rather than by instance.
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The action icon is aligned to the end edge, ahead of the column.
                    Modifier iconModifier = ChainAssetUtils.paddingFourSidesDefault(new ColorModifierElement(Alignment.Companion.getEnd()), 0.0F, 16.0F, 16.0F, 0.0F, 9);
                    // Keyed on nothing, so the pointer handler is built once on first composition
                    // and then reused.
                    Object onPointer = composerImpl.rememberedValue();
                    if (onPointer == empty) {
                        onPointer = new ClickHandler((byte) 14);
                        composerImpl.updateRememberedValue(onPointer);
                    }
                    Modifier clickableModifier = ClickableModifiers.clickable(iconModifier, false, (Function1) onPointer);
                    Painter painter = IconKt.loadPainter(2131231108, composerImpl, 0);
                    // The tint comes from the AppColors supplied through
                    // ThemeDefaults.defaultStyle, so it follows whatever style the caller
                    // provides.
                    long tint = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary();
                    String description = UtilHelpers.stringResource(composerImpl, 2131951857);
                    // The action card callback is rebuilt only when a different LaunchGuard
                    // instance arrives.
                    boolean guardChanged = composerImpl.changedInstance(launchGuard);
                    Object onAction = composerImpl.rememberedValue();
                    if (guardChanged || onAction == empty) {
                        onAction = new SwitchFunction0(launchGuard, (byte) 22);
                        composerImpl.updateRememberedValue(onAction);
                    }
                    IconWidgets.actionCard(painter, (Function0) onAction, tint, clickableModifier, 0.0F, 0L, description, composerImpl, 8, 48);
                    Modifier columnModifier = SizeKt.fillMaxWidth(InsetsHelper.insetsPadding(modifier, InsetsHelper.currentInsets(composerImpl), 14), 1.0F);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap recomposeScopeImpl = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.endDefaults();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, recomposeScopeImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    boolean enabled = this.enabled;
                    boolean expanded = this.expanded;
                    // When enabled, showTransactionItem also gets amountInfo; otherwise
                    // showDefaultTokenCard shows the transaction alone. Each runs under its own
                    // replace group key, so switching drops the other's slots.
                    if (enabled) {
                        composerImpl.startReplaceGroup(-1335411667);
                        WalletComposables2.showTransactionItem(transaction, amountInfo, expanded, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1335287419);
                        WalletComposables2.showDefaultTokenCard(transaction, expanded, composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    }
                    NullableSerializer.Spacer(composerImpl, SizeModifiers.size(modifier, 32.0F));
                    // Item taps go to a StringConsumer over the clipboard helper, rebuilt only
                    // when that helper instance changes.
                    boolean clipboardChanged = composerImpl.changedInstance(clipboardHelper);
                    Object onItem = composerImpl.rememberedValue();
                    if (clipboardChanged || onItem == empty) {
                        onItem = new StringConsumer(clipboardHelper, (byte) 1);
                        composerImpl.updateRememberedValue(onItem);
                    }
                    WalletComposables2.showItemList(items, (Function1) onItem, composerImpl, 0);
                    String explorerUrl = transaction.explorerUrl;
                    String title;
                    // Unlike mode 0, the check uses title rather than a computed label. A null
                    // title, or a blank or missing URL, takes the empty-group branch.
                    if (explorerUrl != null && !StringsKt.isBlank(explorerUrl) && (title = this.title) != null) {
                        CodecUtils.setModifierAlpha(32.0F, -1334882125, composerImpl, composerImpl, modifier);
                        // The formatted message gets only the first 8 characters of title as its
                        // argument.
                        String message = UtilHelpers.formatString(2131952157, new Object[]{StringChars.take(8, title)}, composerImpl);
                        GradientBrush gradientBrush = FlowValueKt.gradientBrush(composerImpl);
                        ChipVariant chipVariant = FlowValueKt.chipVariant(composerImpl);
                        // All three checks must run for the same reason as in mode 0: each changed
                        // call records its value.
                        boolean openChanged = composerImpl.changedInstance(context) | composerImpl.changed(explorerUrl) | composerImpl.changedInstance(launchGuard);
                        Object onOpen = composerImpl.rememberedValue();
                        if (openChanged || onOpen == empty) {
                            onOpen = new OpenUrlTask(context, explorerUrl, launchGuard, (byte) 1);
                            composerImpl.updateRememberedValue(onOpen);
                        }
                        Function0 openExplorer = (Function0) onOpen;
                        DialogWidgets.show(null, message, gradientBrush, chipVariant, false, false, BlockingUtils.DEFAULT, openExplorer, composerImpl, 1572864, 49);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1334003771);
                        composerImpl.endReplaceGroup();
                    }
                    Errors.verticalSpacer(modifier, 32.0F, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

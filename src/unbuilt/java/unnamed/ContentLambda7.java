/*
 * Builds the content of one Compose item from a scope, a composer and a changed-flags int. The
 * layout is chosen by the fixed mode: placeholder skeletons in one of two arrangements, or the
 * wallet card. Every branch shares the same progress state and time range. Each branch first asks
 * the composer whether it may skip. If it may not, the branch opens a layout node, reusing it when
 * the composer is not inserting. It then sets the measure policy, composition locals, key hash and
 * modifier in that order, emits its children, and closes the node.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * Implements Function3 so the Compose runtime can call it as a scoped content lambda. All state is
 * final and fixed by whichever constructor built it.
 */
public final class ContentLambda7 implements Function3 {
    /**
     * Read once at the start of invoke. Only 0 and 1 have their own cases, so every other byte
     * value takes the default branch.
     */
    public final byte mode;
    /**
     * The skeleton branches pass this state straight through, while the default branch unboxes its
     * value as a Number.
     */
    public final State progress;
    /**
     * Passed unchanged, together with endTime, to every skeleton and to the wallet card.
     */
    public final long startTime;
    public final long endTime;

    /**
     * mode 0 draws a row of two skeletons, mode 1 a column with a header and a row of two, and any
     * other value the wallet card.
     */
    public ContentLambda7(State progress, long startTime, long endTime, byte mode) {
        this.mode = mode;
        this.progress = progress;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * This constructor fixes mode at 2, which falls to the default branch and draws the wallet
     * card.
     */
    public ContentLambda7(long startTime, long endTime, State progress) {
        // The cast is needed because the literal 2 is an int and mode is a byte.
        this.mode = (byte) 2;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        // Fetched once before the switch and used by every createNode call, including both nodes
        // opened in mode 1.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // mode picks which layout this lambda draws
        switch (mode) {
            case 0: {
                ItemScope $this$Row = (ItemScope) scope;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // Calling getClass on the scope throws NullPointerException early if scope is
                // null, before any composer work starts.
                $this$Row.getClass();
                // shouldRun is false only when bits 0x11 of $changed equal 16. If shouldExecute
                // then declines, the group is skipped to its end so the composer stays in step.
                boolean shouldRun = ($changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(shouldRun, $changed & 1)) {
                    // Full width, with a fixed height taken from CheckoutComposables.rowHeight.
                    Modifier rowModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), CheckoutComposables.rowHeight);
                    AlignmentVertical verticalAlignment = UiStyleHelper.CENTER_VERTICALLY;
                    Alignment.Vertical horizontalAlignment = UiStyleHelper.CENTER_HORIZONTALLY;
                    // Children are placed 24 apart and centred, vertically by the given alignment.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(24.0F, horizontalAlignment), verticalAlignment, composer, 54);
                    // The composer gives a long key hash, and Long.hashCode folds it into the int
                    // that the node setter takes.
                    int localCurrentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before being stored on
                    // the node.
                    Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // A new node is created while inserting, otherwise the existing one is reused.
                    // Every startReusableNode needs a matching endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters run in the same order in every branch that opens a node:
                    // measure policy, composition locals, key hash, then modifier.
                    BinaryUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.set(composer, localCurrentCompositionLocalMap, UiStyleHelper.SET_LOCAL_MAP);
                    BinaryUtils.set(composer, localCurrentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // Runs right after the key hash is set, so it sees the new value.
                    BinaryUtils.updateKeyHash(composer);
                    BinaryUtils.set(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());
                    // Both skeletons, 202 by 44 and 140 by 32, share one progress state and time
                    // range.
                    Modifier firstBlock = SizeModifiers.size(modifierCompanion, 202.0F, 44.0F);
                    State progress = this.progress;
                    long startTime = this.startTime;
                    long endTime = this.endTime;
                    // Both skeleton calls pass 6 as their changed flags, as every skeleton call in
                    // this lambda does.
                    CheckoutComposables.skeleton(firstBlock, progress, startTime, endTime, composer, 6);
                    CheckoutComposables.skeleton(SizeModifiers.size(modifierCompanion, 140.0F, 32.0F), progress, startTime, endTime, composer, 6);
                    // Closes the row opened by startReusableNode, after both skeletons have been
                    // emitted inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope $this$Row = (ItemScope) scope;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                $this$Row.getClass();
                boolean shouldRun = ($changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(shouldRun, $changed & 1)) {
                    // The column fills the full width at a fixed height of 76.
                    Modifier columnModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 76.0F), 16.0F, 0.0F, 2);
                    // Children of the column are stacked 16 apart and centred horizontally.
                    StackPolicy columnPolicy = LayoutFactory.columnPolicy(PaddingModifiers.spacedBy(16.0F), UiStyleHelper.CENTER_HORIZONTALLY, composer, 54);
                    int localCurrentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are kept in locals so the inner row node can be
                    // configured with the same ones.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BinaryUtils.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeSetterKey setLocalMap = UiStyleHelper.SET_LOCAL_MAP;
                    BinaryUtils.set(composer, localCurrentCompositionLocalMap, setLocalMap);
                    Integer keyHash = localCurrentCompositeKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BinaryUtils.set(composer, keyHash, setKeyHash);
                    BinaryUtils.updateKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    BinaryUtils.set(composer, finalModifier, setModifier);
                    // The header skeleton takes its size from CheckoutComposables.blockSize.
                    Modifier headerModifier = SizeModifiers.sizeOf(modifierCompanion, CheckoutComposables.blockSize);
                    State progress = this.progress;
                    long startTime = this.startTime;
                    long endTime = this.endTime;
                    CheckoutComposables.skeleton(headerModifier, progress, startTime, endTime, composer, 6);
                    // A second node opens inside the still-open column, so it nests below the
                    // header skeleton.
                    MeasurePolicy measurePolicy = RememberHelper.rememberPair(PaddingModifiers.spacedBy(8.0F), UiStyleHelper.TOP, composer, 6);
                    // Key hash, locals and modifier are read again rather than reused from the
                    // column, and the row's modifier is the bare Modifier companion.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BinaryUtils.set(composer, measurePolicy, setMeasurePolicy);
                    BinaryUtils.set(composer, rowLocalMap, setLocalMap);
                    // Sets the row's key hash through a helper that receives the composer twice,
                    // in place of the separate set and updateKeyHash calls used for the column.
                    ComposeNodeHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    BinaryUtils.set(composer, rowModifier, setModifier);
                    // The two row skeletons are 72 by 12 and 64 by 12.
                    CheckoutComposables.skeleton(SizeModifiers.size(modifierCompanion, 72.0F, 12.0F), progress, startTime, endTime, composer, 6);
                    CheckoutComposables.skeleton(SizeModifiers.size(modifierCompanion, 64.0F, 12.0F), progress, startTime, endTime, composer, 6);
                    // The first endNode closes the inner row and the second closes the column.
                    // Dropping either leaves a node open.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                ItemScope $this$Row = (ItemScope) scope;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                $this$Row.getClass();
                boolean shouldRun = ($changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(shouldRun, $changed & 1)) {
                    // Reads the current progress value on every run. progress must hold a Number
                    // or the cast throws.
                    float value = ((Number) this.progress.getValue()).floatValue();
                    // The wallet card gets both times and the current progress value, with changed
                    // flags 0.
                    WalletHelper.WalletCard(this.startTime, this.endTime, value, composer, 0);
                } else {
                    // When skipping, no progress value is read and the wallet card from the
                    // previous composition stays as it was.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds two independent groups of static helpers. The composable group lays out a row of sized,
 * coloured blocks. BadgeIcon and ListItemIcon pass fixed sizes to ThemeSwatches, which nests rows
 * and columns of CenteredRow and LabeledRow. Each composable packs its arguments' changed state
 * into bit flags, so an unchanged call is skipped and a registered restart block can replay it
 * alone. The arithmetic group works on five-limb little-endian 32-bit numbers: multiplyField,
 * squareField and powSquare build a ten-limb product and fold it back with reduceWide, and the
 * other routines apply a 21389-based correction when a result reaches PRIME_LIMBS.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeFieldUtils
{
    /**
     * Five unsigned 32-bit limbs, lowest first, where -1 is an all-ones limb. Results are compared
     * against it only when their own top limb is also all ones, because any smaller top limb
     * already puts the value below it.
     */
    public static final int[] PRIME_LIMBS = {-21389, -2, -1, -1, -1};
    /**
     * Ten-limb bound used by normalizeField. Adding NEG_ORDER_LIMBS and carrying through the upper
     * three all-ones limbs sums to exactly 2^320, so that addition gives the same ten-limb result
     * as subtracting this value.
     */
    public static final int[] ORDER_LIMBS = {457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1};
    public static final int[] NEG_ORDER_LIMBS = {-457489321, -42779, -2, -1, -1, 42777, 2};

    /**
     * Places i in the upper 32 bits with a zero lower half; for example 3 gives 12884901888. A
     * negative i keeps its sign, so -1 gives 0xFFFFFFFF00000000.
     */
    public static final long shiftToHigh(int i) {
        int unused = PackingDefaults.DEFAULT;
        return ((long)i << 32);
    }

    /**
     * Bit 0 of i forces execution; otherwise the state's flag (4 if changed, 2 if not) decides.
     * With i = 0 and an unchanged state, i3 = 2, (i3 & 3) == 2 and the body is skipped.
     */
    public static final void BadgeIcon(State stateHolder2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(583903705);
        int i3 = i | (composerImpl.changed((Object) stateHolder2) ? 4 : 2);
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            // 0x36db0 sets a 3 in the flag slots of the five size arguments (bits 4 to 18) while
            // the state's flags pass through in bits 1 to 3. For an unchanged state ThemeSwatches
            // then sees 0x36db2, which masked by 74899 gives 74898 and skips.
            ComposeFieldUtils.ThemeSwatches(stateHolder2, 72.0f, (FloatComparisons) null, 56.0f, 48.0f, 64.0f, composerImpl, (i3 & 14) | 0x36db0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopelTX = composerImpl.endRestartGroup();
        if (scopeUpdateScopelTX != null) {
            // The restart block keeps this call's state and flags; its byte tag is 13 here and 12
            // in ListItemIcon.
            scopeUpdateScopelTX.updateScope(new UpdateScopeBlock(stateHolder2, i, (byte) 13));
        }
    }

    public static final void ListItemIcon(State stateHolder2, Composer composer, int i) {
        // getClass is used only as a null check: a null state throws NullPointerException before
        // any group starts.
        stateHolder2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1332742963);
        int i3 = i | (composerImpl.changed((Object) stateHolder2) ? 4 : 2);
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            // Same layout as BadgeIcon, but with a second value of 24, so ThemeSwatches adds a
            // second block in the top row; a new FloatComparisons is built each time this branch
            // runs.
            ComposeFieldUtils.ThemeSwatches(stateHolder2, 40.0f, new FloatComparisons(24.0f), 64.0f, 72.0f, 40.0f, composerImpl, (i3 & 14) | 0x36db0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopelTX = composerImpl.endRestartGroup();
        if (scopeUpdateScopelTX != null) {
            scopeUpdateScopelTX.updateScope(new UpdateScopeBlock(stateHolder2, i, (byte) 12));
        }
    }

    /**
     * Flags in i use three bits per argument from bit 1 upward, and bit 0 forces execution. i2
     * marks defaulted arguments: 4 modifier, 8 f2, 16 j, 32 j2. For example, i2 = 60 defaults all
     * four, giving Modifier.Companion, f2 = 12, the theme's container colour and its primary text
     * colour.
     */
    public static final void LabeledRow(float f, State stateHolder2, Modifier modifier3, float f2, long j, long j2, Composer composer, int i, int i2) {
        stateHolder2.getClass();
        Modifier modifier3Invoke;
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1437620813);
        // Only arguments whose flag slot the caller left at zero are compared here; a nonzero
        // slot, such as 6 for f, is kept as given.
        int i4 = (i & 6) == 0 ? (composerImpl.changed(f) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i4 |= composerImpl.changed((Object) stateHolder2) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i4 |= 384;
            modifier3Invoke = modifier3;
        } else if ((i & 384) == 0) {
            modifier3Invoke = modifier3;
            i4 |= composerImpl.changed((Object) modifier3Invoke) ? 256 : 128;
        } else {
            modifier3Invoke = modifier3;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composerImpl.changed(f2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // A defaulted j is flagged 8192 (unchanged) without a comparison, because the value
            // passed in is replaced below.
            if ((i2 & 16) == 0 && composerImpl.changed(j)) {
                i3 = 16384;
            } else {
                i3 = 8192;
            }
            i4 |= i3;
        }
        if ((196608 & i) == 0) {
            i4 |= (i2 & 32) == 0 && composerImpl.changed(j2) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit of each of the six argument slots. The body is
        // skipped only when the masked value is 74898, meaning every slot has its low bit set and
        // execution is not forced.
        if (composerImpl.shouldExecute((i4 & 74899) != 74898, i4 & 1)) {
            composerImpl.startDefaults();
            // On a restart whose defaults are still valid, the defaults group is skipped and the
            // values already resolved are kept. -57345 clears j's bits 13 to 15 and -458753 clears
            // j2's bits 16 to 18 when those came from defaults.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    i4 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    i4 &= -458753;
                }
            } else {
                // Defaults come from i2; both colours are read from the AppColors held in
                // ThemeDefaults.defaultStyle.
                if (i5 != 0) {
                    modifier3Invoke = Modifier.Companion;
                }
                if (i6 != 0) {
                    f2 = 12.0f;
                }
                if ((i2 & 16) != 0) {
                    j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container();
                    i4 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    j2 = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    i4 &= -458753;
                }
            }
            composerImpl.endDefaults();
            Modifier sizeModifier = SizeModifiers.size(modifier3Invoke, f, f2);
            // Shifting by 3 moves the j and j2 flag slots down one position to match the g5o.e
            // call, while (i4 & 112) keeps the state's flags. f2 / 2 passes half of f2, for
            // example 6 for the default 12.
            int i7 = i4 >> 3;
            SpacerKt.Spacer(g5o.e(f2 / 2.0f, (i4 & 112) | (i7 & 7168) | (i7 & 57344), 112, j, j2, composerImpl, sizeModifier, stateHolder2), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopelTX = composerImpl.endRestartGroup();
        if (scopeUpdateScopelTX != null) {
            // The restart block captures the resolved modifier, f2 and colours together with the
            // original i and i2.
            scopeUpdateScopelTX.updateScope(new LabeledRowBlock(f, stateHolder2, modifier3Invoke, f2, j, j2, i, i2));
        }
    }

    /**
     * Passes f as both sizes to LabeledRow. Whatever the argument order, flags in i follow the
     * slots f, state, modifier, j, j2, and i2 marks defaults: 4 modifier, 8 j, 16 j2.
     */
    public static final void CenteredRow(float f, int i, int i2, long j, long j2, Composer composer, Modifier modifier3, State stateHolder2) {
        stateHolder2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2044846220);
        int i3 = (i & 6) == 0 ? (composerImpl.changed(f) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed((Object) stateHolder2) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changed((Object) modifier3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= (((i2 & 8) == 0 && composerImpl.changed(j)) ? 2048 : 1024);
        }
        if ((i & 24576) == 0) {
            i3 |= (((i2 & 16) == 0 && composerImpl.changed(j2)) ? 16384 : 8192);
        }
        // 9363 covers bit 0 and the low bit of five slots; the body is skipped only at 9362, when
        // all five read as unchanged and execution is not forced.
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
            } else {
                if (i4 != 0) {
                    modifier3 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container();
                    i3 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    j2 = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    i3 &= -57345;
                }
            }
            composerImpl.endDefaults();
            // Remaps flags to LabeledRow's slots: bits 1 to 9 pass unchanged, f's flags are copied
            // into the f2 slot by a shift of 9, and j and j2 move up one slot through the shift of
            // 3. For example, f flagged 4 gives 4 << 9 = 2048, LabeledRow's changed value for f2.
            int i5 = i3 << 3;
            LabeledRow(f, stateHolder2, modifier3, f, j, j2, composerImpl, (i3 & 1022) | ((i3 << 9) & 7168) | (i5 & 57344) | (i5 & 458752), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopelTX = composerImpl.endRestartGroup();
        if (scopeUpdateScopelTX != null) {
            scopeUpdateScopelTX.updateScope(new ComposableRenderLambda(f, stateHolder2, modifier3, j, j2, i, i2));
        }
    }

    /**
     * Lays out one full-width row with 16 of padding: a 44 square from CenteredRow, then a
     * weighted column holding a row of the f block and the optional fk.value block above an f2
     * block, then a right-hand column with f3 and f4 blocks, separated by 16-wide spacers. Nodes
     * close with endNode in reverse order of opening, so each startReusableNode must keep its
     * matching endNode.
     */
    public static final void ThemeSwatches(State stateHolder2, float f, FloatComparisons fk, float f2, float f3, float f4, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1568191353);
        int i2 = i | (composerImpl.changed((Object) stateHolder2) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            Modifier modifier3 = Modifier.Companion;
            Modifier modifier3PaddingAll = ChainAssetUtils.padding(SizeKt.fillMaxWidth(modifier3, 1.0f), 16.0f);
            MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), UiStyleHelper.HORIZONTAL_CENTER, composerImpl, 48);
            // Each node repeats this sequence: read the key hash and composition locals,
            // materialise the modifier, create the node when inserting or reuse it otherwise, then
            // set its measure policy, locals, key hash and modifier.
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3C = ComposedModifierKt.materializeModifier(composerImpl, modifier3PaddingAll);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowMeasurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3C, ComposeUiNode.Companion.getSetModifier());
            // Moves the state's flags from slot 0 here to slot 1, where CenteredRow and LabeledRow
            // expect them; for example, an unchanged state (2) becomes 16.
            int i3 = (i2 << 3) & 112;
            // 28 = 4 + 8 + 16 defaults the modifier and both colours, and 6 keeps f = 44 from
            // being compared.
            CenteredRow(44.0f, i3 | 6, 28, 0L, 0L, composerImpl, null, stateHolder2);
            SpacerKt.Spacer(SizeModifiers.width(modifier3, 16.0f), composerImpl, 0);
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            Arrangement2 arrangement22 = AlignmentCenter.TOP;
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement22, Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3C2 = ComposedModifierKt.materializeModifier(composerImpl, weightElement);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapM2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.setCompositeKeyHash(iHashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3C2, ComposeUiNode.Companion.getSetModifier());
            Modifier modifier3PaddingHorizontalVerticalDefault = ChainAssetUtils.paddingHorizontalVerticalDefault(modifier3, 0.0f, 6.0f, 1);
            MeasurePolicy rowMeasurePolicyA2 = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0f), UiStyleHelper.HORIZONTAL_START, composerImpl, 6);
            int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3C3 = ComposedModifierKt.materializeModifier(composerImpl, modifier3PaddingHorizontalVerticalDefault);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowMeasurePolicyA2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapM3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.setCompositeKeyHash(iHashCode3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3C3, ComposeUiNode.Companion.getSetModifier());
            // 60 defaults the modifier, f2 (to 12) and both colours.
            LabeledRow(f, stateHolder2, null, 0.0f, 0L, 0L, composerImpl, 6 | i3, 60);
            // Each branch has its own replace group, so the slot layout stays consistent when fk
            // switches between null and non-null.
            if (fk != null) {
                composerImpl.startReplaceGroup(-1006778451);
                LabeledRow(fk.value, stateHolder2, null, 0.0f, 0L, 0L, composerImpl, 6 | i3, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1006688117);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner row; the next endNode, after the f2 block, closes the weighted
            // column.
            composerImpl.endNode();
            // 56 leaves the modifier to the caller, and 384 in the flags keeps that modifier from
            // being compared.
            LabeledRow(f2, stateHolder2, ChainAssetUtils.paddingHorizontalVerticalDefault(modifier3, 0.0f, 4.0f, 1), 0.0f, 0L, 0L, composerImpl, 390 | i3, 56);
            composerImpl.endNode();
            SpacerKt.Spacer(SizeModifiers.width(modifier3, 16.0f), composerImpl, 0);
            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(arrangement22, UiStyleHelper.VERTICAL_BOTTOM, composerImpl, 48);
            int iHashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3C4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicyA2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapM4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.setCompositeKeyHash(iHashCode4, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3C4, ComposeUiNode.Companion.getSetModifier());
            LabeledRow(f3, stateHolder2, ChainAssetUtils.paddingHorizontalVerticalDefault(modifier3, 0.0f, 6.0f, 1), 0.0f, 0L, 0L, composerImpl, 390 | i3, 56);
            LabeledRow(f4, stateHolder2, ChainAssetUtils.paddingHorizontalVerticalDefault(modifier3, 0.0f, 4.0f, 1), 0.0f, 0L, 0L, composerImpl, 390 | i3, 56);
            // Closes the right-hand column and then the outer row that was opened first.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopelTX = composerImpl.endRestartGroup();
        if (scopeUpdateScopelTX != null) {
            scopeUpdateScopelTX.updateScope(new ThemeSwatchesBlock(stateHolder2, f, fk, f2, f3, f4, i));
        }
    }

    /**
     * Emits a full-width column of i ModalSheet items that all render content through a remembered
     * wrapper. Bit 2 of i3 defaults the modifier to Modifier.Companion. An i of zero or less
     * leaves the column empty.
     */
    public static final void RepeatedDots(int i, Modifier modifier3, ComposableLambda content, Composer composer, int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(82945144);
        int i5 = i3 & 2;
        int i4;
        Modifier modifier3C;
        if (i5 != 0) {
            i4 = i2 | 48;
            modifier3C = modifier3;
        } else {
            modifier3C = modifier3;
            i4 = i2 | (composerImpl.changed((Object) modifier3C) ? 32 : 16);
        }
        // 147 selects bit 0 and the low bit of slots 0 to 2; only the modifier is compared here,
        // so the flags for i and content come from the caller unchanged.
        if (composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if (i5 != 0) {
                modifier3C = Modifier.Companion;
            }
            Modifier modifier3D = SizeKt.fillMaxWidth(modifier3C, 1.0f);
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3C2 = ComposedModifierKt.materializeModifier(composerImpl, modifier3D);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifier3C2, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(593246993);
            for (int i6 = 0; i6 < i; i6++) {
                Object compositionLocalKey = ModalSheet.INSTANCE;
                // Items differ only in their ListCellPosition; for three items they receive of(3,
                // 0), of(3, 1) and of(3, 2).
                ModalSheet.Item(null, null, 0L, ListCellPosition.of(i, i6), null, null, null, ComposableLambdaKt.rememberComposableLambda(-651006494, true, new LambdaWrapper(content, (byte) 1), composerImpl, 54), composerImpl, 12582912, 119);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopelTX = composerImpl.endRestartGroup();
        if (scopeUpdateScopelTX != null) {
            scopeUpdateScopelTX.updateScope(new RepeatedDotsBlock(i, modifier3C, content, i2, i3));
        }
    }

    /**
     * Reduces the long from a.k(b) to a comparison with zero through ApduOptions.compare; b is
     * null-checked first.
     */
    public static int compareValue(ComparableTimeMark a, ComparableTimeMark b) {
        b.getClass();
        long difference = a.k(b);
        return ApduOptions.compare(difference, 0L);
    }

    /**
     * The inputs are fully read into the scratch product before z is written, so z may be the same
     * array as x or y.
     */
    public static void multiplyField(int[] x, int[] y, int[] z) {
        int[] wide = new int[10];
        ZipFieldComposeUtils.multiplyLimbs(x, y, wide);
        reduceWide(wide, z);
    }

    public static void normalizeField(int[] x, int[] y, int[] z) {
        // Accumulates x and y into the ten-limb z through multiplyAddLimbs. If that reports a
        // carry, or z[9] is all ones and z is at least ORDER_LIMBS, NEG_ORDER_LIMBS is added over
        // the low seven limbs and any carry goes to incrementNatFrom from limb 7.
        if ((ZipFieldComposeUtils.multiplyAddLimbs(x, y, z) != 0 || z[9] == -1 && NatAndCodecUtils.isGreaterOrEqualNat(10, z, ORDER_LIMBS)) && NatAndCodecUtils.addInPlace(7, NEG_ORDER_LIMBS, z) != 0) {
            NatAndCodecUtils.incrementNatFrom(z, 10, 7);
        }
    }

    // Folds the upper five limbs of a ten-limb value back into five limbs modulo PRIME_LIMBS.
    public static void reduceWide(int[] wide, int[] z) {
        // Limbs are read as unsigned; masking with 0xFFFFFFFFL stops sign extension of limbs whose
        // top bit is set.
        long w5 = wide[5] & 0xFFFFFFFFL;
        // Each upper limb wide[5+k] is folded in twice: multiplied by 21389 at limb k and added
        // once at limb k+1, so w5 also joins c1, w6 joins c2, and so on.
        long c0 = 21389L * w5 + (wide[0] & 0xFFFFFFFFL);
        int z0 = z[0] = (int) c0;
        long w6 = wide[6] & 0xFFFFFFFFL;
        // Each step stays far inside 64 bits: 21389 times a 32-bit limb is below 2^47, and the
        // three further 32-bit terms add little.
        long c1 = 21389L * w6 + w5 + (wide[1] & 0xFFFFFFFFL) + (c0 >>> 32);
        int z1 = z[1] = (int) c1;
        long w7 = wide[7] & 0xFFFFFFFFL;
        long c2 = 21389L * w7 + w6 + (wide[2] & 0xFFFFFFFFL) + (c1 >>> 32);
        int z2 = z[2] = (int) c2;
        long w8 = wide[8] & 0xFFFFFFFFL;
        long c3 = 21389L * w8 + w7 + (wide[3] & 0xFFFFFFFFL) + (c2 >>> 32);
        int z3 = z[3] = (int) c3;
        long w9 = wide[9] & 0xFFFFFFFFL;
        long c4 = 21389L * w9 + w8 + (wide[4] & 0xFFFFFFFFL) + (c3 >>> 32);
        z[4] = (int) c4;
        // What spills above limb 4, the last carry plus w9, which had no limb k+1 to join, is
        // folded a second time the same way.
        long top = (c4 >>> 32) + w9;
        long topLow = top & 0xFFFFFFFFL;
        long d0 = 21389L * topLow + (z0 & 0xFFFFFFFFL);
        z[0] = (int) d0;
        long topHigh = top >>> 32;
        long d1 = 21389L * topHigh + topLow + (z1 & 0xFFFFFFFFL) + (d0 >>> 32);
        z[1] = (int) d1;
        long d2 = topHigh + (z2 & 0xFFFFFFFFL) + (d1 >>> 32);
        z[2] = (int) d2;
        // From limb 3 upward only the carry is left; if it leaves limb 3, incrementNatRange
        // carries it on into limb 4.
        long d3 = (d2 >>> 32) + (z3 & 0xFFFFFFFFL);
        z[3] = (int) d3;
        // A nonzero result from incrementNatRange, or a value that reaches PRIME_LIMBS, gets one
        // final correction with 21389.
        if ((d3 >>> 32 == 0L ? 0 : NatAndCodecUtils.incrementNatRange(z, 5, 4)) == 0 && (z[4] != -1 || !ZipFieldComposeUtils.isGreaterOrEqual(z, PRIME_LIMBS))) {
            return;
        }
        NatAndCodecUtils.addWordWithCarry(z, 5, 21389);
    }

    /**
     * Folds a word y lying just above the five limbs back into x, using reduceWide's pattern:
     * 21389·y at limb 0 and y at limb 1. For example, y = 1 adds 21389 to x[0] and 1 to x[1]. With
     * y = 0 only the range check runs.
     */
    public static void mulSmall(int[] x, int y) {
        if (y != 0) {
            long yy = y & 0xFFFFFFFFL;
            long c0 = 21389L * yy + (x[0] & 0xFFFFFFFFL);
            x[0] = (int) c0;
            long c1 = yy + (x[1] & 0xFFFFFFFFL) + (c0 >>> 32);
            x[1] = (int) c1;
            long c2 = (c1 >>> 32) + (0xFFFFFFFFL & x[2]);
            x[2] = (int) c2;
            // A carry out of all five limbs gets the 21389 correction and returns at once, without
            // the range check.
            if ((c2 >>> 32 != 0L ? NatAndCodecUtils.incrementNatRange(x, 5, 3) : 0) != 0) {
                NatAndCodecUtils.addWordWithCarry(x, 5, 21389);
                return;
            }
        }
        if (x[4] != -1 || !ZipFieldComposeUtils.isGreaterOrEqual(x, PRIME_LIMBS)) {
            return;
        }
        NatAndCodecUtils.addWordWithCarry(x, 5, 21389);
    }

    /**
     * Remembers one TextLayoutFactory per call site and rebuilds it only when the resolver, the
     * Density or the LayoutDirection (compared by ordinal) read from LocalConfigs changes, or when
     * nothing is stored yet.
     */
    public static final TextLayoutFactory rememberContentArgs(Composer composer) {
        ProvidableCompositionLocal compositionLocalKey = LocalConfigs.localResolver;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        i77 objK = (i77) composerImpl.consume(compositionLocalKey);
        Density objK2 = (Density) composerImpl.consume(LocalConfigs.localCurrency);
        LayoutDirection objK3 = (LayoutDirection) composerImpl.consume(LocalConfigs.localLayoutContext);
        boolean zF = composerImpl.changed(objK) | composerImpl.changed(objK2) | composerImpl.changed(objK3.ordinal()) | composerImpl.changed(8);
        Object objM = composerImpl.rememberedValue();
        if (zF || objM == SentinelHolder.unsetSentinel) {
            objM = new TextLayoutFactory(objK, objK2, objK3);
            composerImpl.updateRememberedValue(objM);
        }
        return (TextLayoutFactory) objM;
    }

    public static void squareField(int[] x, int[] z) {
        int[] wide = new int[10];
        ZipFieldComposeUtils.squareLimbs(x, wide);
        reduceWide(wide, z);
    }

    /**
     * Squares x into z, then keeps squaring z; times = 3 gives one squaring before the loop and
     * two more as times drops to 2 and 1. Any times of 1 or less still gives one squaring.
     */
    public static void powSquare(int times, int[] x, int[] z) {
        int[] wide = new int[10];
        ZipFieldComposeUtils.squareLimbs(x, wide);
        reduceWide(wide, z);
        while (true) {
            times--;
            if (times <= 0) {
                return;
            }
            ZipFieldComposeUtils.squareLimbs(z, wide);
            reduceWide(wide, z);
        }
    }

    /**
     * When subtractLimbs reports a borrow, subtractWordWithBorrow with 21389 corrects z; otherwise
     * the plain difference stands.
     */
    public static void subtractField(int[] x, int[] y, int[] z) {
        if (ZipFieldComposeUtils.subtractLimbs(x, y, z) != 0) {
            NatAndCodecUtils.subtractWordWithBorrow(z, 5, 21389);
        }
    }

    /**
     * Shifts x left by one bit into z through shiftLeft1, and applies the 21389 correction when
     * shiftLeft1 returns nonzero or z reaches PRIME_LIMBS.
     */
    public static void finalizeField(int[] x, int[] z) {
        if (NatAndCodecUtils.shiftLeft1(5, 0, x, z) == 0 && (z[4] != -1 || !ZipFieldComposeUtils.isGreaterOrEqual(z, PRIME_LIMBS))) {
            return;
        }
        NatAndCodecUtils.addWordWithCarry(z, 5, 21389);
    }
}

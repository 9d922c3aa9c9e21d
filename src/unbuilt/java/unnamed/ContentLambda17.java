/*
 * Composable content lambda with two variants that share a flag and two callbacks. Variant 0 emits
 * a vertically scrolling, full-width column node. That node holds a ModalSheet, whose content is a
 * remembered ComposableBlock built from the same flag and callbacks with variant 1, and a 16-unit
 * spacer follows it. Any other variant depends on the flag: when it is true, it emits a row of two
 * PriceChangeLabel items spaced 8 apart, wired to onSecondary and onPrimary; when it is false, it
 * emits one TextActionButton wired to onPrimary. Both variants skip their work when the composer
 * says nothing needs executing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentLambda17 implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean flag;

    public ContentLambda17(boolean z, Function0 function0, Function0 function02, byte b) {
        this.variant = b;
        this.flag = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    public final byte variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The node constructor is fetched up front for both variants, but createNode uses it only
        // while the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean flag = this.flag;
        // Variant 0 builds the scrolling column; every other byte value falls to the default
        // branch.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the Integer argument throws NullPointerException if it is null.
                int iIntValue = (Integer) obj2;
                // changed is false only when the low two bits equal 2: a mask of 2 or 6 gives
                // false, while 0, 1 or 3 gives true. Bit 0 goes on as the forced argument.
                boolean changed = (iIntValue & 3) != 2;
                int forced = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    // verticalScroll is applied before fillMaxWidth, and the scroll state starts
                    // at offset 0 and is remembered across recompositions.
                    Modifier modifier3T = SizeKt.fillMaxWidth(ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 1.0F);
                    MeasurePolicy vpbVarB = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    // The long composite key hash is folded to an int with Long.hashCode and then
                    // stored on the node below.
                    int i = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3F = ComposedModifierKt.materializeModifier(composerImpl, modifier3T);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startNode();
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters apply the measure policy, composition locals, key hash and
                    // modifier to the node just created or reused, so they have to come after
                    // startNode.
                    BinaryUtils.setValue(composerImpl, vpbVarB, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValue(composerImpl, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValue(composerImpl, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValue(composerImpl, modifier3F, ComposeUiNode.Companion.getSetModifier());
                    // The sheet content is a remembered composable lambda that wraps a
                    // ComposableBlock built with variant 1, so it carries this lambda's flag and
                    // both callbacks into the sheet.
                    ModalSheet.render(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1868665985, true, new ComposableBlock(flag, this.onPrimary, this.onSecondary, (byte) 1), composerImpl, 54), composerImpl, 12582912, 127);
                    // Adds a spacer 16 units in size after the sheet, using the plain Modifier.
                    Errors.addSpacer(modifierCompanion, 16.0F, composerImpl, true);
                } else {
                    // When nothing needs executing, the whole group is skipped and its previous
                    // output stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean changed2 = (iIntValue2 & 3) != 2;
                int forced2 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, forced2)) {
                    Function0 onPrimary = this.onPrimary;
                    // flag chooses between the two-label row and the single button. Each choice
                    // sits in its own replace group with a distinct key, so changing flag replaces
                    // the content instead of reusing it.
                    if (flag) {
                        composerImpl2.startReplaceGroup(1202036551);
                        // Row children are spaced 8 apart and aligned to the top.
                        MeasurePolicy vpbVarA = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composerImpl2, 6);
                        int iIntValue3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapM2 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier modifier3F2 = ComposedModifierKt.materializeModifier(composerImpl2, modifierCompanion);
                        SettingsDefaults2.DEFAULT_SETTING.getClass();
                        composerImpl2.startNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        BinaryUtils.setValue(composerImpl2, vpbVarA, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BinaryUtils.setValue(composerImpl2, persistentHashMapM2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BinaryUtils.setValue(composerImpl2, iIntValue3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BinaryUtils.setUnitValue(composerImpl2);
                        BinaryUtils.setValue(composerImpl2, modifier3F2, ComposeUiNode.Companion.getSetModifier());
                        // Each label takes two colours read from the ThemeDefaults.defaultStyle
                        // local. The first label uses the tertiary content and container surface
                        // colours and calls onSecondary; the second uses the primary and secondary
                        // accent colours and calls onPrimary.
                        ThemeLocal themeDefaults = ThemeDefaults.defaultStyle;
                        PositionScreens.PriceChangeLabel(2131231238, ((AppColors) composerImpl2.consume(themeDefaults)).contentColors.tertiary(), ((AppColors) composerImpl2.consume(themeDefaults)).surfaceColors.container(), this.onSecondary, composerImpl2, 0);
                        PositionScreens.PriceChangeLabel(2131231260, ((AppColors) composerImpl2.consume(themeDefaults)).accentColors.primary(), ((AppColors) composerImpl2.consume(themeDefaults)).accentColors.secondary(), onPrimary, composerImpl2, 0);
                        // endNode closes the row node started above, and it must come before the
                        // replace group ends.
                        composerImpl2.endNode();
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(1202784581);
                        // The button text comes from a string resource, and only onPrimary is
                        // wired to the button on this path.
                        TextActionButton.render(null, UtilHelpers.stringResource(composerImpl2, 2131952890), FlowValueKt.currentStyle(composerImpl2), null, false, false, null, onPrimary, composerImpl2, 0, 121);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

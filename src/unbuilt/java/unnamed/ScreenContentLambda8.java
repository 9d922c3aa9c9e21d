/*
 * A three-argument Compose lambda whose variant byte selects one of two bodies, both scaled by
 * padding. Variant 0 takes a String and draws it, centred in a box that fills the available size,
 * using the theme's mono style and primary colour. Any other variant takes a ColumnScope and lays
 * out four ColumnLayout groups separated by spacers, fed ContentLambda variants 0 to 9 that share
 * the same padding. Both bodies first test the changed flags, then either emit their layout node
 * the same way or skip to the group end, and invoke returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda8 implements Function3 {
    public final byte variant;
    public final float padding;

    public ScreenContentLambda8(float padding, byte variant) {
        this.variant = variant;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changedBits) {
        switch (variant) {
            case 0: {
                String text = (String) value;
                Composer comp = (Composer) composer;
                int changed = (Integer) changedBits;
                // getClass() throws NullPointerException for a null text before any composition
                // work.
                text.getClass();
                // When bits 1 and 2 of changed (mask 6) carry no answer, the composer is asked
                // whether text changed, adding 4 if it did and 2 if not; changed 0 with an
                // unchanged text gives mask2 2.
                int mask2 = (changed & 6) == 0 ? changed | (((ComposerImpl) comp).changed(text) ? 4 : 2) : changed;
                // The flag is false only when the bits under mask 19 equal exactly 18, as with
                // mask2 18; mask2 2 gives true.
                boolean skippable = (mask2 & 19) != 18;
                int mask1 = mask2 & 1;

                ComposerImpl comp1 = (ComposerImpl) comp;
                // shouldExecute decides from that flag and bit 0 of changed whether the body runs
                // or the group is skipped.
                if (comp1.shouldExecute(skippable, mask1)) {

                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is handed to the node.
                    int origInt = Long.hashCode(comp1.getCompositeKeyHashCode());
                    CompositionLocalMap compContext = comp1.getCurrentCompositionLocalMap();
                    Modifier composeModifier = ComposedModifierKt.materializeModifier(comp1, fillModifier);
                    Object defaultImpl = SettingsDefaults2.DEFAULT_SETTING;
                    comp1.startRestartGroup();
                    // On first composition the node is created with LayoutNodes.NODE_CONSTRUCTOR;
                    // on recomposition the existing node is reused.
                    if (comp1.getInserting()) {
                        comp1.startReplaceGroup(LayoutNodes.NODE_CONSTRUCTOR);
                    } else {
                        comp1.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are each passed to
                    // setValueIfChanged with the matching ComposeUiNode setter.
                    BinaryUtils.setValueIfChanged(comp1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(comp1, compContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(comp1, origInt, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(comp1);
                    BinaryUtils.setValueIfChanged(comp1, composeModifier, ComposeUiNode.Companion.getSetModifier());

                    TypographyStyles typoStyles = (TypographyStyles) comp1.consume(AppTheme.localTypography);
                    TextStyle baseMono = typoStyles.mono;
                    // Both values scale linearly with padding: padding 1.5 passes 24 and 18 to
                    // toSp, padding 1 passes 16 and 12.
                    long sp16 = ColorUtils3.toSp(4294967296L, padding * 16.0F);
                    long sp12 = ColorUtils3.toSp(4294967296L, padding * 12.0F);
                    // Copies the theme's mono style with the two padding-scaled values.
                    TextStyle textStyle = TextStyle.copy(baseMono, 0L, sp12, null, null, 0L, sp16, null, null, 0, 16646141 /* mask */);

                    // The colour is the primary entry of the theme read through the
                    // ThemeDefaults.defaultStyle local.
                    AppColors theme = (AppColors) comp1.consume(ThemeDefaults.defaultStyle);
                    ColorValue colorValue = theme.colors.primary;

                    // Only the text's bits of the dirty flags, mask 14, are forwarded to Text.
                    TextComponent.Text(text, null, colorValue, null, 0L, null, null, 0L, null, 0L, 1, false, 1, 0, null, textStyle, comp1, mask2 & 14, 24960, 110586);

                    comp1.endRestartGroup(true);
                } else {
                    comp1.skipToGroupEnd();
                }
                break;
            }
            default:
            {
                ColumnScope scope = (ColumnScope) value;
                Composer comp = (Composer) composer;
                int changed = (Integer) changedBits;
                scope.getClass();
                // Only bits 0 and 4 of changed matter here: the flag is false only for 16, so
                // changed 16 gives false while 17 or 0 give true.
                int mask2 = changed & 17;
                boolean skippable2 = mask2 != 16;
                int mask1 = changed & 1;
                ComposerImpl comp1 = (ComposerImpl) comp;
                if (comp1.shouldExecute(skippable2, mask1)) {
                    Modifier firstElement = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AlignmentCenter.DEFAULT, Alignment.Companion.getStart(), comp1, 0);
                    int origInt = Long.hashCode(comp1.getCompositeKeyHashCode());
                    CompositionLocalMap compContext = comp1.getCurrentCompositionLocalMap();
                    // Emits the column node the same way as the text branch, starting from a bare
                    // Modifier.
                    Modifier composeModifier = ComposedModifierKt.materializeModifier(comp1, firstElement);
                    Object defaultImpl = SettingsDefaults2.DEFAULT_SETTING;
                    comp1.startRestartGroup();
                    if (comp1.getInserting()) {
                        comp1.startReplaceGroup(LayoutNodes.NODE_CONSTRUCTOR);
                    } else {
                        comp1.useNode();
                    }
                    BinaryUtils.setValueIfChanged(comp1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(comp1, compContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(comp1, origInt, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(comp1);
                    BinaryUtils.setValueIfChanged(comp1, composeModifier, ComposeUiNode.Companion.getSetModifier());

                    // Each ContentLambda is wrapped by rememberComposableLambda under a fixed key,
                    // so the same wrapper is kept across recompositions while the lambda passed in
                    // is updated.
                    Function3 col1Measure = new ContentLambda(padding, (byte) 0);
                    Function3 col1Content = new ContentLambda(padding, (byte) 1);
                    LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(1311491090, true, col1Measure, comp1, 54), ComposableLambdaKt.rememberComposableLambda(-561722447, true, col1Content, comp1, 54), null, null, null, comp1, 54, 60);

                    // A spacer call sits between each pair of columns, three in all.
                    SpacerHelper.spacer(null, comp1, 1);

                    Function3 col2Measure = new ContentLambda(padding, (byte) 2);
                    Function3 col2Content = new ContentLambda(padding, (byte) 3);
                    LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(1572843465, true, col2Measure, comp1, 54), ComposableLambdaKt.rememberComposableLambda(1005931432, true, col2Content, comp1, 54), null, null, null, comp1, 54, 60);

                    SpacerHelper.spacer(null, comp1, 1);

                    Function3 col3Measure = new ContentLambda(padding, (byte) 4);
                    Function3 col3Content = new ContentLambda(padding, (byte) 5);
                    Function3 col3Footer = new ContentLambda(padding, (byte) 6);
                    // Columns three and four get a third ContentLambda and pass 438 and 56 instead
                    // of the 54 and 60 used by the first two.
                    LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(-1169036470, true, col3Measure, comp1, 54), ComposableLambdaKt.rememberComposableLambda(-1735948503, true, col3Content, comp1, 54), ComposableLambdaKt.rememberComposableLambda(1992106760, true, col3Footer, comp1, 54), null, null, comp1, 438, 56);

                    SpacerHelper.spacer(null, comp1, 1);

                    Function3 col4Measure = new ContentLambda(padding, (byte) 7);
                    Function3 col4Content = new ContentLambda(padding, (byte) 8);
                    Function3 col4Footer = new ContentLambda(padding, (byte) 9);
                    LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(384050891, true, col4Measure, comp1, 54), ComposableLambdaKt.rememberComposableLambda(-182861142, true, col4Content, comp1, 54), ComposableLambdaKt.rememberComposableLambda(-749773175, true, col4Footer, comp1, 54), null, null, comp1, 438, 56);

                    comp1.endRestartGroup(true);
                } else {
                    comp1.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose content lambda for a column scope that draws one row: a text taking all spare width,
 * then an icon button. Text, colour, max lines, style and icon come from the captured fields. The
 * row is emitted as a reusable layout node. Annotated and plain text go through separate replace
 * groups, so switching between them does not reuse the other branch's slot state.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ContentLambda12 implements Function3 {
    public final Modifier $modifier;
    public final CharSequence $primary;
    public final long $primaryTextColor;
    /**
     * Narrowed to a byte by the constructor before it reaches the text composables.
     */
    public final byte $primaryTextMaxLines;
    public final TextStyle $primaryTextStyle;
    public final Painter $style;

    public ContentLambda12(Modifier modifier3, CharSequence charSequence, long j, int i, TextStyle textStyle, Painter painter) {
        this.$modifier = modifier3;
        this.$primary = charSequence;
        this.$primaryTextColor = j;
        this.$primaryTextMaxLines = (byte) i;
        this.$primaryTextStyle = textStyle;
        this.$style = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // Parameter-change bits: for intValue 16 (0x10 set, bit 0 clear) changed is false, which
        // lets shouldExecute skip. Any other pattern of those two bits forces execution.
        boolean changed = (intValue & 0x11) != 16;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            Modifier modifier3 = this.$modifier;
            float f = 1.0f;
            // Row fills the full width with 16 horizontal and 12 vertical padding; children are
            // spaced 16 apart and start-aligned.
            Modifier paddingHorizontalVertical = ChainAssetUtils.paddingHorizontalVertical(SizeKt.fillMaxWidth(modifier3, 1.0f), 16.0f, 12.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(16.0f), UiStyleHelper.HORIZONTAL_START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, paddingHorizontalVertical);
            UiNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, UiStyleHelper.COMPOSITE_KEY_HASH);
            // Measure policy, composition locals and key hash are applied before finish, and the
            // materialized modifier after it.
            NodeUpdater.finish(composerImpl);
            NodeUpdater.set(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
            CharSequence charSequence = this.$primary;
            boolean isAnnotated = charSequence instanceof AnnotatedString;
            long j = this.$primaryTextColor;
            byte i = this.$primaryTextMaxLines;
            TextStyle textStyle = this.$primaryTextStyle;
            if (isAnnotated) {
                composerImpl.startReplaceGroup(1478574031);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true, so the text takes all row width left after the icon
                // button.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
                TextKt.annotated((AnnotatedString) charSequence, weight, j, 0L, 0L, null, 0L, 0, false, i, 0, null, null, textStyle, composerImpl, 0, 0, 245752);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1478814312);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
                TextKt.plain(charSequence.toString(), weight2, j, null, 0L, null, null, 0L, null, 0L, 0, false, i, 0, null, textStyle, composerImpl, 0, 0,
                        114680);
                composerImpl.endReplaceGroup();
            }
            // Button background comes from the theme's primary background colour, read from
            // ThemeDefaults.defaultStyle.
            long background = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();
            IconWidgets.iconButton(this.$style, null, 0.0f, background, null, composerImpl, 8, 54);
            // Closes the row node opened by startReusableNode once both children have been
            // emitted.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

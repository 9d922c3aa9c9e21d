/*
 * Two composable functions built on the Compose runtime's restart-group protocol. Each starts a
 * restart group and folds per-argument change flags into a dirty mask. It skips its body when the
 * mask reports nothing changed. On exit it registers a lambda that calls the function again with
 * the same arguments for recomposition. TextToggle wraps a label lambda in a column layout that
 * also receives function0. LabeledInfoRow builds a layout node by hand and, when str3 is present,
 * adds a secondary text line.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

public abstract class ComposeUtils2 {
    /**
     * Shared zero-length stack-trace array.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public ComposeUtils2() {
    }

    public static final void TextToggle(String str, boolean z, Function0 function0, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-772556887);
        int dirty;
        // Bits 2 and 4 of i carry what the caller already knows about str. Only when both are zero
        // is changed() asked, which adds 4 if str differs and 2 if it is the same.
        if ((i & 6) == 0) {
            dirty = (impl.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= impl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= impl.changedInstance(function0) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the "same" flags 2, 16 and 128. The result equals 146 only when all
        // three arguments are unchanged and bit 0 is clear, so the body may be skipped. For
        // example, dirty 2|16|128 skips, while any "changed" flag (4, 32 or 256) runs the body.
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableContent content = ComposableLambdaKt.rememberComposableLambda(-146670583, true, new LabelLambda(z, str, (byte) 4), impl, 54);
            // The shift by 9 moves function0's flags from 128/256 to 65536/131072, the slot the
            // column layout reads for that argument.
            ComposeLayouts.ColumnLayout(PaddingModifiers.DEFAULT, content, null, null, function0, impl, ((dirty << 9) & 458752) | 54, 28);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda calls
        // TextToggle again with the original i.
        ScopeUpdateScope t = impl.endRestartGroup();
        if (t != null) {
            t.updateScope(new DialogLambda(str, z, function0, i));
        }
    }

    public static final void LabeledInfoRow(Modifier modifier2, CharSequence str, CharSequence str2, ComposeIcon composeIcon, CharSequence str3, boolean z, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(969809091);
        // Unlike TextToggle, this checks every argument with changed() whatever i holds. Each
        // argument's flag pair sits three bits above the previous one: 2/4, 16/32, 128/256,
        // 1024/2048, 8192/16384, 65536/131072.
        int dirty = (impl.changed(modifier2) ? 4 : 2) | i | (impl.changed(str) ? 32 : 16) | (impl.changed(str2) ? 256 : 128) | (impl.changed(composeIcon) ? 2048 : 1024) | (impl.changed(str3) ? 16384 : 8192) | (impl.changed(z) ? 131072 : 65536);
        // 74898 is the sum of the six "same" flags (2+16+128+1024+8192+65536), and 74899 adds bit
        // 0. The body runs unless all six arguments are unchanged and bit 0 is clear.
        if (impl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Modifier d = SizeKt.fillMaxWidth(modifier2, 1.0f);
            Alignment.Vertical alignment = ComposeKeys.ROW_ALIGNMENT;
            FillOrientation c = PathItemFactory.rowPolicy(PaddingModifiers.spacedBy(4.0f), alignment, impl, 54);
            int i2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap m = impl.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(impl, d);
            // The node must exist before setValueIfChanged writes into it. It is created on first
            // composition and reused after that. Then come the measure policy, composition locals,
            // key hash and modifier, and endNode closes it after the children.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(impl, c, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(impl, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(impl, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(impl);
            ComposeNodeUpdater.setValueIfChanged(impl, c2, ComposeUiNode.Companion.getSetModifier());
            // The flags are regrouped for the callee. Shifting right by 3 turns str, str2 and
            // composeIcon's flags into 2/4, 16/32 and 128/256, and the mask 1022 drops str3's
            // flags, which would land at 1024. Shifting right by 6 turns z's 65536/131072 into
            // 1024/2048.
            ComposeHelpers2.drawLabelValue(str, str2, composeIcon, z, impl, ((dirty >> 3) & 1022) | ((dirty >> 6) & 7168));
            // The null and non-null branches use separate replace groups, so the slot table stays
            // consistent when str3 changes between null and a value across recompositions.
            if (str3 == null) {
                impl.startReplaceGroup(-1086273225);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1086273224);
                Modifier d2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                String text = str3.toString();
                TextStyle textStyle = ((TypographyStyles) impl.consume(AppTheme.localTypography)).body2;
                // The text fills the full width, using the theme's secondary text color and the
                // body2 typography style.
                TextComponent.Text(text, d2, ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, TextAlign.Companion.values().get(5), 0L, 0, false, 0, 0, null, textStyle, impl, 48, 0, 130040);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope t = impl.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposeLambdaWrapper(modifier2, str, str2, composeIcon, str3, z, i));
        }
    }

    public ComposeUtils2(int i) {
    }
}

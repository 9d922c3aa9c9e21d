/*
 * Composable UI pieces plus a few helpers that build descriptor objects from strings, flags and
 * path nodes. showDialog puts event content into a modal sheet, and PriceSummary collects six
 * view-model flows into a wallet action button. drawLabelValue picks between a label-and-value row
 * (drawLabelValueLong) and a stacked block (drawTextBlock), which draws the value through
 * drawSingleLine with a remembered draw block tied to scroll state. Each composable opens a
 * restart group, folds per-argument change bits into its int flags, skips its body when nothing
 * changed, and registers a restart block on exit.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import java.math.BigDecimal;
import androidx.compose.foundation.layout.BoxKt;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ComposeHelpers2
{
    /**
     * One zero-length array instance, created once in the static block and shared by every reader
     * of this field.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    
    static {
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
    
    public static final void showDialog(final String s, final boolean b, final String s2, final DialogModel model, final Function1 function1, final Function0 function2, final Function0 function3, final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1571157944);
        // Each argument gets a slot three bits wide, starting at bit 1: the larger value when
        // changed or changedInstance reports a difference, the smaller when not, and the caller's
        // n is OR'd in. The three functions use changedInstance, which compares by identity
        // instead of equality.
        final int n2 = n | (composerImpl.changed(s) ? 4 : 2) | (composerImpl.changed(b) ? 32 : 16) | (composerImpl.changed(s2) ? 256 : 128) | (composerImpl.changed(model) ? 2048 : 1024)
                | (composerImpl.changedInstance(function1) ? 16384 : 8192) | (composerImpl.changedInstance(function2) ? 131072 : 65536)
                | (composerImpl.changedInstance(function3) ? 1048576 : 524288);
        // With every argument unchanged the ORs give 2|16|128|1024|8192|65536|524288 = 0x92492;
        // the mask 0x92493 keeps those bits plus bit 0, so the first argument is false only when
        // all seven are unchanged and the caller's bit 0 is clear.
        if (composerImpl.shouldExecute((0x92493 & n2) != 0x92492, n2 & 0x1)) {
            // rememberComposableLambda keeps one lambda object in the slot table and swaps in the
            // new EventsContentLambda on each pass; every other sheet argument is passed as null
            // or 0.
            ModalSheet.showModalSheet(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-348045432, true, new EventsContentLambda(function2, model, s, b, function1, function3, s2), composerImpl, 54), composerImpl, 12582912, 127);
        }
        else {
            // Nothing changed, so skipToGroupEnd keeps what the last composition emitted for this
            // group.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope stores a
        // block built from the same seven arguments and the original n rather than n2, used to
        // rerun this group by itself.
        final ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new ArgsFunction2(s, b, s2, model, function1, function2, function3, n));
        }
    }
    
    public static final void PriceSummary(final PerpsLimitViewModel perpsLimitViewModel, final Function0 function0, final Function0 function2, final Function1 function3, final Composer composer, final int n) {
        // Each getClass() call throws NullPointerException on a null argument before any
        // composition group is opened.
        perpsLimitViewModel.getClass();
        function0.getClass();
        function2.getClass();
        function3.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-279001386);
        // Four slots at bits 1, 4, 7 and 10: the view model is compared by equality, the three
        // functions by identity.
        final int n2 = n | (composerImpl.changed(perpsLimitViewModel) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function2) ? 256 : 128)
                | (composerImpl.changedInstance(function3) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each slot; all four unchanged gives 2|16|128|1024 =
        // 1170, so the body is skipped only then and only with bit 0 clear.
        if (composerImpl.shouldExecute((n2 & 0x493) != 1170, n2 & 0x1)) {
            // Six view-model flows become State objects that recompose this group when they emit;
            // the calls must keep this order on every pass because slot-table positions are
            // assigned by order.
            final MutableState collectAsState = (MutableState) SnapshotStateKt.collectAsState(perpsLimitViewModel.x, null, composerImpl, 0, 1);
            final MutableState collectAsState2 = (MutableState) SnapshotStateKt.collectAsState(perpsLimitViewModel.y, null, composerImpl, 0, 1);
            final MutableState collectAsState3 = (MutableState) SnapshotStateKt.collectAsState(perpsLimitViewModel.X, null, composerImpl, 0, 1);
            final MutableState collectAsState4 = (MutableState) SnapshotStateKt.collectAsState(perpsLimitViewModel.Y, null, composerImpl, 0, 1);
            final MutableState collectAsState5 = (MutableState) SnapshotStateKt.collectAsState(perpsLimitViewModel.Z, null, composerImpl, 0, 1);
            final MutableState collectAsState6 = (MutableState) SnapshotStateKt.collectAsState(perpsLimitViewModel.v1, null, composerImpl, 0, 1);
            final BigDecimal bigDecimal = (BigDecimal)collectAsState.getValue();
            String str;
            // A null price becomes the placeholder "—", so the formatted subtitle always has a
            // string to insert.
            if (bigDecimal != null) {
                str = NumberFormatter.i("USD", bigDecimal);
            }
            else {
                str = "—";
            }
            // n2 & 0x1C00 isolates function3's slot, which equals 2048 when changedInstance found
            // a new instance. Example: the same function3 leaves 1024 there, so only a change of
            // the collectAsState3 state object rebuilds the callback.
            final boolean b = composerImpl.changed(collectAsState3) | (n2 & 0x1C00) == 2048;
            Object m0 = composerImpl.rememberedValue();
            // SentinelHolder.unsetSentinel marks a slot never filled, so the first composition always stores a
            // callback.
            if (b || m0 == SentinelHolder.unsetSentinel) {
                m0 = new BoundCallback(function3, collectAsState3, (byte)22);
                composerImpl.updateRememberedValue(m0);
            }
            final Function0 function4 = (Function0)m0;
            final WindowInsetsHolder.Companion weakHashMap = WindowInsetsHolder.Companion;
            final ThemeColors2 c2 = WalletUtils3.rememberInsetsState(composerImpl).c;
            final ThemeColors2 extra = WalletUtils3.rememberInsetsState(composerImpl).extraInsets;
            // The combined insets are the union of c, extraInsets and f, each read from its own
            // rememberInsetsState call and merged in two steps.
            final WindowInsets measurePolicy = WindowInsetsKt.union(c2, extra);
            final ThemeColors2 f = WalletUtils3.rememberInsetsState(composerImpl).f;
            final WindowInsets measurePolicy2 = WindowInsetsKt.union(measurePolicy, f);
            final Modifier h = LocalProvider.h(Modifier.Companion, measurePolicy2);
            final String stringResource = UtilHelpers.stringResource(composerImpl, 2131953009);
            // The subtitle nests three resources: the price string fills one format, and its
            // result plus another string fill the outer format.
            final String format = UtilHelpers.formatString(2131953082, new Object[] { UtilHelpers.formatString(2131953073, new Object[] { str }, composerImpl), UtilHelpers.stringResource(composerImpl, 2131953089) }, composerImpl);
            // ComposableContent gets the remembered callback, the view model and five of the
            // states; the third state reaches it only through that callback.
            final ComposableBody content = ComposableLambdaKt.rememberComposableLambda(313849359, true, new ComposableContent(function4, perpsLimitViewModel, collectAsState6, collectAsState2, collectAsState4, collectAsState5, collectAsState), composerImpl, 54);
            // Shifting by 6 moves function0's slot (bits 4-6) to bits 10-12 and function2's (bits
            // 7-9) to bits 13-15, the slots of WalletActionButton's fourth and fifth parameters,
            // so its skip check reuses this group's comparisons; 0x30000 fills the slot of the
            // sixth parameter, content.
            final int n11 = n2 << 6;
            WalletUtils3.WalletActionButton(h, stringResource, format, function0, function2, content, composerImpl, (n11 & 0xE000) | ((n11 & 0x1C00) | 0x30000), 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // As in showDialog, the restart block holds the four arguments and the caller's
            // original n.
            t.updateScope(new ComposeLambda8((byte)19, n, perpsLimitViewModel, function0, function2, function3));
        }
    }
    
    public static final void drawLabelValue(final CharSequence charSequence, final CharSequence charSequence2, final ComposeIcon composeIcon, final boolean b, final Composer composer, final int n) {
        // Only the value is null-checked here; charSequence and composeIcon are not, and the icon
        // is tested for null before use in drawLabelValueLong.
        charSequence2.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1813962635);
        int n2 = n;
        // A slot is computed here only when the caller left it at 0; a nonzero slot from the
        // caller already says whether that argument changed. Bit 0x8 (0x40 for the second slot)
        // switches the test from equality to identity.
        if ((n & 0x6) == 0x0) {
            int n3;
            if ((n & 0x8) == 0x0 ? composerImpl.changed(charSequence) : composerImpl.changedInstance(charSequence)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n2 = (n | n3);
        }
        int n4 = n2;
        if ((n & 0x30) == 0x0) {
            int n5;
            if ((n & 0x40) == 0x0 ? composerImpl.changed(charSequence2) : composerImpl.changedInstance(charSequence2)) {
                n5 = 32;
            }
            else {
                n5 = 16;
            }
            n4 = (n2 | n5);
        }
        int n6 = n4;
        if ((n & 0x180) == 0x0) {
            int n7;
            if (composerImpl.changed(composeIcon)) {
                n7 = 256;
            }
            else {
                n7 = 128;
            }
            n6 = (n4 | n7);
        }
        int n8 = n6;
        if ((n & 0xC00) == 0x0) {
            int n9;
            if (composerImpl.changed(b)) {
                n9 = 2048;
            }
            else {
                n9 = 1024;
            }
            n8 = (n6 | n9);
        }
        final int n10 = n8;
        // Same skip rule over four slots: all unchanged gives 1170 under the 0x493 mask.
        if (composerImpl.shouldExecute((n10 & 0x493) != 1170, n10 & 0x1)) {
            // Long values get their own block, short ones share a row with the label
            if (charSequence2.length() > 24) {
                // Each branch has its own replace-group key, so switching branches discards the
                // other branch's content instead of reusing it.
                composerImpl.startReplaceGroup(482490838);
                // 0x7E keeps bits 1-6, the two text slots, which sit at the same positions in
                // drawTextBlock.
                drawTextBlock(charSequence, charSequence2, composerImpl, n10 & 0x7E);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(482595060);
                // 0x1FFE passes all four slots (bits 1-12) at the same positions and drops bit 0.
                drawLabelValueLong(charSequence, charSequence2, composeIcon, b, composerImpl, n10 & 0x1FFE);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // The restart block gets the caller's n and tag 0; drawLabelValueLong builds the same
            // updater with tag 1.
            t.updateScope(new LabelValueUpdater(charSequence, charSequence2, composeIcon, b, n, (byte)0));
        }
    }
    
    public static final void drawLabelValueLong(final CharSequence charSequence, final CharSequence charSequence2, final ComposeIcon composeIcon, final boolean b, final Composer composer, final int n) {
        charSequence2.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-1897702905);
        // Same slot rules as drawLabelValue: a nonzero slot from the caller wins, otherwise
        // equality, or identity when bit 0x8 or 0x40 is set, decides.
        int n2;
        if ((n & 0x6) == 0x0) {
            int n3;
            if ((n & 0x8) == 0x0 ? composerImpl.changed(charSequence) : composerImpl.changedInstance(charSequence)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n2 = (n3 | n);
        }
        else {
            n2 = n;
        }
        int n4 = n2;
        if ((n & 0x30) == 0x0) {
            int n5;
            if ((n & 0x40) == 0x0 ? composerImpl.changed(charSequence2) : composerImpl.changedInstance(charSequence2)) {
                n5 = 32;
            }
            else {
                n5 = 16;
            }
            n4 = (n2 | n5);
        }
        int n6 = n4;
        if ((n & 0x180) == 0x0) {
            int n7;
            if (composerImpl.changed(composeIcon)) {
                n7 = 256;
            }
            else {
                n7 = 128;
            }
            n6 = (n4 | n7);
        }
        int n8 = n6;
        if ((n & 0xC00) == 0x0) {
            int n9;
            if (composerImpl.changed(b)) {
                n9 = 2048;
            }
            else {
                n9 = 1024;
            }
            n8 = (n6 | n9);
        }
        final int n10 = n8;
        if (composerImpl.shouldExecute((n10 & 0x493) != 1170, n10 & 0x1)) {
            final Modifier.Companion companion = Modifier.Companion;
            // The row fills the full width and aligns its children with UiStyleHelper.X; its
            // layout node is opened directly below instead of through a Row call.
            final Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            final Alignment.Vertical alignment = UiStyleHelper.X;
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(AlignmentCenter.a, alignment, composerImpl, 48);
            // The composite key hash, local map and materialized modifier are read before the node
            // opens and written into it right after createNode or useNode.
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            final boolean inserting = composerImpl.getInserting();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created from ComposeUiNode's constructor; on later
            // passes useNode picks up the existing one. nodeFactory is reused for the inner box.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final ComposeSetterKey x3 = UiStyleHelper.x3;
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, x3);
            final ComposeSetterKey w3 = UiStyleHelper.w3;
            BinaryUtils.setValueIfChanged(composerImpl, localMap, w3);
            final Integer value = hashCode;
            final ComposeSetterKey y3 = UiStyleHelper.y3;
            BinaryUtils.setValueIfChanged(composerImpl, value, y3);
            // The measure policy, locals and key hash are set before reconcile runs; the modifier
            // is set after it.
            BinaryUtils.reconcile(composerImpl);
            final ComposeSetterKey v3 = UiStyleHelper.v3;
            BinaryUtils.setValueIfChanged(composerImpl, composedModifier, v3);
            final String string = charSequence.toString();
            final ProvidableCompositionLocal typographyLocal = AppTheme.localTypography;
            final TextStyle body1 = ((TypographyStyles) composerImpl.consume(typographyLocal)).body1;
            final ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            // The label uses the secondary color and body1; the value further down uses primary
            // and label1.
            TextComponent.text(string, null, ((AppColors) composerImpl.consume(themeLocal)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, body1, composerImpl, 0, 24576, 114682);
            // With b set the icon sits right after the label; without b it is drawn next to the
            // value instead, so a non-null icon appears once either way.
            if (b && composeIcon != null) {
                composerImpl.startReplaceGroup(-1737481820);
                final Modifier paddingFourSidesDefault = ChainAssetUtils.paddingFourSidesDefault(companion, 5.0f, 3.0f, 0.0f, 0.0f, 12);
                final String url = composeIcon.url;
                final long packArgb = ColorKt2.packArgb(composeIcon.tintColor);
                GeneralUtils.imageFromModel(url, paddingFourSidesDefault, null, null, null, 16.0f, null, null, null, null, null, new TintFilter(packArgb, 5), composerImpl, 12582912, 0, 114554);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1737261441);
                // An empty group still marks the no-icon case with its own key, so a change
                // between the two cases replaces the content.
                composerImpl.endReplaceGroup();
            }
            // A filled weight-1 spacer takes all remaining width, pushing whatever follows to the
            // row's end.
            NullableSerializer.Spacer(composerImpl, new LayoutWeightElement(1.0f, true));
            // When b is true the value text is not drawn; a box 20 high at 70% width is filled by
            // drawParticles in the primary text color instead.
            if (b) {
                composerImpl.startReplaceGroup(-1737177462);
                final Modifier d2 = SizeModifiers.fillMaxWidth(SizeModifiers.height(companion, 20.0f), 0.7f);
                final MeasurePolicy c2 = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.d, false);
                final int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap m2 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier f2 = ComposedModifierKt.materializeModifier(composerImpl, d2);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                }
                else {
                    composerImpl.useNode();
                }
                BinaryUtils.setValueIfChanged(composerImpl, c2, x3);
                BinaryUtils.setValueIfChanged(composerImpl, m2, w3);
                NodeKeyHelper.v(hashCode2, composerImpl, y3, composerImpl);
                BinaryUtils.setValueIfChanged(composerImpl, f2, v3);
                FieldMathUtils.drawParticles(SizeModifiers.fillMaxSize(companion, 1.0f), 1200, 0.0f, ((AppColors) composerImpl.consume(themeLocal)).textColors.primary(), null, 0, 0, 0, 0.0f, 0.0f, 0, 4.0f, 0.0f, composerImpl, 54, 48, 6132);
                // Closes the inner box node; the row node opened above is closed by the final
                // endNode.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1736736115);
                if (composeIcon == null) {
                    composerImpl.startReplaceGroup(-1736718880);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(-1736718879);
                    final Modifier paddingFourSidesDefault2 = ChainAssetUtils.paddingFourSidesDefault(companion, 0.0f, 1.0f, 4.0f, 0.0f, 9);
                    final String url2 = composeIcon.url;
                    final long packArgb2 = ColorKt2.packArgb(composeIcon.tintColor);
                    GeneralUtils.imageFromModel(url2, paddingFourSidesDefault2, null, null, null, 16.0f, null, null, null, null, null, new TintFilter(packArgb2, 5), composerImpl, 12583296, 0, 114554);
                    composerImpl.endReplaceGroup();
                }
                final String string2 = charSequence2.toString();
                final TextStyle label1 = ((TypographyStyles) composerImpl.consume(typographyLocal)).label1;
                TextComponent.text(string2, null, ((AppColors) composerImpl.consume(themeLocal)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label1, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node whichever branch ran; each branch has already closed its own
            // groups.
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new LabelValueUpdater(charSequence, charSequence2, composeIcon, b, n, (byte)1));
        }
    }
    
    public static final void drawTextBlock(final CharSequence charSequence, final CharSequence charSequence2, final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1930630032);
        int n2 = n;
        if ((n & 0x6) == 0x0) {
            int n3;
            if ((n & 0x8) == 0x0 ? composerImpl.changed(charSequence) : composerImpl.changedInstance(charSequence)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n2 = (n | n3);
        }
        int n4 = n2;
        if ((n & 0x30) == 0x0) {
            int n5;
            if ((n & 0x40) == 0x0 ? composerImpl.changed(charSequence2) : composerImpl.changedInstance(charSequence2)) {
                n5 = 32;
            }
            else {
                n5 = 16;
            }
            n4 = (n2 | n5);
        }
        // Two slots: both unchanged gives 2|16 = 0x12, and the 0x13 mask adds bit 0.
        if (composerImpl.shouldExecute((n4 & 0x13) != 0x12, n4 & 0x1)) {
            final String string = charSequence.toString();
            final TextStyle body1 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
            // The label comes first, then the value on its own; the value is passed with flags 0,
            // so drawSingleLine runs its own comparison.
            TextComponent.text(string, null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, body1, composerImpl, 0, 24576, 114682);
            drawSingleLine(charSequence2.toString(), composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new SwitchFunction2Wrapper(charSequence, charSequence2, n, (byte)24));
        }
    }
    
    public static final void drawSingleLine(final String str, final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(454365345);
        // Unlike the other composables, the change test here always runs, whatever the caller's
        // bits in n.
        final int n2 = (composerImpl.changed(str) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            // Blank text draws nothing. The restart group is ended and a restart block registered
            // here because the return skips the shared ending below, which keeps the group started
            // above closed exactly once.
            if (StringsKt.isBlank(str)) {
                final ScopeUpdateScope t = composerImpl.endRestartGroup();
                if (t != null) {
                    t.updateScope(new ComposableLambda4(str, n, (byte)25));
                    return;
                }
                return;
            }
            // The size comes from the Density with 16f, and the color is the theme's c.d; both
            // feed the remembered draw block.
            final float sizePx = ((Density)composerImpl.consume(LocalConfigs.h)).h0(16.0f);
            final ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            final long color = ((AppTheme)composerImpl.consume(themeLocal)).c.d;
            final ScrollableStateImpl scrollState = ScrollModifiers.m(composerImpl);
            final Modifier d = SizeModifiers.fillMaxWidth(SizeModifiers.minHeight(Modifier.Companion, 0.0f, 1), 1.0f);
            d.getClass();
            final Modifier f = Codecs.f(NestedScrollModifierKt.nestedScroll(d, AppUtils.rememberNestedScrollInteropConnection(composerImpl), null));
            // The non-short-circuit | makes all three changed() calls run on every pass, keeping
            // their slot reads in a fixed order; any change rebuilds the FadeDrawBlock.
            final boolean changed = composerImpl.changed(color) | composerImpl.changed(sizePx) | composerImpl.changed(scrollState);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == SentinelHolder.unsetSentinel) {
                remembered = new FadeDrawBlock(color, sizePx, scrollState);
                composerImpl.updateRememberedValue(remembered);
            }
            // The draw block is attached through onCompletion on top of the nested-scroll
            // modifier, and the same scroll state is handed to ScrollModifiers.o, so drawing and
            // scrolling share one ScrollableStateImpl.
            final Modifier o = ScrollModifiers.o(ComposeSectionBuilders.onCompletion(f, (Function1)remembered), scrollState, 14);
            final TextStyle label1 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
            // n2 & 0xE forwards only str's slot, which is also the first parameter slot of
            // TextComponent.text.
            TextComponent.text(str, o, ((AppColors) composerImpl.consume(themeLocal)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label1, composerImpl, n2 & 0xE, 0, 131064);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposableLambda4(str, n, (byte)26));
        }
    }
    
    public static ee3 parseClassId(final String s, final boolean b) {
        s.getClass();
        // length stops at the first backtick, or at the string's end when there is none, and is
        // handed to StringsKt.Y along with "/".
        final int backtick = StringsKt.indexOf(s, '`', 0, false);
        int length;
        if (backtick == -1) {
            length = s.length();
        }
        else {
            length = backtick;
        }
        int slash = StringsKt.Y(length, s, 4, "/");
        String packageName = "";
        String relativeName;
        // A result of -1 means no package: the whole string, with backticks removed, is the
        // relative name, and the package stays empty.
        if (slash == -1) {
            relativeName = kotlin.text.StringsKt.replace(s, "`", "", false);
        }
        else {
            // Example: "kotlin/collections/List" with index 18 gives package "kotlin.collections"
            // and relative name "List"; backticks are removed only from the relative part.
            packageName = s.substring(0, slash).replace('/', '.');
            packageName.getClass();
            ++slash;
            relativeName = kotlin.text.StringsKt.replace(s.substring(slash), "`", "", false);
        }
        return new ee3(new PathNode(packageName), new PathNode(relativeName), b);
    }
    
    public static uv8 createOptions(final TypeCategory typeCategory, boolean b, TypeParam set, final int n) {
        // n is a bit set: bit 0 forces b to false, bit 1 turns b2 off, and bit 2 drops set.
        // Example: n = 0 keeps b and set and gives b2 true; n = 7 gives false, false and null.
        if ((n & 0x1) != 0x0) {
            b = false;
        }
        boolean b2;
        if ((n & 0x2) == 0x0) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        final Set set2 = null;
        if ((n & 0x4) != 0x0) {
            set = null;
        }
        Set b3;
        if (set != null) {
            // A non-null set is converted through SetUtils.b; otherwise null is passed on.
            b3 = SetUtils.b(set);
        }
        else {
            b3 = set2;
        }
        // b2 is the second constructor argument and the caller's b is the third.
        return new uv8(typeCategory, b2, b, b3, 34);
    }
    
    public static ee3 toClassId(final PathNode pathNode) {
        pathNode.getClass();
        // Both parts come from the given node: its parent, and the result of g() on its node
        // field.
        return new ee3(pathNode.getParent(), pathNode.node.g());
    }
}

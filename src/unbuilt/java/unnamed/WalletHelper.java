/*
 * Holds unrelated static helpers: Jetpack Compose composables for a wallet selection screen, a
 * pointer-history update, a least-squares polynomial fit, and helpers that parse, normalize,
 * compare and format address strings. WalletScreen reads six state sources from a PickerViewModel2
 * and picks ErrorState, WalletList or EmptyState, passing the model's retry, selectWallet and
 * continueClicked references as remembered callbacks. Each composable packs per-argument change
 * bits into an int, skips its body when shouldExecute refuses it, and registers a lambda with the
 * restart scope so Compose can run it again. The comparison helpers share normalizeAddress, which
 * falls back to plain lowercase when parsing fails.
 */
package unnamed;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import androidx.compose.foundation.layout.BoxKt;

import android.graphics.Typeface;
import androidx.compose.foundation.layout.ColumnKt;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class WalletHelper {
    public static final CsvSeparator defaultInstance = new CsvSeparator((byte) 2);

    public static final void WalletRowsPreview(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(245750281);
        // With no parameters, i != 0 is the only reason passed for running the body; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ProvidableCompositionLocal localKey = ThemeDefaults.defaultStyle;
            // Both longs come from the object provided by ThemeDefaults.defaultStyle and are
            // captured, together with stateHolder1, by every row's content lambda.
            long primary = ((AppTheme) composerImpl.consume(localKey)).c.f;
            long secondary = ((AppTheme) composerImpl.consume(localKey)).c.h;
            State stateHolder1 = AnimationStates.c(false, composerImpl, 7);

            for (int row = 0; row < 5; row++) {
                Object modalKey = ModalSheet.INSTANCE;
                ListCellPosition.Companion.getClass();
                // ListCellPosition.of(5, row) gives each of the five rows its index, 0 through 4,
                // out of a total of 5.
                ModalSheet.showModalSheet(
                    null,
                    null,
                    0L,
                    ListCellPosition.of(5, row),
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(134981161, true, new ContentLambda7(primary, secondary, stateHolder1), composerImpl, 54),
                    composerImpl,
                    12582912,
                    119
                );
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise updateScope stores the lambda Compose calls to recompose this group, built
        // here from the original flags i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HashUtil2(i));
        }
    }

    public static final void WalletCard(long l, long l1, float f, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-283626611);
        // Each argument adds two bits to the caller's flags: 4, 32 or 256 when Compose reports it
        // changed, and 2, 16 or 128 when it did not.
        int bits = i | (composerImpl.changed(l) ? 4 : 2) | (composerImpl.changed(l1) ? 32 : 16) | (composerImpl.changed(f) ? 256 : 128);

        // 0x93 keeps bit 0 plus the three "unchanged" bits. With i = 0 and nothing changed, bits
        // is 2|16|128 = 146, the test is false, and the body may be skipped.
        if (composerImpl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // An outer row filling the width with a minimum height of 76, padded by 16 and 8
            // through PaddingModifiers.
            Modifier padded = PaddingModifiers.padding(SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 76.0F, 1), 16.0F, 8.0F);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(AlignmentCenter.a, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            SettingsDefaults2.p.getClass();
            // Emits the row's layout node by hand: createNode on first insertion, useNode when
            // reusing it, then measure policy, locals, key hash and modifier, each set only when
            // the value differs.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeKey = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeKey);
            } else {
                composerImpl.useNode();
            }

            ComposeSetterKey setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, setPolicy);
            ComposeSetterKey setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, context, setContext);
            Integer hashBox = hashCode;
            ComposeSetterKey setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, hashBox, setHash);
            ComposeNodeUpdater.reconcile(composerImpl);
            ComposeSetterKey setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, modifier, setModifier);

            // A leading 44-unit square clipped to RoundedCornerShapes.DEFAULT_CORNERS and drawn
            // with l; the Box has no children.
            Modifier walletColor = ViewUtils3.d(
                ComposedInterface.e(SizeModifiers.size(companion, 44.0F), RoundedCornerShapes.DEFAULT_CORNERS),
                l,
                Fqn.a
            );
            BoxKt.Box(walletColor, composerImpl, 0);

            // A 16-unit gap separates the square from the text column.
            SpacerComposables.e(composerImpl, SizeModifiers.width(companion, 16.0F));

            // Weight 1 with fill true makes the column take all row width left after the square
            // and the gap.
            LayoutWeightElement stroke = new LayoutWeightElement(1.0F, true);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(AlignmentCenter.c, Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap context1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, stroke);
            // Opens the column node, reusing nodeKey and the setter keys fetched for the outer
            // row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeKey);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.setValueIfChanged(composerImpl, column, setPolicy);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, context1, setContext);
            StringConcat.setCompositeKeyHash(hashCode1, composerImpl, setHash, composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, modifier1, setModifier);

            // The inner row spans the column's width and holds the first two texts side by side.
            Modifier row = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AlignmentCenter.f, alignment, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap context2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, row);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeKey);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowPolicy, setPolicy);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, context2, setContext);
            StringConcat.setCompositeKeyHash(hashCode2, composerImpl, setHash, composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, modifier2, setModifier);

            ProvidableCompositionLocal textKey = LocalConfigs.a;
            TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(textKey)).label1;
            // These shifts move WalletCard's change bits into the slots StyledText.b reads. f
            // moves from bits 7-9 to bits 10-12 (fourth argument), l to bits 16-18 and l1 to bits
            // 19-21 (sixth and seventh arguments). For example, a changed f gives 256 << 3 = 2048.
            int shifted = bits << 15;
            int mask = bits << 3 & 7168;
            int flags = mask | 24582 | (458752 & shifted) | (shifted & 3670016);

            StyledText.b("Wallet Name", titleStyle, null, f, 12.0F, l, l1, composerImpl, flags, 4);
            StyledText.b("Check", ((TypographyStyles) composerImpl.consume(textKey)).label1, null, f, 12.0F, l, l1, composerImpl, flags, 4);
            ColorUtil.y(composerImpl, true, companion, 4.0F, composerImpl);
            StyledText.b("$1,234.56 + 2 NFTs", ((TypographyStyles) composerImpl.consume(textKey)).body2, null, f, 8.0F, l, l1, composerImpl, flags, 4);

            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recompose lambda keeps l, l1, f and the caller's flags i.
            scope.updateScope(new HashUtil3(l, l1, f, i));
        }
    }

    public static final void WalletList(
        List list,
        String s,
        String s1,
        boolean z,
        boolean z1,
        Function1 function,
        Function0 function1,
        Function0 function2,
        Function0 function3,
        Composer composer,
        int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(752607430);
        int i1;
        // A zero slot means the caller gave no change information for list. Bit 8 of i then
        // chooses identity comparison (changedInstance) over equals comparison (changed).
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }

        // Each later argument is checked only when the caller left its three-bit slot at zero;
        // otherwise the caller's bits are kept as given.
        if ((i & 48) == 0) {
            i1 |= composerImpl.changed(s) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            i1 |= composerImpl.changed(s1) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            i1 |= composerImpl.changed(z) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            i1 |= composerImpl.changed(z1) ? 16384 : 8192;
        }

        if ((196608 & i) == 0) {
            i1 |= composerImpl.changedInstance(function) ? 131072 : 65536;
        }

        if ((1572864 & i) == 0) {
            i1 |= composerImpl.changedInstance(function1) ? 1048576 : 524288;
        }

        if ((12582912 & i) == 0) {
            i1 |= composerImpl.changedInstance(function2) ? 8388608 : 4194304;
        }

        if ((100663296 & i) == 0) {
            i1 |= composerImpl.changedInstance(function3) ? 67108864 : 33554432;
        }

        // 38347922 is the sum of the nine "unchanged" bits, 2 + 16 + … + 33554432. The body is
        // skipped only when every argument reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((0x2492493 & i1) != 38347922, i1 & 1)) {
            // Composer.Empty marks a slot with no remembered value, so the false MutableState is
            // created once and the same instance is returned on later recompositions.
            Object o = composerImpl.rememberedValue();
            mia emptyKey = Composer.Companion.getEmpty();
            if (o == emptyKey) {
                o = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o);
            }

            MutableState expanded = (MutableState) o;
            Modifier fillModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F);
            // The first lambda captures function3 and function1. The second captures the list
            // data, both strings, both booleans, the select and continue callbacks, and the shared
            // expanded state.
            WalletActionButton.b(
                fillModifier,
                ComposableLambdaKt.rememberComposableLambda(-161646463, true, new WalletDefaults(function3, function1, (byte) 0), composerImpl, 54),
                ComposableLambdaKt.rememberComposableLambda(-1171997744, true, new WalletListContent(z, list, expanded, s1, s, function, z1, function2), composerImpl, 54),
                composerImpl,
                438,
                0
            );

            // Each branch opens its own replace group with a distinct key. Switching expanded
            // therefore replaces the group instead of misreading the remembered slot of the other
            // branch.
            if ((Boolean) expanded.getValue()) {
                composerImpl.startReplaceGroup(1201760462);
                Object o1 = composerImpl.rememberedValue();
                if (o1 == emptyKey) {
                    // Remembered once, so FieldElement.a gets the same callback instance on every
                    // recomposition while expanded stays true.
                    o1 = new StateSetterAction(expanded, (byte) 5);
                    composerImpl.updateRememberedValue(o1);
                }

                FieldElement.a((Function0) o1, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1201835420);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WalletListRecompose(list, s, s1, z, z1, function, function1, function2, function3, i));
        }
    }

    public static final void EmptyState(Function0 function, Function0 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1350457877);
        int flags;
        if ((i & 6) == 0) {
            flags = (composerImpl.changedInstance(function) ? 4 : 2) | i;
        } else {
            flags = i;
        }

        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(function1) ? 32 : 16;
        }

        // 19 keeps bit 0 and the two "unchanged" bits (2 and 16). The body is skipped only when
        // both callbacks report unchanged.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // (flags << 9) & 7168 moves function's bits 1-3 to bits 10-12, the slot of
            // WalletActionButton.a's fourth argument, where function is passed.
            WalletActionButton.a(
                SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F),
                "",
                null,
                function,
                null,
                ComposableLambdaKt.rememberComposableLambda(-2053903772, true, new ErrorContent(function1, (byte) 8), composerImpl, 54),
                composerImpl,
                ((flags << 9) & 7168) | 196662,
                20
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenPreviewLambda(function, function1, i, (byte) 1));
        }
    }

    public static final void ErrorState(Function0 function, Function0 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-644371482);
        int flags;
        if ((i & 6) == 0) {
            flags = (composerImpl.changedInstance(function) ? 4 : 2) | i;
        } else {
            flags = i;
        }

        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(function1) ? 32 : 16;
        }

        // Same skip rule and layout as EmptyState. Only the group key, the content lambda's tag 9
        // and the recompose lambda's tag 2 differ.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            WalletActionButton.a(
                SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F),
                "",
                null,
                function,
                null,
                ComposableLambdaKt.rememberComposableLambda(-1347817377, true, new ErrorContent(function1, (byte) 9), composerImpl, 54),
                composerImpl,
                ((flags << 9) & 7168) | 196662,
                20
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenPreviewLambda(function, function1, i, (byte) 2));
        }
    }

    public static final void WalletScreen(
        PickerViewModel2 picker,
        Function0 function,
        Function0 function1,
        Function0 function2,
        Function1 function3,
        Function0 function4,
        Composer composer,
        int i
    ) {
        // getClass throws NullPointerException on null for five of the callbacks; function4 is not
        // checked.
        picker.getClass();
        function.getClass();
        function1.getClass();
        function2.getClass();
        function3.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(281668462);
        // Unlike WalletList, every slot is recomputed and ORed over i, whatever the caller passed.
        int flags = i
            | (composerImpl.changedInstance(picker) ? 4 : 2)
            | (composerImpl.changedInstance(function) ? 32 : 16)
            | (composerImpl.changedInstance(function1) ? 256 : 128)
            | (composerImpl.changedInstance(function2) ? 2048 : 1024)
            | (composerImpl.changedInstance(function3) ? 16384 : 8192)
            | (composerImpl.changedInstance(function4) ? 131072 : 65536);

        // 74898 is the sum of the six "unchanged" bits, 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (composerImpl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            // Mapping by use: picker.w (processing) selects the error branch, picker.v (loading)
            // and picker.q (items) choose between list and empty, picker.s goes to WalletList as
            // s, picker.Y as s1 and picker.x as z1.
            State items = StateHolderFactory.d(picker.q, composerImpl);
            State selected = StateHolderFactory.d(picker.s, composerImpl);
            State refreshing = StateHolderFactory.d(picker.Y, composerImpl);
            State loading = StateHolderFactory.d(picker.v, composerImpl);
            State processing = StateHolderFactory.d(picker.w, composerImpl);
            State unused = StateHolderFactory.d(picker.x, composerImpl);
            boolean error = ((Boolean) processing.getValue()).booleanValue();
            mia emptyKey = Composer.Companion.getEmpty();

            if (error) {
                composerImpl.startReplaceGroup(100472371);
                // (flags & 14) == 4 means the picker slot reports changed. The callable reference
                // is then rebuilt so it binds the current picker instead of a stale one.
                int i3 = (flags & 14) == 4 || composerImpl.changedInstance(picker) ? 1 : 0;
                Object o = composerImpl.rememberedValue();
                if (i3 != 0 || o == emptyKey) {
                    o = new InheritRef(0, picker, PickerViewModel2.class, "retry", "retry()V", 0, (byte) 19);
                    composerImpl.updateRememberedValue(o);
                }

                // (flags >> 3) & 14 moves function's bits 4-6 down to bits 1-3, ErrorState's first
                // slot. The retry slot is left zero, so ErrorState checks that callback itself.
                ErrorState(function, (Function0) ((w89) o), composerImpl, (flags >> 3) & 14);
                composerImpl.endReplaceGroup();
            } else if (((Boolean) loading.getValue()).booleanValue() || !((List) items.getValue()).isEmpty()) {
                composerImpl.startReplaceGroup(100481174);
                List itemsList = (List) items.getValue();
                String selectedValue = (String) selected.getValue();
                String address = (String) refreshing.getValue();
                boolean refreshingValue = ((Boolean) loading.getValue()).booleanValue();
                boolean unusedValue = ((Boolean) unused.getValue()).booleanValue();

                int i4 = (flags & 14) == 4 || composerImpl.changedInstance(picker) ? 1 : 0;
                Object o1 = composerImpl.rememberedValue();
                if (i4 != 0 || o1 == emptyKey) {
                    o1 = new SelectRef(1, picker, PickerViewModel2.class, "selectWallet", "selectWallet(Ljava/lang/String;)V", 0, (byte) 9);
                    composerImpl.updateRememberedValue(o1);
                }

                Function1 select = (Function1) ((w89) o1);
                // Each rememberedValue and updateRememberedValue pair takes the next slot in this
                // group, so these pairs must stay in the same order on every composition.
                int i5 = (flags & 14) == 4 || composerImpl.changedInstance(picker) ? 1 : 0;
                Object o2 = composerImpl.rememberedValue();
                if (i5 != 0 || o2 == emptyKey) {
                    o2 = new InheritRef(0, picker, PickerViewModel2.class, "continueClicked", "continueClicked()V", 0, (byte) 20);
                    composerImpl.updateRememberedValue(o2);
                }

                WalletList(
                    itemsList,
                    selectedValue,
                    address,
                    refreshingValue,
                    unusedValue,
                    select,
                    function,
                    (Function0) ((w89) o2),
                    function4,
                    composerImpl,
                    ((flags << 15) & 3670016) | ((flags << 9) & 234881024)
                );
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(100477044);
                // 126 covers bits 1-6, so function's and function1's slots (bits 4-9) land in
                // EmptyState's first two slots.
                EmptyState(function, function1, composerImpl, (flags >> 3) & 126);
                composerImpl.endReplaceGroup();
            }

            // The coroutine lambda is rebuilt when function2's slot reads changed (2048), the
            // picker changed, or function3's slot reads changed (16384). This remember sits
            // outside the branch groups, so it keeps its slot whichever branch ran.
            int i6 = (flags & 7168) == 2048 ? 1 : 0;
            if ((flags & 14) == 4 || composerImpl.changedInstance(picker)) {
                i6 |= 1;
            }

            if ((flags & 57344) == 16384) {
                i6 |= 1;
            }

            Object o3 = composerImpl.rememberedValue();
            if (i6 != 0 || o3 == emptyKey) {
                CoroutineLambda lambda = new CoroutineLambda(picker, function2, function3, null, (byte) 7);
                composerImpl.updateRememberedValue(lambda);
                o3 = lambda;
            }

            CoroutineScopeHolder.d(composerImpl, picker, (Function2) o3);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda13(picker, function, function1, function2, function3, function4, i, (byte) 3));
        }
    }

    public static final void FooterSection(Function0 function, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-574802067);
        int flags = (composerImpl.changedInstance(function) ? 4 : 2) | i;

        // With a single argument, only bit 0 and function's unchanged bit 2 are tested; a masked
        // value of 2 allows a skip.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = PaddingModifiers.padding(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 64.0F),
                16.0F,
                0.0F,
                2
            );
            MeasurePolicy policy = RowKt.rowMeasurePolicy(AlignmentCenter.b, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            SettingsDefaults2.p.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.reconcile(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, modifier1, ComposeUiNode.Companion.getSetModifier());

            // (flags << 21) & 29360128 moves function's bits 1-3 to bits 22-24, the slot of the
            // eighth argument, where function is passed.
            SurfaceCompose.showModalSheet(
                null,
                UtilHelpers.stringResource(composerImpl, 2131953393),
                ContentSource.f(composerImpl),
                ContentSource.c(composerImpl),
                false,
                false,
                null,
                function,
                composerImpl,
                (flags << 21) & 29360128,
                113
            );
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda10(function, i, (byte) 15));
        }
    }

    public static void applyUpdate(LedgerSolanaBridge bridge, mrf event) {
        // tracker.c holds the time of the last recorded event. Each CanvasPath keeps an array d
        // and a count e, and both are cleared together.
        ValueHolder7 tracker = ((ValueHolder7) bridge.c);
        CanvasPath secondPath = ((CanvasPath) tracker.e), firstPath = ((CanvasPath) tracker.d);
        final boolean down = PointerUtils.g(event);
        final long uptime = event.b;
        // When PointerUtils.g accepts the event, both arrays are nulled, their counts zeroed and c
        // reset. No sample from an earlier sequence then mixes with the new one.
        if (down) {
            ArrayUtils4.fill(firstPath.d, null);
            firstPath.e = 0;
            ArrayUtils4.fill(secondPath.d, null);
            secondPath.e = 0;
            tracker.c = 0L;
        }
        // Every entry of event.b() goes to tracker.g with its own time a in list order, followed
        // by one entry for the event itself at uptime.
        if (!PointerUtils.i(event)) {
            List<Measurement> list = event.b();
            final int size = list.size();
            for (int i = 0; i < size; i++) {
                final Measurement change = list.get(i);
                tracker.g(change.a, DurationValue2.e(change.e, 0L));
            }
            tracker.g(uptime, DurationValue2.e(event.n, 0L));
        }
        // Clear both paths when the pointer goes up more than 40 after the last recorded event
        if (PointerUtils.i(event) && uptime - tracker.c > 40L) {
            ArrayUtils4.fill(firstPath.d, null);
            firstPath.e = 0;
            ArrayUtils4.fill(secondPath.d, null);
            secondPath.e = 0;
            tracker.c = 0L;
        }
        // c is overwritten even after a reset, so the next gap is measured from this event. For
        // example, with c = 100 and an up event at 150, the gap is 50 > 40, the paths are cleared,
        // and c becomes 150.
        tracker.c = uptime;
    }

    /**
     * Loops over a.length, so b must be at least as long as a; empty arrays give 0.
     */
    public static float dotProduct(float[] a, float[] b) {
        float sum = 0.0f;
        final int size = a.length;
        for (int i = 0; i < size; i++) sum += a[i] * b[i];
        return sum;
    }

    /**
     * Any other equal to "TON" in any case matches regardless of address. Null arguments throw
     * before the try, and any Throwable from normalizing gives false.
     */
    public static boolean isSameAddressOrTon(String address, String other) {
        address.getClass();
        other.getClass();
        if (other.equalsIgnoreCase("TON")) {
            return true;
        }
        try {
            return normalizeAddress(address).equalsIgnoreCase(normalizeAddress(other));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Same comparison as isSameAddressOrTon, without the "TON" shortcut.
     */
    public static boolean addressesMatch(String addr1, String addr2) {
        addr1.getClass();
        addr2.getClass();
        try {
            return normalizeAddress(addr1).equalsIgnoreCase(normalizeAddress(addr2));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Looks up named curve parameters in two attempts, KeyParamsLookup.f and then n2.Y, returning
     * null when neither yields parameters. The input string becomes the spec's name, and the
     * values go in the curve, base point, order, cofactor and seed order of
     * ECNamedCurveParameterSpec's constructor.
     */
    public static ECNamedCurveParameterSpec parseAddress(String address) {
        n2 oid = KeyParamsLookup.f(address);
        XmlHelper params;
        if (oid == null) {
            params = null;
        } else {
            params = KeyParamsLookup.d(oid);
        }

        if (params == null) {
            oid = n2.Y(address);
            if (oid != null) {
                params = KeyParamsLookup.d(oid);
            } else {
                params = null;
            }
        }

        if (params == null) {
            return null;
        } else {
            return new ECNamedCurveParameterSpec(address, params.d.c, params.e.r(), params.i, params.q, params.u());
        }
    }

    /**
     * Returns true when AddressFactory.k parses the string without an Exception. null throws from
     * getClass before the try.
     */
    public static boolean isValidAddress(String address) {
        address.getClass();

        try {
            WalletAddress.i.getClass();
            AddressFactory.k(address);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fits a polynomial of degree min(2, n - 1) to n points using Gram-Schmidt orthonormalization
     * and back substitution. Coefficients are written into coeffs from the constant term upward,
     * so coeffs needs degree + 1 entries and x and y need at least n.
     */
    public static void solveLeastSquares(float[] x, float[] y, int n, float[] coeffs) {
        if (n == 0) {
            ArgumentChecks.a("At least one point must be provided");
        }
        final int maxDegree = 2;
        // n = 1 gives a constant, n = 2 a line, and any n of 3 or more a quadratic.
        final int degree = maxDegree < n ? maxDegree : n - 1;
        final int coeffCount = degree + 1;

        // Vandermonde matrix: rows = degree+1, cols = n
        float[][] vandermonde = new float[coeffCount][];
        // Each vandermonde[i] should have length n
        for (int i = 0; i < coeffCount; i++) {
            vandermonde[i] = new float[n];
        }

        for (int row = 0; row < n; row++) {
            // vandermonde[col][row] holds x[row] raised to col; for example, x = 2 gives 1, 2, 4.
            vandermonde[0][row] = 1.0f;
            for (int col = 1; col < coeffCount; col++) {
                vandermonde[col][row] = vandermonde[col - 1][row] * x[row];
            }
        }

        // Orthonormal basis matrix: rows = degree+1, each row length n
        float[][] orthoBasis = new float[coeffCount][];
        for (int i = 0; i < coeffCount; i++) {
            orthoBasis[i] = new float[n];
        }

        // Projection coefficients matrix: rows = degree+1, cols = degree+1
        float[][] projectionCoeffs = new float[coeffCount][];
        for (int i = 0; i < coeffCount; i++) {
            projectionCoeffs[i] = new float[coeffCount];
        }

        for (int i = 0; i < coeffCount; i++) {
            // Copy row vandermonde[i] into orthoBasis[i]
            System.arraycopy(vandermonde[i], 0, orthoBasis[i], 0, n);

            // Subtract projections onto previous orthonormal basis vectors
            for (int j = 0; j < i; j++) {
                // Each dot product uses the partly reduced vector, not the original power row,
                // which is the modified Gram-Schmidt order.
                final float[] basisVec = orthoBasis[i];
                final float[] prevBasis = orthoBasis[j];
                final float dot = dotProduct(basisVec, prevBasis);
                for (int k = 0; k < n; k++) {
                    basisVec[k] -= dot * prevBasis[k];
                }
            }

            // Normalize orthoBasis[i]
            final float norm = (float) Math.sqrt(dotProduct(orthoBasis[i], orthoBasis[i]));
            // Avoid divide-by-zero
            final float normalizedNorm = norm < 1e-6f ? 1e-6f : norm;
            final float invNorm = 1.0f / normalizedNorm;

            for (int k = 0; k < n; k++) {
                orthoBasis[i][k] *= invNorm;
            }

            // Compute projection coefficients for orthoBasis[i]
            for (int j = 0; j < coeffCount; j++) {
                // Entries below the diagonal stay 0, making projectionCoeffs the upper-triangular
                // factor that the back substitution solves against.
                projectionCoeffs[i][j] = (j < i) ? 0.0f : dotProduct(orthoBasis[i], vandermonde[j]);
            }
        }

        // Solve for coeffs using back substitution
        for (int i = degree; i >= 0; i--) {
            // Solving from the highest coefficient down means every coeffs[j] with j > i is
            // already set when subtracted. Example: points (0,1) and (1,3) give coeffs 1 and 2,
            // that is y = 1 + 2x.
            float sum = dotProduct(orthoBasis[i], y);
            for (int j = coeffCount - 1; j > i; j--) {
                sum -= projectionCoeffs[i][j] * coeffs[j];
            }
            coeffs[i] = sum / projectionCoeffs[i][i];
        }
    }


    public static String formatLowercase(WalletAddress address) {
        address.getClass();
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String result = WalletAddress.a(address, false, false, false, 14).toLowerCase(Locale.ROOT);
        result.getClass();
        return result;
    }

    public static List joinWithSeparator(Iterable iterable, String mode, Function1 transform) {
        iterable.getClass();
        // "multi" returns one transformed element per item. Every other mode returns a one-element
        // list holding the joined string. mode must be non-null because equals is called on it.
        if (mode.equals("multi")) {
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                list.add(transform.invoke(item));
            }
            return list;
        }
        final String separator = switch (mode) {
            case "csv" -> ",";
            case "tsv" -> "\t";
            case "pipe" -> "|";
            case "space" -> " ";
            // An unknown mode joins with an empty separator. The limit of -1 means the "..."
            // truncation marker is never used.
            default -> "";
        };
        // Example: items "a" and "b" with "csv" and an identity transform give a list with the
        // single string "a,b".
        return kotlin.collections.CollectionsKt.listOf(CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", transform));
    }

    public static String normalizeAddress(String address) {
        address.getClass();
        // Any string containing ":" is returned unchanged, case included. The callers compare with
        // equalsIgnoreCase, so case does not matter there.
        if (StringsKt.contains(address, ":", false)) return address;
        try {
            WalletAddress.i.getClass();
            String normalized = WalletAddress.a(AddressFactory.k(address), false, false, false, 14).toLowerCase(Locale.ROOT);
            normalized.getClass();
            return normalized;
        } catch (Exception e) {
            // Unparseable input still comes back lowercased, so two unparseable strings compare by
            // text.
            String lower = address.toLowerCase(Locale.ROOT);
            lower.getClass();
            return lower;
        }
    }

    public static String formatAddress(String address, boolean userFriendly, boolean bounceable, boolean testnet) {
        address.getClass();
        try {
            WalletAddress.i.getClass();
            WalletAddress parsed = AddressFactory.k(address);
            // The userFriendly branch passes bounceable and ignores testnet; the other branch
            // passes testnet and ignores bounceable. A parse failure returns the input unchanged.
            return userFriendly ? WalletAddress.a(parsed, true, bounceable, false, 2) : WalletAddress.a(parsed, true, false, testnet, 6);
        } catch (Exception e) {
            return address;
        }
    }

    public static String formatAddressWithDefault(int mask, boolean userFriendly, boolean bounceable, String address) {
        // Bit 0 of mask forces userFriendly to true, and testnet is always true. For example, mask
        // 1 with userFriendly false still formats user-friendly.
        return formatAddress(address, (mask & 1) != 0 ? true : userFriendly, bounceable, true);
    }

    public abstract void onTypefaceLoaded(Typeface tf);

    /**
     * Default does nothing; subclasses may override it.
     */
    public void onStatusChanged(int status) {
    }

    /**
     * A new main-looper Handler is created on each call. The method returns at once, and the
     * FlowResultRunnable runs later on the main thread.
     */
    public void notifyOnMainThread(int result) {
        (new Handler(Looper.getMainLooper())).post(new FlowResultRunnable(this, result, (byte)1));
    }
}

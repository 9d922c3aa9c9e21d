/*
 * Packs many small two-argument callbacks into one class that share a String label, with classId
 * choosing which one invoke runs. Most branches take a Composer and a boxed Int and emit UI for
 * the label. Some of these gate their body on shouldExecute and otherwise skip the current group;
 * others pass reverseBitPairs(1) as flags to another composable. Branches 5, 6 and 12 to 15
 * instead take a Koin Scope and ParametersHolder and return the result of a factory call that
 * receives the label. The Compose branches other than 8 return Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import com.walletconnect.android.CoreProtocol;
import com.walletconnect.android.internal.common.di.BaseStorageModuleKt;
import com.walletconnect.android.internal.common.di.CoreNetworkModuleKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import com.peldevex.tonkeeper.R;

/**
 * Any classId outside 0 to 28, negative bytes included, reaches the default branch, which draws
 * the label in the theme's secondary icon color.
 */
public final class ComposeLambda13 implements Function2 {
    /**
     * Passed to whichever branch runs; only branch 19 tests it for null, so the other branches
     * hand a null label straight to their callee.
     */
    public final String label;
    /**
     * Fixed at construction; the same label yields different UI or factory results depending on
     * this byte.
     */
    public final byte classId;

    /**
     * Stores the branch selector and the label; the object holds no other state, so one instance
     * can be invoked repeatedly.
     */
    public ComposeLambda13(String str, byte b) {
        this.classId = b;
        this.label = str;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument types depend on the branch: Composer and Integer for UI branches, Scope and
        // ParametersHolder for factory branches. A mismatch fails with ClassCastException at the
        // cast.
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // (i & 3) != 2 is false only when the low two bits are exactly 10 in binary: i = 2
                // gives false, while i = 0, 1 or 3 give true. i & 1 is passed as the second flag,
                // and together they decide between emitting the row and skipping the group.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Builds a horizontal layout policy with an 8-unit gap between children, which
                    // are centered vertically.
                    MeasurePolicy m = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0f), alignment, composerImpl, 54);
                    // Long.hashCode folds the 64-bit composite key hash to an int as (int)(v ^ (v
                    // >>> 32)); that int is what the key-hash setter receives below.
                    int i2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    // The plain Modifier.Companion is materialized against this composer before it
                    // is applied to the node.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startRestartGroup();
                    // When the composer is inserting new content, a reusable group keyed by
                    // ByteArrayBuilder.GROUP_KEY is started; otherwise the composer skips to the
                    // end of the existing group.
                    if (composerImpl.getInserting()) {
                        composerImpl.startReusableGroup(ByteArrayBuilder.GROUP_KEY);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Writes the node's properties in order: measure policy, resolved composition
                    // locals, composite key hash, a Unit-valued step, then the materialized
                    // modifier.
                    BinaryUtils.setValueIfChanged(composerImpl, m, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
                    // The label becomes the row's single child, drawn by selectableText with the
                    // remaining parameters given here.
                    IconWidgets.selectableText(this.label, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                    // Closes the row node opened by the group start above, after its child has
                    // been emitted.
                    composerImpl.endNode();
                } else {
                    // When shouldExecute rejects the mask, nothing is emitted and the whole group
                    // is skipped.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int i3 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    // The dialogContent branches without a painter differ only in the float third
                    // argument. It is 18 here, 44 in branch 2, a stroke-width constant in 10, 20
                    // in 17 and 19, 32 in 23, 96 in 24, 24 in 25 and 27, and 72 in 26 and 28.
                    IconWidgets.dialogContent(this.label, null, 18.0f, null, null, null, null, null, null, composerImpl2, 384, 2042);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int i4 = (Integer) obj2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 44.0f, null, null, null, null, null, null, composerImpl3, 384, 2042);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Branches 3, 4, 7, 9, 11 and 16 have no shouldExecute check. Each calls its
                // composable directly with flags from reverseBitPairs(1).
                ComposeUtils5.bulletLine(this.label, composer4, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                TextUtils.showLabel(this.label, composer5, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 5:
                // Factory branch: the label, scope and parameters go to the delegate, and its
                // return value, not Unit, becomes the result. Branches 6 and 12 to 15 follow the
                // same form.
                return BaseStorageModuleKt.m(this.label, (Scope) obj, (ParametersHolder) obj2);
            case 6:
                return BaseStorageModuleKt.r(this.label, (Scope) obj, (ParametersHolder) obj2);
            case 7:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                BigNatUtil.TitleText(this.label, composer6, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 8:
                // Branch 8 also returns the delegate's result, passing the Composer and the boxed
                // Integer unchanged.
                return BatteryRefillContentKt.l(this.label, (Composer) obj, (Integer) obj2);
            case 9:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                SectionUtils.sectionHeader(this.label, composer8, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj;
                int i5 = (Integer) obj2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer9;
                if (composerImpl4.shouldExecute((i5 & 3) != 2, i5 & 1)) {
                    // Unlike the other dialogContent branches, the size here comes from
                    // CheckoutComposables.strokeWidth rather than a literal.
                    IconWidgets.dialogContent(this.label, null, CheckoutComposables.strokeWidth, null, null, null, null, null, null, composerImpl4, 384, 2042);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                TitleText.showTitle(this.label, composer10, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 12:
                return CoreNetworkModuleKt.l(this.label, (Scope) obj, (ParametersHolder) obj2);
            case 13:
                return CoreNetworkModuleKt.k(this.label, (Scope) obj, (ParametersHolder) obj2);
            case 14:
                return CoreProtocol.p(this.label, (Scope) obj, (ParametersHolder) obj2);
            case 15:
                return CoreProtocol.r(this.label, (Scope) obj, (ParametersHolder) obj2);
            case 16:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                AccountSettingsUtils.composeLabelCard(this.label, composer11, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer12 = (Composer) obj;
                int i6 = (Integer) obj2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer12;
                if (composerImpl5.shouldExecute((i6 & 3) != 2, i6 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 20.0f, null, null, null, null, null, null, composerImpl5, 384, 2042);
                } else {
                    composerImpl5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer13 = (Composer) obj;
                int i7 = (Integer) obj2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer13;
                if (composerImpl6.shouldExecute((i7 & 3) != 2, i7 & 1)) {
                    // Branches 18 and 20 also load the relative_desktop drawable as a painter for
                    // the fifth argument, and pass 33152 and 2026 as flags instead of 384 and
                    // 2042. Branch 18 uses size 56 and branch 20 uses 44.
                    IconWidgets.dialogContent(this.label, null, 56.0f, null, PainterResources_androidKt.painterResource(R.drawable.relative_desktop, composerImpl6, 0), null, null, null, null, composerImpl6, 33152, 2026);
                } else {
                    composerImpl6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer14 = (Composer) obj;
                int i8 = (Integer) obj2;
                ComposerImpl composerImpl7 = (ComposerImpl) composer14;
                if (composerImpl7.shouldExecute((i8 & 3) != 2, i8 & 1)) {
                    String str5 = this.label;
                    // A null label emits an empty replace group and draws nothing. The two group
                    // keys differ by one so the composer can tell the branches apart when the
                    // label switches between null and text.
                    if (str5 == null) {
                        composerImpl7.startReplaceGroup(-1335436099);
                        composerImpl7.endReplaceGroup();
                    } else {
                        composerImpl7.startReplaceGroup(-1335436098);
                        IconWidgets.dialogContent(str5, null, 20.0f, null, null, null, null, null, null, composerImpl7, 384, 2042);
                        composerImpl7.endReplaceGroup();
                    }
                } else {
                    composerImpl7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer15 = (Composer) obj;
                int i9 = (Integer) obj2;
                ComposerImpl composerImpl8 = (ComposerImpl) composer15;
                if (composerImpl8.shouldExecute((i9 & 3) != 2, i9 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 44.0f, null, PainterResources_androidKt.painterResource(R.drawable.relative_desktop, composerImpl8, 0), null, null, null, null, composerImpl8, 33152, 2026);
                } else {
                    composerImpl8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer16 = (Composer) obj;
                int i10 = (Integer) obj2;
                ComposerImpl composerImpl9 = (ComposerImpl) composer16;
                if (composerImpl9.shouldExecute((i10 & 3) != 2, i10 & 1)) {
                    // Draws the label with defaultText and no explicit color, unlike the default
                    // branch.
                    IconWidgets.defaultText(this.label, null, 0L, 0, null, composerImpl9, 0, 30);
                } else {
                    composerImpl9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer17 = (Composer) obj;
                int i11 = (Integer) obj2;
                ComposerImpl composerImpl10 = (ComposerImpl) composer17;
                if (composerImpl10.shouldExecute((i11 & 3) != 2, i11 & 1)) {
                    // Typography and colors are read from composition locals, so the text follows
                    // the current theme: the label1 style with the primary text color.
                    TextStyle textStyle = ((TypographyStyles) composerImpl10.consume(AppTheme.localTypography)).label1;
                    long j = ((AppColors) composerImpl10.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    // The alignment is the sixth entry of TextAlign.Companion.values(), index 5.
                    TextComponent.render(this.label, null, j, null, 0L, null, null, 0L, TextAlign.Companion.values().get(5), 0L, 0, false, 0, 0, null, textStyle, composerImpl10, 0, 0, 130042);
                } else {
                    composerImpl10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer18 = (Composer) obj;
                int i12 = (Integer) obj2;
                ComposerImpl composerImpl11 = (ComposerImpl) composer18;
                if (composerImpl11.shouldExecute((i12 & 3) != 2, i12 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 32.0f, null, null, null, null, null, null, composerImpl11, 384, 2042);
                } else {
                    composerImpl11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer19 = (Composer) obj;
                int i13 = (Integer) obj2;
                ComposerImpl composerImpl12 = (ComposerImpl) composer19;
                if (composerImpl12.shouldExecute((i13 & 3) != 2, i13 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 96.0f, null, null, null, null, null, null, composerImpl12, 384, 2042);
                } else {
                    composerImpl12.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer20 = (Composer) obj;
                int i14 = (Integer) obj2;
                ComposerImpl composerImpl13 = (ComposerImpl) composer20;
                if (composerImpl13.shouldExecute((i14 & 3) != 2, i14 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 24.0f, null, null, null, null, null, null, composerImpl13, 384, 2042);
                } else {
                    composerImpl13.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer21 = (Composer) obj;
                int i15 = (Integer) obj2;
                ComposerImpl composerImpl14 = (ComposerImpl) composer21;
                if (composerImpl14.shouldExecute((i15 & 3) != 2, i15 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 72.0f, null, null, null, null, null, null, composerImpl14, 384, 2042);
                } else {
                    composerImpl14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer22 = (Composer) obj;
                int i16 = (Integer) obj2;
                ComposerImpl composerImpl15 = (ComposerImpl) composer22;
                if (composerImpl15.shouldExecute((i16 & 3) != 2, i16 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 24.0f, null, null, null, null, null, null, composerImpl15, 384, 2042);
                } else {
                    composerImpl15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer23 = (Composer) obj;
                int i17 = (Integer) obj2;
                ComposerImpl composerImpl16 = (ComposerImpl) composer23;
                if (composerImpl16.shouldExecute((i17 & 3) != 2, i17 & 1)) {
                    IconWidgets.dialogContent(this.label, null, 72.0f, null, null, null, null, null, null, composerImpl16, 384, 2042);
                } else {
                    composerImpl16.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer24 = (Composer) obj;
                int i18 = (Integer) obj2;
                ComposerImpl composerImpl17 = (ComposerImpl) composer24;
                if (composerImpl17.shouldExecute((i18 & 3) != 2, i18 & 1)) {
                    // Same defaultText call as branch 21, but the theme's secondary icon color is
                    // passed explicitly and the last argument is 26 instead of 30.
                    IconWidgets.defaultText(this.label, null, ((AppColors) composerImpl17.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), 0, null, composerImpl17, 0, 26);
                } else {
                    composerImpl17.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the same two fields as the other constructor; the int parameter is not kept.
     */
    public ComposeLambda13(String str, int i, byte b) {
        this.classId = b;
        this.label = str;
    }
}

/*
 * Renders one of many small Compose content bodies behind a single three-argument function, and
 * the byte fixed at construction picks which body runs. Each call unpacks a scope, a composer and
 * an Integer of change flags, null-checks the scope, and asks the composer whether the body must
 * run. When it must, the branch emits its UI: titles, captions with icons, spacers, bottom sheets,
 * progress bars, text fields, a chip, a row, or a call to a forwarded lambda. Otherwise it skips
 * to the end of the current group. Every branch returns Unit, and nothing is kept between calls
 * except what the composer itself remembers.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScope;

/**
 * One invoke body serves thirty content lambdas. Each branch casts obj to a scope, obj2 to the
 * composer and obj3 to an Integer of flags, so the wrong argument types for a given classId throw
 * ClassCastException.
 */
public final class ScreenContent3 implements Function3 {
    // Selects which content body invoke renders.
    public final byte classId;

    /**
     * Any byte is accepted as is. Values other than 0 to 28 all run the default branch.
     */
    public ScreenContent3(byte index) {
        // The value is only stored here and read by the switch in invoke. Because the field is
        // final, an instance runs the same branch on every call.
        classId = index;
    }

    /**
     * Each call runs exactly one branch and returns Unit.INSTANCE. obj2 must be a ComposerImpl,
     * not just any Composer, because every branch casts it to that class. obj3 must be a non-null
     * Integer, because unboxing a null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Held once so that the executing path and the skipping path of every branch return the
        // same Unit singleton.
        Unit unit = Unit.INSTANCE;
        // Base modifier for the spacers and the row. Cases 4, 12, 13, 15, 17 and 21 read it, while
        // case 6 refers to Modifier.Companion directly.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Some branches are exact copies, so editing one does not change the others. Cases 5, 8,
        // 10, 19, 22 and 23 match each other, as do 13, 15 and 17, then 11 and 18, then 27 and
        // default. Cases 4 and 12, and 14, 16 and 28, differ only in the string resource id.
        switch (classId) {
            // Cases 0 to 3 emit no content of their own, whatever R returns.
            case 0:
                // Case 0 and case 1 are identical: they take a Resizer scope, check it for null,
                // and then either do nothing or skip.
                Resizer resizer = (Resizer) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() on a null scope throws NullPointerException before anything reaches
                // the composer.
                resizer.getClass();
                // shouldExecute and skipToGroupEnd are reached through ComposerImpl, so this cast
                // fixes the composer implementation the caller has to pass.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when bit 4 (16) is set and bit 0 (1) is clear.
                // Flags 16 give false; flags 0, 1 or 17 give true. When R returns false, only U()
                // runs.
                if (!composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Skipping to the group end leaves the group's slot contents as the last
                    // composition left them, instead of re-running the body.
                    composerImpl.skipToGroupEnd();
                }
                // The executing path and the skipping path both end here with the same result.
                return unit;
            case 1:
                Resizer resizer2 = (Resizer) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                resizer2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Cases 2 and 3 match cases 0 and 1, except that the scope is cast to ColumnScope. A
            // Resizer passed to these cases therefore fails the cast.
            case 2:
                ColumnScope shapeSpec = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                shapeSpec.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope shapeSpec2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                shapeSpec2.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // Case 4 emits a caption, a spacer of width 4 and an icon, in that order. Their
            // emission order is the order they take inside whatever layout the caller placed this
            // content in.
            case 4:
                Resizer resizer3 = (Resizer) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                resizer3.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Caption and icon read the accent colour from the same style key, so both
                    // always share one colour.
                    String caption = StringResources.stringResource(composerImpl5, 2131953095);
                    LocalKey style = ThemeDefaults.defaultStyle;
                    // Caption gets null as its second argument and the trailing 0 and 2 as given.
                    // The colour is read from the composer each time this body executes.
                    CaptionKt.Caption(caption, null, ((AppColors) composerImpl5.consume(style)).textColors.accent(), composerImpl5, 0, 2);
                    SingletonTypeAdapters.Spacer(composerImpl5, SpacingModifiers.width(modifierCompanion, 4.0f));
                    // consume is called a second time with the same style key rather than reusing
                    // the first colour. PainterIcon gets 0.0f, two nulls and the flags 8 and 54
                    // unchanged.
                    ShapeKt.PainterIcon(PainterResources.painterResource(2131231185, composerImpl5, 0), null, 0.0f, ((AppColors) composerImpl5.consume(style)).textColors.accent(), null, composerImpl5, 8, 54);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Resizer resizer4 = (Resizer) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                resizer4.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                // Between cases 5 and 7, only the title resource changes. The trailing 0 and 30
                // are the same flags that every CardTitleText call in this class passes.
                if (composerImpl6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // The resource text goes through capitalizeString here, while case 20
                    // upper-cases the same resource id.
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl6, 2131952525)), null, 0L, 0, null, composerImpl6, 0, 30);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Resizer resizer5 = (Resizer) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                resizer5.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // The icon is sized to 16 after padding. Icon and text both take the secondary
                    // colours from the theme.
                    Modifier iconModifier = SpacingModifiers.size(PaddingModifiers.paddingFourSidesDefault(Modifier.Companion, 0.0f, 0.0f, 2.0f, 0.0f, 11), 16.0f);
                    LocalKey style = ThemeDefaults.defaultStyle;
                    IconRenderer.renderIcon(6, 0, ((AppColors) composerImpl7.consume(style)).iconColors.secondary(), composerImpl7, iconModifier);
                    String title = StringResources.stringResource(composerImpl7, 2131952907);
                    // body2 comes from the typography composition local, which is separate from
                    // the colour style used for the icon and the text colour.
                    TextStyleSpec body2 = ((TypographyStyles) composerImpl7.consume(AppTheme.localTypography)).body2;
                    // Only the title, the secondary colour and body2 are supplied. All other
                    // arguments are null or zero defaults, and the trailing 131066 is passed
                    // unchanged.
                    TextComponent.text(title, null, ((AppColors) composerImpl7.consume(style)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body2, composerImpl7, 0, 0, 131066);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Resizer resizer6 = (Resizer) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                resizer6.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Case 7 uses its own string resource but follows the same
                    // capitalize-then-title path as case 5.
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl8, 2131952983)), null, 0L, 0, null, composerImpl8, 0, 30);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Resizer resizer7 = (Resizer) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                resizer7.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl9, 2131952525)), null, 0L, 0, null, composerImpl9, 0, 30);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                // The BoxScope is only null-checked. The chip is emitted without it.
                BoxScope columnScope = (BoxScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // A DependencyFactory2 is built and passed to k0 only when M() returns yq3.a.
                    // Any other value from M() goes to the chip unchanged.
                    Object rememberedValue = composerImpl10.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DependencyFactory2((byte) 26);
                        composerImpl10.updateRememberedValue(rememberedValue);
                    }
                    // The chip label is the literal "50", not a string resource.
                    SelectableChipKt.SelectableChip("50", false, (Function0) rememberedValue, composerImpl10, 438);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Resizer resizer8 = (Resizer) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                resizer8.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl11, 2131952525)), null, 0L, 0, null, composerImpl11, 0, 30);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                // Here and in every later ComposeScope case, the scope is only null-checked and
                // never passed to the emitted content.
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                composeScope.getClass();
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // The bar size 64.0f and the flags 48 and 1 are passed through unchanged.
                    BettingBetSelectedTabKt.LoadingProgressBar(null, 64.0f, composerImpl12, 48, 1);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Resizer resizer9 = (Resizer) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                resizer9.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Case 12 follows the same sequence as case 4: caption text, a spacer of width
                    // 4, then the icon, with both colours read from defaultStyle.
                    String caption = StringResources.stringResource(composerImpl13, 2131952981);
                    LocalKey style = ThemeDefaults.defaultStyle;
                    CaptionKt.Caption(caption, null, ((AppColors) composerImpl13.consume(style)).textColors.accent(), composerImpl13, 0, 2);
                    SingletonTypeAdapters.Spacer(composerImpl13, SpacingModifiers.width(modifierCompanion, 4.0f));
                    ShapeKt.PainterIcon(PainterResources.painterResource(2131231185, composerImpl13, 0), null, 0.0f, ((AppColors) composerImpl13.consume(style)).textColors.accent(), null, composerImpl13, 8, 54);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Cases 13, 15 and 17 emit only vertical space of 16 and nothing else.
                    SingletonTypeAdapters.Spacer(composerImpl14, SpacingModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ComposeScope composeScope3 = (ComposeScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                composeScope3.getClass();
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // BottomSheet gets only the resource text. The five nulls and the trailing 0
                    // and 62 are passed unchanged, here and in cases 16 and 28.
                    BottomSheetKt.BottomSheet(StringResources.stringResource(composerImpl15, 2131953035), null, null, null, null, null, composerImpl15, 0, 62);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ComposeScope composeScope4 = (ComposeScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                composeScope4.getClass();
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    SingletonTypeAdapters.Spacer(composerImpl16, SpacingModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ComposeScope composeScope5 = (ComposeScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                composeScope5.getClass();
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Same BottomSheet call as case 14, with a different title resource.
                    BottomSheetKt.BottomSheet(StringResources.stringResource(composerImpl17, 2131952998), null, null, null, null, null, composerImpl17, 0, 62);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ComposeScope composeScope6 = (ComposeScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                composeScope6.getClass();
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    SingletonTypeAdapters.Spacer(composerImpl18, SpacingModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeScope composeScope7 = (ComposeScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                composeScope7.getClass();
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // The bar size of 64.0f and the flags 48 and 1 match those of case 11.
                    BettingBetSelectedTabKt.LoadingProgressBar(null, 64.0f, composerImpl19, 48, 1);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Resizer resizer10 = (Resizer) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                resizer10.getClass();
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl20, 2131952525)), null, 0L, 0, null, composerImpl20, 0, 30);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Resizer resizer11 = (Resizer) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                resizer11.getClass();
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // letters such as i never take locale-specific forms.
                    String upperTitle = StringResources.stringResource(composerImpl21, 2131952525).toUpperCase(Locale.ROOT);
                    // getClass() here serves only as a null check on the upper-cased string.
                    upperTitle.getClass();
                    // CardTitleText gets the same 0 and 30 flags as the capitalized titles, so the
                    // only difference from case 5 is the casing of the text.
                    ShapeKt.CardTitleText(upperTitle, null, 0L, 0, null, composerImpl21, 0, 30);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Resizer resizer12 = (Resizer) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                resizer12.getClass();
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Row holding an icon, a spacer and a label.
                    Alignment.Vertical vertical = UiStyleHelper.HORIZONTAL_CENTER;
                    // The order of the row steps matters. Measure policy, key hash, local scope
                    // and modifier are read first, then e0() runs. After that, l() runs when S is
                    // true and n0() runs otherwise. Then the values are set, the icon, spacer and
                    // text are emitted, and r(true) comes last.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(HorizontalArrangements.DEFAULT, vertical, composerImpl22, 48);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For
                    // example, T = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composerImpl22.getCompositeKeyHashCode());
                    // The local map captured here is written onto the node later through the
                    // resolved-locals setter.
                    CompositionLocalMap currentCompositionLocalScope = composerImpl22.getCurrentCompositionLocalMap();
                    // The row's modifier is built from the bare companion, not from any modifier
                    // passed in by the caller.
                    Modifier rowModifier = ComposedModifiers.composedModifier(composerImpl22, modifierCompanion);
                    // getClass on the companion does nothing to the node beyond a null check.
                    ComposeUiNode.Companion.getClass();
                    // startReusableNode opens the node that endNode closes at the end of this
                    // branch. The two calls must stay paired, or the composer's group structure no
                    // longer lines up.
                    composerImpl22.startReusableNode();
                    // While inserting, which is the first composition of this group, a new layout
                    // node is built from the companion's constructor. On recomposition the
                    // existing node is reused instead.
                    if (composerImpl22.getInserting()) {
                        composerImpl22.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl22.useNode();
                    }
                    // Measure policy, locals and key hash are written one at a time through the
                    // companion's setters, each by way of BinaryUtils.setValueIfChanged with the
                    // composer passed first.
                    BinaryUtils.setValueIfChanged(composerImpl22, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl22, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl22, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // updateKeyHash runs after policy, scope and key hash are set and before the
                    // modifier is set.
                    BinaryUtils.updateKeyHash(composerImpl22);
                    BinaryUtils.setValueIfChanged(composerImpl22, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    // The children are emitted only after the node's values are set, so the icon,
                    // spacer and text become the row's children in that order. The icon takes 56
                    // and 4 as flags.
                    TintedIconKt.TintedIcon(PainterResources.painterResource(2131231111, composerImpl22, 0), null, null, ((AppColors) composerImpl22.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), composerImpl22, 56, 4);
                    // The gap between icon and text is 8, twice the 4 used between caption and
                    // icon in cases 4 and 12.
                    SingletonTypeAdapters.Spacer(composerImpl22, SpacingModifiers.width(modifierCompanion, 8.0f));
                    // The text takes subtitle4 and keeps the default colour, while the icon uses
                    // the primary icon colour.
                    TextComponent.text(StringResources.stringResource(composerImpl22, 2131951944), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composerImpl22.consume(LocalContentColorKey.local)).subtitle4, composerImpl22, 0, 0, 131070);
                    // endNode sits inside the executing branch, so the skip path neither opens nor
                    // closes a node.
                    composerImpl22.endNode();
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Resizer resizer13 = (Resizer) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                resizer13.getClass();
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl23, 2131952525)), null, 0L, 0, null, composerImpl23, 0, 30);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Resizer resizer14 = (Resizer) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                resizer14.getClass();
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl24, 2131952525)), null, 0L, 0, null, composerImpl24, 0, 30);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                // The BoxScope is only null-checked. The text field is not placed through it.
                BoxScope columnScope2 = (BoxScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // Cases 24 and 25 differ only in field style. The 76.0f and the trailing ints
                    // are passed through unchanged.
                    TradeOrderUtils.OutlinedTextField(null, StringResources.stringResource(composerImpl25, 2131952721), null, ((AppColors) composerImpl25.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0L, null, null, PrimaryFieldStyles.DEFAULT, null, false, false, 0, 0, null, null, 76.0f, null, composerImpl25, 12583296, 199680, 89969);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                BoxScope columnScope3 = (BoxScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // The label comes from the same resource as in case 24 and is coloured with
                    // the secondary text colour.
                    TradeOrderUtils.OutlinedTextField(null, StringResources.stringResource(composerImpl26, 2131952721), null, ((AppColors) composerImpl26.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0L, null, null, SecondaryFieldStyles.DEFAULT, null, false, false, 0, 0, null, null, 76.0f, null, composerImpl26, 12583296, 199680, 89969);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 26:
                // Here obj is a composable lambda rather than a scope, and it gets no getClass
                // null check. A null obj only fails, with NullPointerException, once invoke is
                // reached.
                Function2 function2 = (Function2) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                // If bits 1 and 2 (mask 6) are both clear, they are filled from i(function2): 4
                // when it returns true, 2 otherwise. So flags 0 become 4 or 2, and flags that
                // already hold 2 or 4 are kept.
                if ((intValue27 & 6) == 0) {
                    // changedInstance compares function2 with the instance stored for this group
                    // and records it, so the next call compares against this instance.
                    intValue27 |= ((ComposerImpl) composer27).changedInstance(function2) ? 4 : 2;
                }
                // The cast is repeated after the flag update. Both casts refer to the same
                // composer object.
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                // Mask 19 covers bits 0, 1 and 4, and only the value 18 gives false. For example,
                // flags 4 give 4 & 19 = 0, so the result is true.
                if (composerImpl27.shouldExecute((intValue27 & 19) != 18, intValue27 & 1)) {
                    // Only bits 1 to 3 (mask 14) reach function2. For example, flags 20 forward 4.
                    function2.invoke(composerImpl27, Integer.valueOf(intValue27 & 14));
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ComposeScope composeScope8 = (ComposeScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                composeScope8.getClass();
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // Case 27 and the default branch are the only ones that emit SectionFooter,
                    // and they pass it just the composer and 0.
                    SectionFooterKt.SectionFooter(composerImpl28, 0);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ComposeScope composeScope9 = (ComposeScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                composeScope9.getClass();
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    // Case 28 shows a bottom sheet titled from its own resource id, through the
                    // same BottomSheet call as cases 14 and 16.
                    BottomSheetKt.BottomSheet(StringResources.stringResource(composerImpl29, 2131953193), null, null, null, null, null, composerImpl29, 0, 62);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Reached by classId 29 and by every other unlisted value, negative ones included.
            default:
                // Even for an unexpected classId, obj must be a ComposeScope and obj2 a
                // ComposerImpl, or the casts throw before any content is emitted.
                ComposeScope composeScope10 = (ComposeScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                composeScope10.getClass();
                ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                // Every branch except case 26 uses this same flag test with mask 17 and target 16.
                if (composerImpl30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    SectionFooterKt.SectionFooter(composerImpl30, 0);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }
}

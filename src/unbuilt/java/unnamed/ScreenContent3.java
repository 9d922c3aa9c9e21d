package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        classId = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Some branches are exact copies, so editing one does not change the others. Cases 5, 8,
        // 10, 19, 22 and 23 match each other, as do 13, 15 and 17, then 11 and 18, then 27 and
        // default. Cases 4 and 12, and 14, 16 and 28, differ only in the string resource id.
        switch (classId) {
            // Cases 0 to 3 emit no content of their own, whatever R returns.
            case 0:
                Resizer resizer = (Resizer) obj;
                zq3 composer = (zq3) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() on a null scope throws NullPointerException before anything reaches
                // the composer.
                resizer.getClass();
                ni7 composerImpl = (ni7) composer;
                // The second argument is false only when bit 4 (16) is set and bit 0 (1) is clear.
                // Flags 16 give false; flags 0, 1 or 17 give true. When R returns false, only U()
                // runs.
                if (!composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.U();
                }
                return unit;
            case 1:
                Resizer resizer2 = (Resizer) obj;
                zq3 composer2 = (zq3) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                resizer2.getClass();
                ni7 composerImpl2 = (ni7) composer2;
                if (!composerImpl2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composerImpl2.U();
                }
                return unit;
            case 2:
                ShapeSpec shapeSpec = (ShapeSpec) obj;
                zq3 composer3 = (zq3) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                shapeSpec.getClass();
                ni7 composerImpl3 = (ni7) composer3;
                if (!composerImpl3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composerImpl3.U();
                }
                return unit;
            case 3:
                ShapeSpec shapeSpec2 = (ShapeSpec) obj;
                zq3 composer4 = (zq3) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                shapeSpec2.getClass();
                ni7 composerImpl4 = (ni7) composer4;
                if (!composerImpl4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composerImpl4.U();
                }
                return unit;
            case 4:
                Resizer resizer3 = (Resizer) obj;
                zq3 composer5 = (zq3) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                resizer3.getClass();
                ni7 composerImpl5 = (ni7) composer5;
                if (composerImpl5.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Caption and icon read the accent colour from the same style key, so both
                    // always share one colour.
                    String caption = StringResources.stringResource(composerImpl5, 2131953095);
                    LocalKey style = ThemeDefaults.defaultStyle;
                    CaptionKt.Caption(caption, null, ((AppTheme) composerImpl5.k(style)).textColors.accent, composerImpl5, 0, 2);
                    SingletonTypeAdapters.Spacer(composerImpl5, SpacingModifiers.width(modifierCompanion, 4.0f));
                    ShapeKt.PainterIcon(PainterResources.painterResource(2131231185, composerImpl5, 0), null, 0.0f, ((AppTheme) composerImpl5.k(style)).textColors.accent, null, composerImpl5, 8, 54);
                } else {
                    composerImpl5.U();
                }
                return unit;
            case 5:
                Resizer resizer4 = (Resizer) obj;
                zq3 composer6 = (zq3) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                resizer4.getClass();
                ni7 composerImpl6 = (ni7) composer6;
                if (composerImpl6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The resource text goes through capitalizeString here, while case 20
                    // upper-cases the same resource id.
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl6, 2131952525)), null, 0L, 0, null, composerImpl6, 0, 30);
                } else {
                    composerImpl6.U();
                }
                return unit;
            case 6:
                Resizer resizer5 = (Resizer) obj;
                zq3 composer7 = (zq3) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                resizer5.getClass();
                ni7 composerImpl7 = (ni7) composer7;
                if (composerImpl7.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The icon is sized to 16 after padding. Icon and text both take the secondary
                    // colours from the theme.
                    Modifier3 iconModifier = SpacingModifiers.size(PaddingModifiers.paddingFourSidesDefault(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 2.0f, 0.0f, 11), 16.0f);
                    LocalKey style = ThemeDefaults.defaultStyle;
                    IconRenderer.renderIcon(6, 0, ((AppTheme) composerImpl7.k(style)).iconColors.secondary, composerImpl7, iconModifier);
                    String title = StringResources.stringResource(composerImpl7, 2131952907);
                    TextStyleSpec body2 = ((TypographyStyles) composerImpl7.k(LocalContentColorKey.local)).body2;
                    odk.b(title, null, ((AppTheme) composerImpl7.k(style)).textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body2, composerImpl7, 0, 0, 131066);
                } else {
                    composerImpl7.U();
                }
                return unit;
            case 7:
                Resizer resizer6 = (Resizer) obj;
                zq3 composer8 = (zq3) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                resizer6.getClass();
                ni7 composerImpl8 = (ni7) composer8;
                if (composerImpl8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl8, 2131952983)), null, 0L, 0, null, composerImpl8, 0, 30);
                } else {
                    composerImpl8.U();
                }
                return unit;
            case 8:
                Resizer resizer7 = (Resizer) obj;
                zq3 composer9 = (zq3) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                resizer7.getClass();
                ni7 composerImpl9 = (ni7) composer9;
                if (composerImpl9.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl9, 2131952525)), null, 0L, 0, null, composerImpl9, 0, 30);
                } else {
                    composerImpl9.U();
                }
                return unit;
            case 9:
                k52 columnScope = (k52) obj;
                zq3 composer10 = (zq3) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope.getClass();
                ni7 composerImpl10 = (ni7) composer10;
                if (composerImpl10.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // A DependencyFactory2 is built and passed to k0 only when M() returns yq3.a.
                    // Any other value from M() goes to the chip unchanged.
                    Object rememberedValue = composerImpl10.M();
                    if (rememberedValue == yq3.a) {
                        rememberedValue = new DependencyFactory2((byte) 26);
                        composerImpl10.k0(rememberedValue);
                    }
                    // The chip label is the literal "50", not a string resource.
                    SelectableChipKt.SelectableChip("50", false, (Function0) rememberedValue, composerImpl10, 438);
                } else {
                    composerImpl10.U();
                }
                return unit;
            case 10:
                Resizer resizer8 = (Resizer) obj;
                zq3 composer11 = (zq3) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                resizer8.getClass();
                ni7 composerImpl11 = (ni7) composer11;
                if (composerImpl11.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl11, 2131952525)), null, 0L, 0, null, composerImpl11, 0, 30);
                } else {
                    composerImpl11.U();
                }
                return unit;
            case 11:
                ComposeScope composeScope = (ComposeScope) obj;
                zq3 composer12 = (zq3) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                composeScope.getClass();
                ni7 composerImpl12 = (ni7) composer12;
                if (composerImpl12.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The bar size 64.0f and the flags 48 and 1 are passed through unchanged.
                    BettingBetSelectedTabKt.LoadingProgressBar(null, 64.0f, composerImpl12, 48, 1);
                } else {
                    composerImpl12.U();
                }
                return unit;
            case 12:
                Resizer resizer9 = (Resizer) obj;
                zq3 composer13 = (zq3) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                resizer9.getClass();
                ni7 composerImpl13 = (ni7) composer13;
                if (composerImpl13.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    String caption = StringResources.stringResource(composerImpl13, 2131952981);
                    LocalKey style = ThemeDefaults.defaultStyle;
                    CaptionKt.Caption(caption, null, ((AppTheme) composerImpl13.k(style)).textColors.accent, composerImpl13, 0, 2);
                    SingletonTypeAdapters.Spacer(composerImpl13, SpacingModifiers.width(modifierCompanion, 4.0f));
                    ShapeKt.PainterIcon(PainterResources.painterResource(2131231185, composerImpl13, 0), null, 0.0f, ((AppTheme) composerImpl13.k(style)).textColors.accent, null, composerImpl13, 8, 54);
                } else {
                    composerImpl13.U();
                }
                return unit;
            case 13:
                ComposeScope composeScope2 = (ComposeScope) obj;
                zq3 composer14 = (zq3) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                ni7 composerImpl14 = (ni7) composer14;
                if (composerImpl14.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    SingletonTypeAdapters.Spacer(composerImpl14, SpacingModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl14.U();
                }
                return unit;
            case 14:
                ComposeScope composeScope3 = (ComposeScope) obj;
                zq3 composer15 = (zq3) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                composeScope3.getClass();
                ni7 composerImpl15 = (ni7) composer15;
                if (composerImpl15.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    BottomSheetKt.BottomSheet(StringResources.stringResource(composerImpl15, 2131953035), null, null, null, null, null, composerImpl15, 0, 62);
                } else {
                    composerImpl15.U();
                }
                return unit;
            case 15:
                ComposeScope composeScope4 = (ComposeScope) obj;
                zq3 composer16 = (zq3) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                composeScope4.getClass();
                ni7 composerImpl16 = (ni7) composer16;
                if (composerImpl16.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    SingletonTypeAdapters.Spacer(composerImpl16, SpacingModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl16.U();
                }
                return unit;
            case 16:
                ComposeScope composeScope5 = (ComposeScope) obj;
                zq3 composer17 = (zq3) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                composeScope5.getClass();
                ni7 composerImpl17 = (ni7) composer17;
                if (composerImpl17.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    BottomSheetKt.BottomSheet(StringResources.stringResource(composerImpl17, 2131952998), null, null, null, null, null, composerImpl17, 0, 62);
                } else {
                    composerImpl17.U();
                }
                return unit;
            case 17:
                ComposeScope composeScope6 = (ComposeScope) obj;
                zq3 composer18 = (zq3) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                composeScope6.getClass();
                ni7 composerImpl18 = (ni7) composer18;
                if (composerImpl18.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    SingletonTypeAdapters.Spacer(composerImpl18, SpacingModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl18.U();
                }
                return unit;
            case 18:
                ComposeScope composeScope7 = (ComposeScope) obj;
                zq3 composer19 = (zq3) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                composeScope7.getClass();
                ni7 composerImpl19 = (ni7) composer19;
                if (composerImpl19.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    BettingBetSelectedTabKt.LoadingProgressBar(null, 64.0f, composerImpl19, 48, 1);
                } else {
                    composerImpl19.U();
                }
                return unit;
            case 19:
                Resizer resizer10 = (Resizer) obj;
                zq3 composer20 = (zq3) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                resizer10.getClass();
                ni7 composerImpl20 = (ni7) composer20;
                if (composerImpl20.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl20, 2131952525)), null, 0L, 0, null, composerImpl20, 0, 30);
                } else {
                    composerImpl20.U();
                }
                return unit;
            case 20:
                Resizer resizer11 = (Resizer) obj;
                zq3 composer21 = (zq3) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                resizer11.getClass();
                ni7 composerImpl21 = (ni7) composer21;
                if (composerImpl21.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // letters such as i never take locale-specific forms.
                    String upperTitle = StringResources.stringResource(composerImpl21, 2131952525).toUpperCase(Locale.ROOT);
                    // getClass() here serves only as a null check on the upper-cased string.
                    upperTitle.getClass();
                    ShapeKt.CardTitleText(upperTitle, null, 0L, 0, null, composerImpl21, 0, 30);
                } else {
                    composerImpl21.U();
                }
                return unit;
            case 21:
                Resizer resizer12 = (Resizer) obj;
                zq3 composer22 = (zq3) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                resizer12.getClass();
                ni7 composerImpl22 = (ni7) composer22;
                if (composerImpl22.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Row holding an icon, a spacer and a label.
                    VerticalAlignment vertical = UiStyleHelper.HORIZONTAL_CENTER;
                    // The order of the row steps matters. Measure policy, key hash, local scope
                    // and modifier are read first, then e0() runs. After that, l() runs when S is
                    // true and n0() runs otherwise. Then the values are set, the icon, spacer and
                    // text are emitted, and r(true) comes last.
                    nfh rowMeasurePolicy = mfh.a(HorizontalArrangements.DEFAULT, vertical, composerImpl22, 48);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For
                    // example, T = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composerImpl22.T);
                    zmf currentCompositionLocalScope = composerImpl22.m();
                    Modifier3 rowModifier = ComposedModifiers.composedModifier(composerImpl22, modifierCompanion);
                    tq3.p.getClass();
                    composerImpl22.e0();
                    if (composerImpl22.S) {
                        composerImpl22.l(NodeFactories.CONSTRUCTOR);
                    } else {
                        composerImpl22.n0();
                    }
                    BinaryUtils.setValueIfChanged(composerImpl22, rowMeasurePolicy, UiStyleHelper.LEVEL_2);
                    BinaryUtils.setValueIfChanged(composerImpl22, currentCompositionLocalScope, UiStyleHelper.LEVEL_1);
                    BinaryUtils.setValueIfChanged(composerImpl22, compoundKeyHash, UiStyleHelper.LEVEL_3);
                    // updateKeyHash runs after policy, scope and key hash are set and before the
                    // modifier is set.
                    BinaryUtils.updateKeyHash(composerImpl22);
                    BinaryUtils.setValueIfChanged(composerImpl22, rowModifier, UiStyleHelper.LEVEL_0);
                    TintedIconKt.TintedIcon(PainterResources.painterResource(2131231111, composerImpl22, 0), null, null, ((AppTheme) composerImpl22.k(ThemeDefaults.defaultStyle)).iconColors.primary, composerImpl22, 56, 4);
                    SingletonTypeAdapters.Spacer(composerImpl22, SpacingModifiers.width(modifierCompanion, 8.0f));
                    // The text takes subtitle4 and keeps the default colour, while the icon uses
                    // the primary icon colour.
                    odk.b(StringResources.stringResource(composerImpl22, 2131951944), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composerImpl22.k(LocalContentColorKey.local)).subtitle4, composerImpl22, 0, 0, 131070);
                    composerImpl22.r(true);
                } else {
                    composerImpl22.U();
                }
                return unit;
            case 22:
                Resizer resizer13 = (Resizer) obj;
                zq3 composer23 = (zq3) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                resizer13.getClass();
                ni7 composerImpl23 = (ni7) composer23;
                if (composerImpl23.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl23, 2131952525)), null, 0L, 0, null, composerImpl23, 0, 30);
                } else {
                    composerImpl23.U();
                }
                return unit;
            case 23:
                Resizer resizer14 = (Resizer) obj;
                zq3 composer24 = (zq3) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                resizer14.getClass();
                ni7 composerImpl24 = (ni7) composer24;
                if (composerImpl24.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ShapeKt.CardTitleText(ImageInstanceFactory.capitalizeString(StringResources.stringResource(composerImpl24, 2131952525)), null, 0L, 0, null, composerImpl24, 0, 30);
                } else {
                    composerImpl24.U();
                }
                return unit;
            case 24:
                k52 columnScope2 = (k52) obj;
                zq3 composer25 = (zq3) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                ni7 composerImpl25 = (ni7) composer25;
                if (composerImpl25.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Cases 24 and 25 differ only in field style. The 76.0f and the trailing ints
                    // are passed through unchanged.
                    TradeOrderUtils.OutlinedTextField(null, StringResources.stringResource(composerImpl25, 2131952721), null, ((AppTheme) composerImpl25.k(ThemeDefaults.defaultStyle)).textColors.secondary, 0L, null, null, PrimaryFieldStyles.DEFAULT, null, false, false, 0, 0, null, null, 76.0f, null, composerImpl25, 12583296, 199680, 89969);
                } else {
                    composerImpl25.U();
                }
                return unit;
            case 25:
                k52 columnScope3 = (k52) obj;
                zq3 composer26 = (zq3) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                ni7 composerImpl26 = (ni7) composer26;
                if (composerImpl26.R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TradeOrderUtils.OutlinedTextField(null, StringResources.stringResource(composerImpl26, 2131952721), null, ((AppTheme) composerImpl26.k(ThemeDefaults.defaultStyle)).textColors.secondary, 0L, null, null, SecondaryFieldStyles.DEFAULT, null, false, false, 0, 0, null, null, 76.0f, null, composerImpl26, 12583296, 199680, 89969);
                } else {
                    composerImpl26.U();
                }
                return unit;
            case 26:
                Function2 function2 = (Function2) obj;
                zq3 composer27 = (zq3) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                // If bits 1 and 2 (mask 6) are both clear, they are filled from i(function2): 4
                // when it returns true, 2 otherwise. So flags 0 become 4 or 2, and flags that
                // already hold 2 or 4 are kept.
                if ((intValue27 & 6) == 0) {
                    intValue27 |= ((ni7) composer27).i(function2) ? 4 : 2;
                }
                ni7 composerImpl27 = (ni7) composer27;
                // Mask 19 covers bits 0, 1 and 4, and only the value 18 gives false. For example,
                // flags 4 give 4 & 19 = 0, so the result is true.
                if (composerImpl27.R(intValue27 & 1, (intValue27 & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) reach function2. For example, flags 20 forward 4.
                    function2.invoke(composerImpl27, Integer.valueOf(intValue27 & 14));
                } else {
                    composerImpl27.U();
                }
                return unit;
            case 27:
                ComposeScope composeScope8 = (ComposeScope) obj;
                zq3 composer28 = (zq3) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                composeScope8.getClass();
                ni7 composerImpl28 = (ni7) composer28;
                if (composerImpl28.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    SectionFooterKt.SectionFooter(composerImpl28, 0);
                } else {
                    composerImpl28.U();
                }
                return unit;
            case 28:
                ComposeScope composeScope9 = (ComposeScope) obj;
                zq3 composer29 = (zq3) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                composeScope9.getClass();
                ni7 composerImpl29 = (ni7) composer29;
                if (composerImpl29.R(intValue29 & 1, (intValue29 & 17) != 16)) {
                    BottomSheetKt.BottomSheet(StringResources.stringResource(composerImpl29, 2131953193), null, null, null, null, null, composerImpl29, 0, 62);
                } else {
                    composerImpl29.U();
                }
                return unit;
            // Reached by classId 29 and by every other unlisted value, negative ones included.
            default:
                ComposeScope composeScope10 = (ComposeScope) obj;
                zq3 composer30 = (zq3) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                composeScope10.getClass();
                ni7 composerImpl30 = (ni7) composer30;
                if (composerImpl30.R(intValue30 & 1, (intValue30 & 17) != 16)) {
                    SectionFooterKt.SectionFooter(composerImpl30, 0);
                } else {
                    composerImpl30.U();
                }
                return unit;
        }
    }
}

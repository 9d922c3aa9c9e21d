/*
 * One composable function builds Material colors, shapes and typography from an AppColors value
 * and renders content inside them. It remembers, in order, a four-font family from resources, a
 * font path resolved from the locale context and search criteria, a one-font family loaded from
 * assets at that path, and thirteen text styles built over both families. It then maps theme
 * colors and styles into MaterialColors and Typography and hands them to ThemeProvider.applyTheme.
 * Each rememberedValue call reads the next composer slot, so these steps must keep their order and
 * count on every composition.
 */
package unnamed;
import androidx.compose.ui.text.font.FontFamily;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Builds the app theme from AppColors: colors, fixed spacing shapes and a set of text styles
 * backed by remembered font families.
 */
public abstract class TextStyles {
    /**
     * Five shapes with all corners rounded equally, radii rising 4, 8, 12, 16 and 20.
     */
    public static final Shapes SPACING_DP = new Shapes(
            RoundedCornerShapes.allCorners(4.0F),
            RoundedCornerShapes.allCorners(8.0F),
            RoundedCornerShapes.allCorners(12.0F),
            RoundedCornerShapes.allCorners(16.0F),
            RoundedCornerShapes.allCorners(20.0F)
    );

    public static final void renderStyledText(AppColors theme, Function2 content, ComposerImpl composer) {
        ProvidableCompositionLocal LocalContentColorKey = AppTheme.localTypography;
        // The first composition finds the empty marker and builds the family; later ones reuse the
        // stored family, since no key is checked for this slot.
        Object result = composer.rememberedValue();
        if (result == Composer.Companion.getEmpty()) {
            // Two entries share one font resource but ask for different weights.
            SearchQuery[] querieArray = new SearchQuery[]{
                    SignRequestParser.newAdapter(2131296259, FontWeight.q),
                    SignRequestParser.newAdapter(2131296258, FontWeight.s),
                    SignRequestParser.newAdapter(2131296257, FontWeight.v),
                    SignRequestParser.newAdapter(2131296257, FontWeight.w)
            };
            result = new FontListFamily(Objects.requireNonNull(Arrays.asList(querieArray)));
            composer.updateRememberedValue(result);
        }
        FontFamily interSet = (FontFamily) result;
        // The criteria come from a lazy default that is created on first access and shared after
        // that.
        FontSearchCriteria fontSearchCriteria = (FontSearchCriteria) FontSearchDefaults.lazyCriteria.getValue();

        FontVariationSetting[] noExtraSettings = new FontVariationSetting[0];
        JsonBuilder2 builder2 = new JsonBuilder2(3);
        ArrayList arrayList = builder2.list;
        // n flags an out-of-range weight: it starts at 1 and drops to 0 when the weight lies in 1
        // to 1000, so weight 400 passes and 0 or 1001 is reported through ErrorReporting.
        int n = 1;
        {
            int n2 = FontWeight.q.weight;
            if (1 <= n2 && n2 < 1001) {
                n = 0;
            }
            if (n != 0) {
                ErrorReporting.reportInvalidArgument("'wght' value must be in [1, 1000]. Actual: " + n2);
            }
            // Settings are added in order: weight, italic at 0, then the extra settings, here an
            // empty array.
            builder2.add(new WeightVariationSetting(n2));
            builder2.add(new ItalicFontVariation(0.0f));
            builder2.addSpread(noExtraSettings);
        }
        Object[] array2 = arrayList.toArray(new FontVariationSetting[arrayList.size()]);
        FontVariationSetting[] fontVariationSettingArray = (FontVariationSetting[]) array2;
        Settings2 settings2 = new Settings2(fontVariationSettingArray);
        LocaleInfoProvider localeInfoProvider = (LocaleInfoProvider) composer.consume(ResourceResolver2.localProvider);
        localeInfoProvider.getClass();
        ResourceContext resourceContext = LocaleInfoProvider.fromComposer(composer);
        // The non-short-circuit | makes both changed calls run every time, which Compose needs so
        // each key keeps its own slot; with || a true first result would skip the second.
        boolean bl = composer.changed(resourceContext) | composer.changed(fontSearchCriteria);
        Object localResource = composer.rememberedValue();
        if (bl || localResource == Composer.Companion.getEmpty()) {
            // The path is re-resolved only when the resource context or criteria differ from the
            // previous composition.
            localResource = ResourceResolver2.resolve(fontSearchCriteria, resourceContext).path;
            composer.updateRememberedValue(localResource);
        }
        String string = (String) localResource;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        AssetManager assetManager = context.getAssets();
        assetManager.getClass();
        // The font is read from the context's assets at the resolved path with the same weight and
        // variation settings.
        AssetFont assetFont = new AssetFont(assetManager, string, FontWeight.q, settings2);
        boolean bl3 = composer.changed(assetFont);
        Object result2 = composer.rememberedValue();
        // The one-font family is rebuilt only when changed reports a different AssetFont from the
        // last composition.
        if (bl3 || result2 == Composer.Companion.getEmpty()) {
            SearchQuery[] querieArray2 = new SearchQuery[]{assetFont};
            result2 = new FontListFamily(Objects.requireNonNull(Arrays.asList(querieArray2)));
            composer.updateRememberedValue(result2);
        }
        FontFamily interSet2 = (FontFamily) result2;
        boolean familiesChanged = composer.changed(interSet) | composer.changed(interSet2);
        Object result3 = composer.rememberedValue();
        // Styles are rebuilt when either family changes; otherwise the stored TypographyStyles is
        // reused.
        if (familiesChanged || result3 == Composer.Companion.getEmpty()) {
            // Styles that copy TextStyle.Default's line height and letter spacing keep those
            // defaults; a few set them explicitly instead.
            long l = ColorUtils3.sp(32);
            FontWeight fontWeight = FontWeight.s;
            TextStyle textStyle = TextStyle.Default;
            long l2 = textStyle.toParagraphStyle().lineHeight;
            long l3 = textStyle.toSpanStyle().letterSpacing;
            // Styles one to five turn on the OpenType stylistic sets ss09, ss17 and ss18; styles
            // six to twelve add ss07.
            TextStyle cSSStyle = new TextStyle(0L, l, fontWeight, interSet, "'ss09' on, 'ss17' on, 'ss18' on", l3, 0, l2, null, 16645913);
            long l4 = ColorUtils3.sp(28);
            long l5 = textStyle.toParagraphStyle().lineHeight;
            long l6 = textStyle.toSpanStyle().letterSpacing;
            TextStyle cSSStyle2 = new TextStyle(0L, l4, fontWeight, interSet, "'ss09' on, 'ss17' on, 'ss18' on", l6, 0, l5, null, 16645913);
            long l7 = ColorUtils3.sp(32);
            FontWeight fontWeight2 = FontWeight.w;
            long l8 = textStyle.toParagraphStyle().lineHeight;
            long l9 = textStyle.toSpanStyle().letterSpacing;
            TextStyle cSSStyle3 = new TextStyle(0L, l7, fontWeight2, interSet, "'ss09' on, 'ss17' on, 'ss18' on", l9, 0, l8, null, 16645913);
            long l10 = ColorUtils3.sp(24);
            long l11 = ColorUtils3.sp(32);
            // Only this style sets letter spacing to 0, and it fixes line height at 32sp for its
            // 24sp size instead of copying the default.
            TextStyle cSSStyle4 = new TextStyle(0L, l10, fontWeight2, interSet, "'ss09' on, 'ss17' on, 'ss18' on", 0L, 0, l11, null, 16646041);
            long l12 = ColorUtils3.sp(20);
            long l13 = textStyle.toParagraphStyle().lineHeight;
            long l14 = textStyle.toSpanStyle().letterSpacing;
            TextStyle cSSStyle5 = new TextStyle(0L, l12, fontWeight2, interSet, "'ss09' on, 'ss17' on, 'ss18' on", l14, 0, l13, null, 16645913);
            long l15 = ColorUtils3.sp(16);
            long l16 = textStyle.toParagraphStyle().lineHeight;
            // Smaller sizes get wider tracking: 0.005em at 16sp and 14sp, 0.01em at 12sp and 10sp.
            long l17 = ColorUtils3.em(0.005);
            TextStyle cSSStyle6 = new TextStyle(0L, l15, fontWeight, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l17, 0, l16, null, 16645913);
            long l18 = ColorUtils3.sp(14);
            long l19 = textStyle.toParagraphStyle().lineHeight;
            long l20 = ColorUtils3.em(0.005);
            TextStyle cSSStyle7 = new TextStyle(0L, l18, fontWeight, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l20, 0, l19, null, 16645913);
            long l21 = ColorUtils3.sp(12);
            long l22 = textStyle.toParagraphStyle().lineHeight;
            long l23 = ColorUtils3.em(0.01);
            TextStyle cSSStyle8 = new TextStyle(0L, l21, fontWeight, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l23, 0, l22, null, 16645913);
            FontWeight fontWeight3 = FontWeight.q;
            long l24 = ColorUtils3.sp(16);
            long l25 = ColorUtils3.sp(24);
            long l26 = ColorUtils3.em(0.005);
            // The weight q styles at 16sp and 14sp also fix line height at 24sp and 20sp.
            TextStyle cSSStyle9 = new TextStyle(0L, l24, fontWeight3, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l26, 0, l25, null, 16645913);
            long l27 = ColorUtils3.sp(14);
            long l28 = ColorUtils3.sp(20);
            long l29 = ColorUtils3.em(0.005);
            TextStyle cSSStyle10 = new TextStyle(0L, l27, fontWeight3, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l29, 0, l28, null, 16645913);
            long l30 = ColorUtils3.sp(12);
            long l31 = textStyle.toParagraphStyle().lineHeight;
            long l32 = ColorUtils3.em(0.01);
            TextStyle cSSStyle11 = new TextStyle(0L, l30, fontWeight3, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l32, 0, l31, null, 16645913);
            long l33 = ColorUtils3.sp(10);
            long l34 = textStyle.toParagraphStyle().lineHeight;
            long l35 = ColorUtils3.em(0.01);
            TextStyle cSSStyle12 = new TextStyle(0L, l33, fontWeight, interSet, "'ss07' on, 'ss09' on, 'ss17' on, 'ss18' on", l35, 0, l34, null, 16645913);
            long l36 = ColorUtils3.sp(16);
            long l37 = ColorUtils3.sp(24);
            long l38 = ColorUtils3.spOf(0.5);
            // The last style is the only one on the asset-loaded family; it passes no feature
            // settings and takes a 0.5 letter spacing from spOf.
            TextStyle cSSStyle13 = new TextStyle(0L, l36, fontWeight, interSet2, null, l38, 0, l37, null, 16645977);
            TypographyStyles appTypographyStyles = new TypographyStyles(cSSStyle, cSSStyle2, cSSStyle3, cSSStyle4, cSSStyle5, cSSStyle6, cSSStyle7, cSSStyle8, cSSStyle9, cSSStyle10, cSSStyle11, cSSStyle12, cSSStyle13);
            composer.updateRememberedValue(appTypographyStyles);
            result3 = appTypographyStyles;
        }
        TypographyStyles appTypographyStyles = (TypographyStyles) result3;
        // Each theme color is read once and then placed in MaterialColors positions, some of them
        // several times.
        AppColors.ButtonScheme buttonColorScheme = theme.primaryButton;
        long l = buttonColorScheme.fill();
        long l2 = buttonColorScheme.content();
        long l3 = buttonColorScheme.container();
        long l4 = buttonColorScheme.inverse();
        AppColors.ButtonScheme buttonColorScheme2 = theme.secondaryButton;
        long l5 = buttonColorScheme2.fill();
        long l6 = buttonColorScheme2.content();
        long l7 = buttonColorScheme2.container();
        AppColors.ButtonScheme buttonColorScheme3 = theme.tertiaryButton;
        long l8 = buttonColorScheme3.fill();
        long l9 = buttonColorScheme3.content();
        long l10 = buttonColorScheme3.container();
        long l11 = theme.backgroundColors.primary();
        AppColors.ContentColors contentColorScheme = theme.contentColors;
        long l12 = contentColorScheme.primary();
        long l13 = theme.surfaceColors.container();
        long l14 = theme.surfaceColors.variant();
        long l15 = contentColorScheme.secondary();
        long l16 = theme.accentColors.primary();
        long l17 = contentColorScheme.inverse();
        long l18 = theme.statusColors.error();
        long l19 = theme.statusColors.errorContainer();
        long l20 = theme.surfaceColors.divider();
        long l21 = theme.surfaceColors.dividerVariant();
        long l22 = theme.backgroundColors.scrim();
        long l23 = theme.surfaceColors.low();
        long l24 = ColorAlpha.unspecified;
        // Each button scheme's content color follows both its fill and its container, the primary
        // content also fills a later position, and the last twelve positions are
        // ColorAlpha.unspecified.
        MaterialColors materialColors = new MaterialColors(l, l2, l3, l2, l4, l5, l6, l7, l6, l8, l9, l10, l9, l11, l12, l13, l12, l14, l15, l16, l12, l17, l18, l2, l19, l18, l20, l21, l22, l13, l11, l13, l14, l23, l11, l11, l24, l24, l24, l24, l24, l24, l24, l24, l24, l24, l24, l24);
        // Twelve named styles are read from the remembered TypographyStyles.
        TextStyle textStyle = appTypographyStyles.num1;
        TextStyle textStyle2 = appTypographyStyles.num2;
        TextStyle textStyle3 = appTypographyStyles.h1;
        TextStyle textStyle4 = appTypographyStyles.h2;
        TextStyle textStyle5 = appTypographyStyles.h3;
        TextStyle textStyle6 = appTypographyStyles.label1;
        TextStyle textStyle7 = appTypographyStyles.label2;
        TextStyle textStyle8 = appTypographyStyles.body1;
        TextStyle textStyle9 = appTypographyStyles.body2;
        TextStyle textStyle10 = appTypographyStyles.body3;
        TextStyle textStyle11 = appTypographyStyles.label3;
        TextStyle textStyle12 = appTypographyStyles.body4Caps;
        // These thirty styles are the same fifteen repeated twice. h1, h3 and label1
        // each fill two slots in each half.
        Typography materialTypography = new Typography(textStyle, textStyle2, textStyle3, textStyle3, textStyle4, textStyle5, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle6, textStyle11, textStyle12, textStyle, textStyle2, textStyle3, textStyle3, textStyle4, textStyle5, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle6, textStyle11, textStyle12);
        // The content is wrapped together with the theme colors and the remembered styles before
        // it goes to applyTheme with the colors, shapes and typography.
        ComposableContent composableContent = ComposableLambda.f(-2086421175, new ComposeLambda9(theme, appTypographyStyles, content, (byte) 16), composer);
        ThemeProvider.applyTheme(materialColors, SPACING_DP, materialTypography, composableContent, composer, 3120);
    }
}

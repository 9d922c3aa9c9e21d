/*
 * Builds fifteen text styles, display through label sizes, all derived from one base style. A
 * static initializer copies TypographyDefaults2.DEFAULT_STYLE once per style, passing font size,
 * weight, font, letter spacing and line height from the matching SpacingTokens values plus the
 * same fixed remaining arguments and bitmask in every call. It then builds fifteen more styles
 * from the Alt tokens in the same way without assigning them. Everything runs once at class
 * initialization, so the fields are fixed afterwards.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only static fields and cannot be instantiated directly, so the styles are read from the
 * class itself.
 */
public abstract class TypographyDefaults {

    /**
     * Each field below is assigned exactly once in the static block, in declaration order, and
     * cannot be reassigned afterwards.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    /**
     * The three headline styles come from the headline tokens of the same size name, copied from
     * the same base as the display styles.
     */
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    /**
     * Title styles read the title tokens, and none derives from another style, so changing the
     * titleLarge tokens leaves titleMedium untouched.
     */
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    /**
     * Body styles follow the same rule, each built from its own body tokens and the shared base.
     */
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    /**
     * Label styles are the last stored, so their tokens are read after every display, headline,
     * title and body token.
     */
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;

    static {
        // All thirty copies below start from this single base, so any property of DEFAULT_STYLE
        // not passed to copy reaches every style unchanged.
        TextStyle defaultStyle = TypographyDefaults2.DEFAULT_STYLE;

        // The first SpacingTokens read triggers that class's initialization; if it throws, this
        // class fails to initialize too, and later accesses throw NoClassDefFoundError.
        FontRequest defaultFontRequest = SpacingTokens.displayLargeFont;
        FontWeight defaultFontWeight = SpacingTokens.displayLargeWeight;
        long defaultFontSize = SpacingTokens.displayLargeSize;
        long defaultLineHeight = SpacingTokens.displayLargeLineHeight;
        // Arguments run base, 0L, font size, weight, font, letter spacing, line height, then null,
        // null, 0 and a bitmask; size and line height are both longs, so swapping them still
        // compiles.
        displayLarge = TextStyle.copy(
                defaultStyle,
                0L,
                defaultFontSize,
                defaultFontWeight,
                defaultFontRequest,
                SpacingTokens.displayLargeLetterSpacing,
                defaultLineHeight,
                null,
                null,
                0,
                16645977
        );

        // Tokens are read into locals in font, weight, size, line height order but passed to copy
        // in a different order, so match each local to its parameter by name, not by position.
        FontRequest mediumFontRequest = SpacingTokens.displayMediumFont;
        FontWeight mediumFontWeight = SpacingTokens.displayMediumWeight;
        long mediumFontSize = SpacingTokens.displayMediumSize;
        long mediumLineHeight = SpacingTokens.displayMediumLineHeight;
        // displayMedium starts again from the base rather than from displayLarge, so it inherits
        // nothing from the style above.
        displayMedium = TextStyle.copy(
                defaultStyle,
                0L,
                mediumFontSize,
                mediumFontWeight,
                mediumFontRequest,
                SpacingTokens.displayMediumLetterSpacing,
                mediumLineHeight,
                null,
                null,
                0,
                16645977
        );

        // These locals feed displaySmall alone, so reading a token from another size here would
        // change only this one style.
        FontRequest smallFontRequest = SpacingTokens.displaySmallFont;
        FontWeight smallFontWeight = SpacingTokens.displaySmallWeight;
        long smallFontSize = SpacingTokens.displaySmallSize;
        long smallLineHeight = SpacingTokens.displaySmallLineHeight;
        // The trailing bitmask is the same constant in every call, so each style passes the same
        // kinds of overrides to copy.
        displaySmall = TextStyle.copy(
                defaultStyle,
                0L,
                smallFontSize,
                smallFontWeight,
                smallFontRequest,
                SpacingTokens.displaySmallLetterSpacing,
                smallLineHeight,
                null,
                null,
                0,
                16645977
        );

        // The headline locals are named without a size, yet they hold the headlineLarge tokens and
        // feed headlineLarge alone.
        FontRequest headlineFontRequest = SpacingTokens.headlineLargeFont;
        FontWeight headlineFontWeight = SpacingTokens.headlineLargeWeight;
        long headlineFontSize = SpacingTokens.headlineLargeSize;
        long headlineLineHeight = SpacingTokens.headlineLargeLineHeight;
        // Letter spacing goes straight from SpacingTokens into the call instead of through a
        // local, as in every block.
        headlineLarge = TextStyle.copy(
                defaultStyle,
                0L,
                headlineFontSize,
                headlineFontWeight,
                headlineFontRequest,
                SpacingTokens.headlineLargeLetterSpacing,
                headlineLineHeight,
                null,
                null,
                0,
                16645977
        );

        // headlineMedium follows the same five-token pattern, drawing only on its own
        // headlineMedium tokens.
        FontRequest headlineMediumFontRequest = SpacingTokens.headlineMediumFont;
        FontWeight headlineMediumFontWeight = SpacingTokens.headlineMediumWeight;
        long headlineMediumFontSize = SpacingTokens.headlineMediumSize;
        long headlineMediumLineHeight = SpacingTokens.headlineMediumLineHeight;
        // As with every stored style, the copy result goes straight into its final field, so later
        // code cannot swap it for another style.
        headlineMedium = TextStyle.copy(
                defaultStyle,
                0L,
                headlineMediumFontSize,
                headlineMediumFontWeight,
                headlineMediumFontRequest,
                SpacingTokens.headlineMediumLetterSpacing,
                headlineMediumLineHeight,
                null,
                null,
                0,
                16645977
        );

        // headlineSmall closes the headline group and mirrors the two blocks above with
        // headlineSmall tokens.
        FontRequest headlineSmallFontRequest = SpacingTokens.headlineSmallFont;
        FontWeight headlineSmallFontWeight = SpacingTokens.headlineSmallWeight;
        long headlineSmallFontSize = SpacingTokens.headlineSmallSize;
        long headlineSmallLineHeight = SpacingTokens.headlineSmallLineHeight;
        // 0L sits right after the base in every call and is never replaced by a token value.
        headlineSmall = TextStyle.copy(
                defaultStyle,
                0L,
                headlineSmallFontSize,
                headlineSmallFontWeight,
                headlineSmallFontRequest,
                SpacingTokens.headlineSmallLetterSpacing,
                headlineSmallLineHeight,
                null,
                null,
                0,
                16645977
        );

        // titleLarge begins the title group, read from the titleLarge tokens and the shared base.
        FontRequest titleLargeFontRequest = SpacingTokens.titleLargeFont;
        FontWeight titleLargeFontWeight = SpacingTokens.titleLargeWeight;
        long titleLargeFontSize = SpacingTokens.titleLargeSize;
        long titleLargeLineHeight = SpacingTokens.titleLargeLineHeight;
        // The null, null and 0 arguments after line height are the same here as in all thirty
        // calls.
        titleLarge = TextStyle.copy(
                defaultStyle,
                0L,
                titleLargeFontSize,
                titleLargeFontWeight,
                titleLargeFontRequest,
                SpacingTokens.titleLargeLetterSpacing,
                titleLargeLineHeight,
                null,
                null,
                0,
                16645977
        );

        // titleMedium's locals carry both group and size in their names, matching the token fields
        // they read.
        FontRequest titleMediumFontRequest = SpacingTokens.titleMediumFont;
        FontWeight titleMediumFontWeight = SpacingTokens.titleMediumWeight;
        long titleMediumFontSize = SpacingTokens.titleMediumSize;
        long titleMediumLineHeight = SpacingTokens.titleMediumLineHeight;
        titleMedium = TextStyle.copy(
                defaultStyle,
                0L,
                titleMediumFontSize,
                titleMediumFontWeight,
                titleMediumFontRequest,
                SpacingTokens.titleMediumLetterSpacing,
                titleMediumLineHeight,
                null,
                null,
                0,
                16645977
        );

        // titleSmall completes the title group with the titleSmall tokens.
        FontRequest titleSmallFontRequest = SpacingTokens.titleSmallFont;
        FontWeight titleSmallFontWeight = SpacingTokens.titleSmallWeight;
        long titleSmallFontSize = SpacingTokens.titleSmallSize;
        long titleSmallLineHeight = SpacingTokens.titleSmallLineHeight;
        titleSmall = TextStyle.copy(
                defaultStyle,
                0L,
                titleSmallFontSize,
                titleSmallFontWeight,
                titleSmallFontRequest,
                SpacingTokens.titleSmallLetterSpacing,
                titleSmallLineHeight,
                null,
                null,
                0,
                16645977
        );

        // bodyLarge opens the body group from the bodyLarge tokens and the shared base.
        FontRequest bodyLargeFontRequest = SpacingTokens.bodyLargeFont;
        FontWeight bodyLargeFontWeight = SpacingTokens.bodyLargeWeight;
        long bodyLargeFontSize = SpacingTokens.bodyLargeSize;
        long bodyLargeLineHeight = SpacingTokens.bodyLargeLineHeight;
        // Because every copy starts from defaultStyle with the same fixed arguments, bodyLarge and
        // displayLarge differ only in the five token values passed in.
        bodyLarge = TextStyle.copy(
                defaultStyle,
                0L,
                bodyLargeFontSize,
                bodyLargeFontWeight,
                bodyLargeFontRequest,
                SpacingTokens.bodyLargeLetterSpacing,
                bodyLargeLineHeight,
                null,
                null,
                0,
                16645977
        );

        // bodyMedium reads its own five tokens; reusing a bodyLarge local here would silently give
        // both styles the same value.
        FontRequest bodyMediumFontRequest = SpacingTokens.bodyMediumFont;
        FontWeight bodyMediumFontWeight = SpacingTokens.bodyMediumWeight;
        long bodyMediumFontSize = SpacingTokens.bodyMediumSize;
        long bodyMediumLineHeight = SpacingTokens.bodyMediumLineHeight;
        bodyMedium = TextStyle.copy(
                defaultStyle,
                0L,
                bodyMediumFontSize,
                bodyMediumFontWeight,
                bodyMediumFontRequest,
                SpacingTokens.bodyMediumLetterSpacing,
                bodyMediumLineHeight,
                null,
                null,
                0,
                16645977
        );

        // bodySmall ends the body group with the bodySmall tokens.
        FontRequest bodySmallFontRequest = SpacingTokens.bodySmallFont;
        FontWeight bodySmallFontWeight = SpacingTokens.bodySmallWeight;
        long bodySmallFontSize = SpacingTokens.bodySmallSize;
        long bodySmallLineHeight = SpacingTokens.bodySmallLineHeight;
        // Like every stored call, this one is evaluated exactly once, when the class is first
        // initialized.
        bodySmall = TextStyle.copy(
                defaultStyle,
                0L,
                bodySmallFontSize,
                bodySmallFontWeight,
                bodySmallFontRequest,
                SpacingTokens.bodySmallLetterSpacing,
                bodySmallLineHeight,
                null,
                null,
                0,
                16645977
        );

        // labelLarge starts the label group, the last group stored in a field.
        FontRequest labelLargeFontRequest = SpacingTokens.labelLargeFont;
        FontWeight labelLargeFontWeight = SpacingTokens.labelLargeWeight;
        long labelLargeFontSize = SpacingTokens.labelLargeSize;
        long labelLargeLineHeight = SpacingTokens.labelLargeLineHeight;
        // labelLarge gets no special handling; it uses the same argument layout as the display
        // styles.
        labelLarge = TextStyle.copy(
                defaultStyle,
                0L,
                labelLargeFontSize,
                labelLargeFontWeight,
                labelLargeFontRequest,
                SpacingTokens.labelLargeLetterSpacing,
                labelLargeLineHeight,
                null,
                null,
                0,
                16645977
        );

        // labelMedium reads the labelMedium tokens into its own locals.
        FontRequest labelMediumFontRequest = SpacingTokens.labelMediumFont;
        FontWeight labelMediumFontWeight = SpacingTokens.labelMediumWeight;
        long labelMediumFontSize = SpacingTokens.labelMediumSize;
        long labelMediumLineHeight = SpacingTokens.labelMediumLineHeight;
        labelMedium = TextStyle.copy(
                defaultStyle,
                0L,
                labelMediumFontSize,
                labelMediumFontWeight,
                labelMediumFontRequest,
                SpacingTokens.labelMediumLetterSpacing,
                labelMediumLineHeight,
                null,
                null,
                0,
                16645977
        );

        // labelSmall is the final stored style, and its assignment completes all fifteen fields
        // before the Alt blocks run.
        FontRequest labelSmallFontRequest = SpacingTokens.labelSmallFont;
        FontWeight labelSmallFontWeight = SpacingTokens.labelSmallWeight;
        long labelSmallFontSize = SpacingTokens.labelSmallSize;
        long labelSmallLineHeight = SpacingTokens.labelSmallLineHeight;
        // After this call every field is set, so no failure in the blocks below can leave a field
        // unassigned, though it still fails the class's initialization.
        labelSmall = TextStyle.copy(
                defaultStyle,
                0L,
                labelSmallFontSize,
                labelSmallFontWeight,
                labelSmallFontRequest,
                SpacingTokens.labelSmallLetterSpacing,
                labelSmallLineHeight,
                null,
                null,
                0,
                16645977
        );

        // The remaining token styles are built but not stored.
        FontRequest staticFontRequest = SpacingTokens.displayLargeAltFont;
        // This block reads the displayLargeAlt tokens in the same five-token layout; since the
        // result is not kept, editing these tokens changes no field of this class.
        FontWeight staticFontWeight = SpacingTokens.displayLargeAltWeight;
        long staticFontSize = SpacingTokens.displayLargeAltSize;
        long staticLineHeight = SpacingTokens.displayLargeAltLineHeight;
        // The same fixed trailing arguments and bitmask are passed as for the stored styles, so
        // the Alt styles are built the same way from the same base.
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize,
                staticFontWeight,
                staticFontRequest,
                SpacingTokens.displayLargeAltLetterSpacing,
                staticLineHeight,
                null,
                null,
                0,
                16645977
        );

        // displayMediumAlt tokens, in the same layout as displayMedium.
        FontRequest staticFontRequest2 = SpacingTokens.displayMediumAltFont;
        FontWeight staticFontWeight2 = SpacingTokens.displayMediumAltWeight;
        long staticFontSize2 = SpacingTokens.displayMediumAltSize;
        long staticLineHeight2 = SpacingTokens.displayMediumAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize2,
                staticFontWeight2,
                staticFontRequest2,
                SpacingTokens.displayMediumAltLetterSpacing,
                staticLineHeight2,
                null,
                null,
                0,
                16645977
        );

        // displaySmallAlt tokens; an exception thrown by any Alt copy still fails the whole class
        // initialization, stored styles included.
        FontRequest staticFontRequest3 = SpacingTokens.displaySmallAltFont;
        FontWeight staticFontWeight3 = SpacingTokens.displaySmallAltWeight;
        long staticFontSize3 = SpacingTokens.displaySmallAltSize;
        long staticLineHeight3 = SpacingTokens.displaySmallAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize3,
                staticFontWeight3,
                staticFontRequest3,
                SpacingTokens.displaySmallAltLetterSpacing,
                staticLineHeight3,
                null,
                null,
                0,
                16645977
        );

        // The Alt locals are numbered in sequence, the first without a number and the rest from 2
        // to 15, following the stored styles' order from display to label.
        FontRequest staticFontRequest4 = SpacingTokens.headlineLargeAltFont;
        FontWeight staticFontWeight4 = SpacingTokens.headlineLargeAltWeight;
        long staticFontSize4 = SpacingTokens.headlineLargeAltSize;
        long staticLineHeight4 = SpacingTokens.headlineLargeAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize4,
                staticFontWeight4,
                staticFontRequest4,
                SpacingTokens.headlineLargeAltLetterSpacing,
                staticLineHeight4,
                null,
                null,
                0,
                16645977
        );

        // headlineMediumAlt tokens, read exactly as headlineMedium's are above.
        FontRequest staticFontRequest5 = SpacingTokens.headlineMediumAltFont;
        FontWeight staticFontWeight5 = SpacingTokens.headlineMediumAltWeight;
        long staticFontSize5 = SpacingTokens.headlineMediumAltSize;
        long staticLineHeight5 = SpacingTokens.headlineMediumAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize5,
                staticFontWeight5,
                staticFontRequest5,
                SpacingTokens.headlineMediumAltLetterSpacing,
                staticLineHeight5,
                null,
                null,
                0,
                16645977
        );

        // headlineSmallAlt tokens, the last of the headline Alt group.
        FontRequest staticFontRequest6 = SpacingTokens.headlineSmallAltFont;
        FontWeight staticFontWeight6 = SpacingTokens.headlineSmallAltWeight;
        long staticFontSize6 = SpacingTokens.headlineSmallAltSize;
        long staticLineHeight6 = SpacingTokens.headlineSmallAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize6,
                staticFontWeight6,
                staticFontRequest6,
                SpacingTokens.headlineSmallAltLetterSpacing,
                staticLineHeight6,
                null,
                null,
                0,
                16645977
        );

        // titleLargeAlt tokens; each Alt copy runs once per class initialization, like the stored
        // ones.
        FontRequest staticFontRequest7 = SpacingTokens.titleLargeAltFont;
        FontWeight staticFontWeight7 = SpacingTokens.titleLargeAltWeight;
        long staticFontSize7 = SpacingTokens.titleLargeAltSize;
        long staticLineHeight7 = SpacingTokens.titleLargeAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize7,
                staticFontWeight7,
                staticFontRequest7,
                SpacingTokens.titleLargeAltLetterSpacing,
                staticLineHeight7,
                null,
                null,
                0,
                16645977
        );

        // titleMediumAlt tokens in the shared five-token layout.
        FontRequest staticFontRequest8 = SpacingTokens.titleMediumAltFont;
        FontWeight staticFontWeight8 = SpacingTokens.titleMediumAltWeight;
        long staticFontSize8 = SpacingTokens.titleMediumAltSize;
        long staticLineHeight8 = SpacingTokens.titleMediumAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize8,
                staticFontWeight8,
                staticFontRequest8,
                SpacingTokens.titleMediumAltLetterSpacing,
                staticLineHeight8,
                null,
                null,
                0,
                16645977
        );

        // titleSmallAlt tokens close the title Alt group.
        FontRequest staticFontRequest9 = SpacingTokens.titleSmallAltFont;
        FontWeight staticFontWeight9 = SpacingTokens.titleSmallAltWeight;
        long staticFontSize9 = SpacingTokens.titleSmallAltSize;
        long staticLineHeight9 = SpacingTokens.titleSmallAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize9,
                staticFontWeight9,
                staticFontRequest9,
                SpacingTokens.titleSmallAltLetterSpacing,
                staticLineHeight9,
                null,
                null,
                0,
                16645977
        );

        // bodyLargeAlt tokens, read in font, weight, size, line height order like every block.
        FontRequest staticFontRequest10 = SpacingTokens.bodyLargeAltFont;
        FontWeight staticFontWeight10 = SpacingTokens.bodyLargeAltWeight;
        long staticFontSize10 = SpacingTokens.bodyLargeAltSize;
        long staticLineHeight10 = SpacingTokens.bodyLargeAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize10,
                staticFontWeight10,
                staticFontRequest10,
                SpacingTokens.bodyLargeAltLetterSpacing,
                staticLineHeight10,
                null,
                null,
                0,
                16645977
        );

        // bodyMediumAlt tokens; letter spacing again comes straight from SpacingTokens in the
        // call.
        FontRequest staticFontRequest11 = SpacingTokens.bodyMediumAltFont;
        FontWeight staticFontWeight11 = SpacingTokens.bodyMediumAltWeight;
        long staticFontSize11 = SpacingTokens.bodyMediumAltSize;
        long staticLineHeight11 = SpacingTokens.bodyMediumAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize11,
                staticFontWeight11,
                staticFontRequest11,
                SpacingTokens.bodyMediumAltLetterSpacing,
                staticLineHeight11,
                null,
                null,
                0,
                16645977
        );

        // bodySmallAlt tokens end the body Alt group.
        FontRequest staticFontRequest12 = SpacingTokens.bodySmallAltFont;
        FontWeight staticFontWeight12 = SpacingTokens.bodySmallAltWeight;
        long staticFontSize12 = SpacingTokens.bodySmallAltSize;
        long staticLineHeight12 = SpacingTokens.bodySmallAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize12,
                staticFontWeight12,
                staticFontRequest12,
                SpacingTokens.bodySmallAltLetterSpacing,
                staticLineHeight12,
                null,
                null,
                0,
                16645977
        );

        // labelLargeAlt tokens start the final Alt group.
        FontRequest staticFontRequest13 = SpacingTokens.labelLargeAltFont;
        FontWeight staticFontWeight13 = SpacingTokens.labelLargeAltWeight;
        long staticFontSize13 = SpacingTokens.labelLargeAltSize;
        long staticLineHeight13 = SpacingTokens.labelLargeAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize13,
                staticFontWeight13,
                staticFontRequest13,
                SpacingTokens.labelLargeAltLetterSpacing,
                staticLineHeight13,
                null,
                null,
                0,
                16645977
        );

        // labelMediumAlt tokens in the same layout as labelMedium.
        FontRequest staticFontRequest14 = SpacingTokens.labelMediumAltFont;
        FontWeight staticFontWeight14 = SpacingTokens.labelMediumAltWeight;
        long staticFontSize14 = SpacingTokens.labelMediumAltSize;
        long staticLineHeight14 = SpacingTokens.labelMediumAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize14,
                staticFontWeight14,
                staticFontRequest14,
                SpacingTokens.labelMediumAltLetterSpacing,
                staticLineHeight14,
                null,
                null,
                0,
                16645977
        );

        // labelSmallAlt tokens are the last SpacingTokens values read, so when this copy returns,
        // class initialization is complete.
        FontRequest staticFontRequest15 = SpacingTokens.labelSmallAltFont;
        FontWeight staticFontWeight15 = SpacingTokens.labelSmallAltWeight;
        long staticFontSize15 = SpacingTokens.labelSmallAltSize;
        long staticLineHeight15 = SpacingTokens.labelSmallAltLineHeight;
        TextStyle.copy(
                defaultStyle,
                0L,
                staticFontSize15,
                staticFontWeight15,
                staticFontRequest15,
                SpacingTokens.labelSmallAltLetterSpacing,
                staticLineHeight15,
                null,
                null,
                0,
                16645977
        );
    }
}

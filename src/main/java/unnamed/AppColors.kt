/*
 * Gathers every color the app draws with into one object of fifteen role groups, each group a
 * nested class of Color values; three of the fields (primaryButton, secondaryButton,
 * tertiaryButton) share the ButtonScheme shape. None of these are data classes, so two instances
 * are equal only when they are the same object, and Compose sees a newly built AppColors with
 * identical colors as a change. @Immutable on each class promises Compose that nothing changes
 * after construction, which holds only while every property stays a val of Color or of another
 * @Immutable group. @JvmField lets Java read the groups as fields without getters.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colors by role: the value of the theme's color local (ThemeDefaults.defaultStyle, AppTheme.localColors)
 * and of AppTheme.colors. Each group holds the colors its callers read; Java reads a color through its
 * accessor (`textColors.primary()`), which returns the packed color value.
 */
@Immutable
class AppColors(
    @JvmField val textColors: TextColors,
    @JvmField val backgroundColors: BackgroundColors,
    @JvmField val iconColors: IconColors,
    @JvmField val accentColors: AccentColors,
    @JvmField val statusColors: StatusColors,
    @JvmField val buttonColors: ButtonColors,
    @JvmField val primaryButton: ButtonScheme,
    @JvmField val secondaryButton: ButtonScheme,
    @JvmField val tertiaryButton: ButtonScheme,
    @JvmField val surfaceColors: SurfaceColors,
    @JvmField val contentColors: ContentColors,
    @JvmField val brandColors: BrandColors,
    @JvmField val fill: FillColors,
    @JvmField val tokenColors: TokenColors,
    @JvmField val actionColors: ActionColors,
) {
    @Immutable
    class TextColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("accent") val accent: Color,
        @get:JvmName("alert") val alert: Color,
        @get:JvmName("link") val link: Color,
        @get:JvmName("warning") val warning: Color,
    )

    /**
     * Background colors, thirteen roles: the primary, secondary and tertiary tiers plus named uses
     * such as badge, card, popup and scrim.
     */
    @Immutable
    class BackgroundColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("badge") val badge: Color,
        @get:JvmName("card") val card: Color,
        @get:JvmName("content") val content: Color,
        @get:JvmName("contentTint") val contentTint: Color,
        @get:JvmName("highlight") val highlight: Color,
        @get:JvmName("muted") val muted: Color,
        @get:JvmName("placeholder") val placeholder: Color,
        @get:JvmName("popup") val popup: Color,
        @get:JvmName("scrim") val scrim: Color,
        @get:JvmName("tint") val tint: Color,
    )

    /**
     * Icon colors: three tiers plus accent and the named uses action, background, navigation, sent
     * and transfer.
     */
    @Immutable
    class IconColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("accent") val accent: Color,
        @get:JvmName("action") val action: Color,
        @get:JvmName("background") val background: Color,
        @get:JvmName("navigation") val navigation: Color,
        @get:JvmName("sent") val sent: Color,
        @get:JvmName("transfer") val transfer: Color,
    )

    /**
     * Accent colors: four ordered tiers, the named hues blue, green, orange and red, and tones
     * such as main, onMain, muted and strong.
     */
    @Immutable
    class AccentColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("quaternary") val quaternary: Color,
        @get:JvmName("background") val background: Color,
        @get:JvmName("blue") val blue: Color,
        @get:JvmName("green") val green: Color,
        @get:JvmName("highlight") val highlight: Color,
        @get:JvmName("main") val main: Color,
        @get:JvmName("muted") val muted: Color,
        @get:JvmName("neutral") val neutral: Color,
        @get:JvmName("onMain") val onMain: Color,
        @get:JvmName("orange") val orange: Color,
        @get:JvmName("red") val red: Color,
        @get:JvmName("strong") val strong: Color,
    )

    /**
     * Status colors, fifteen roles; several overlap in name (danger, error, negative; success,
     * positive) yet are separate values, so changing one leaves the others as they are.
     */
    @Immutable
    class StatusColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("quaternary") val quaternary: Color,
        @get:JvmName("accent") val accent: Color,
        @get:JvmName("danger") val danger: Color,
        @get:JvmName("error") val error: Color,
        @get:JvmName("errorContainer") val errorContainer: Color,
        @get:JvmName("muted") val muted: Color,
        @get:JvmName("negative") val negative: Color,
        @get:JvmName("neutral") val neutral: Color,
        @get:JvmName("pending") val pending: Color,
        @get:JvmName("positive") val positive: Color,
        @get:JvmName("success") val success: Color,
        @get:JvmName("warning") val warning: Color,
    )

    /**
     * Button colors read across buttons; the per-level colors of the primary, secondary and
     * tertiary buttons live in ButtonScheme instead.
     */
    @Immutable
    class ButtonColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("quaternary") val quaternary: Color,
        @get:JvmName("background") val background: Color,
        @get:JvmName("container") val container: Color,
        @get:JvmName("content") val content: Color,
        @get:JvmName("icon") val icon: Color,
    )

    /**
     * The colors of one button level; AppColors holds three instances, so a field added here must
     * be supplied for each of primaryButton, secondaryButton and tertiaryButton.
     */
    @Immutable
    class ButtonScheme(
        @get:JvmName("container") val container: Color,
        @get:JvmName("content") val content: Color,
        @get:JvmName("disabledContainer") val disabledContainer: Color,
        @get:JvmName("fill") val fill: Color,
        @get:JvmName("inverse") val inverse: Color,
    )

    /**
     * Surface colors for cards, containers and dividers, with muted and variant tones.
     */
    @Immutable
    class SurfaceColors(
        @get:JvmName("card") val card: Color,
        @get:JvmName("container") val container: Color,
        @get:JvmName("divider") val divider: Color,
        @get:JvmName("dividerVariant") val dividerVariant: Color,
        @get:JvmName("highlight") val highlight: Color,
        @get:JvmName("low") val low: Color,
        @get:JvmName("muted") val muted: Color,
        @get:JvmName("mutedVariant") val mutedVariant: Color,
        @get:JvmName("variant") val variant: Color,
    )

    /**
     * Content colors in four tiers plus inverse and muted.
     */
    @Immutable
    class ContentColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
        @get:JvmName("quaternary") val quaternary: Color,
        @get:JvmName("inverse") val inverse: Color,
        @get:JvmName("muted") val muted: Color,
    )

    /**
     * The two brand colors.
     */
    @Immutable
    class BrandColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
    )

    /**
     * Fill colors in three tiers; AppColors exposes this group under the field name fill.
     */
    @Immutable
    class FillColors(
        @get:JvmName("primary") val primary: Color,
        @get:JvmName("secondary") val secondary: Color,
        @get:JvmName("tertiary") val tertiary: Color,
    )

    /**
     * One color for each token kind named here: bep20, jetton and trc20.
     */
    @Immutable
    class TokenColors(
        @get:JvmName("bep20") val bep20: Color,
        @get:JvmName("jetton") val jetton: Color,
        @get:JvmName("trc20") val trc20: Color,
    )

    /**
     * Colors for the stopLoss and takeProfit actions.
     */
    @Immutable
    class ActionColors(
        @get:JvmName("stopLoss") val stopLoss: Color,
        @get:JvmName("takeProfit") val takeProfit: Color,
    )
}

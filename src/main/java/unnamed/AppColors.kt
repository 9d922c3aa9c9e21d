package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colors by role, as AppTheme.colors gives them to composables. Each group holds the
 * colors its callers read; the theme that provides AppTheme.localColors fills them.
 */
@Immutable
class AppColors(
    val text: Text,
    val background: Background,
    val accent: Accent,
    val status: Status,
    val icon: Icon,
    val fill: Fill,
    val button: Button,
    val surface: Surface,
    val content: Content,
    val brand: Brand,
) {
    @Immutable
    class Text(val primary: Color, val secondary: Color, val tertiary: Color, val accent: Color, val link: Color, val alert: Color)

    @Immutable
    class Background(
        val primary: Color,
        val secondary: Color,
        val content: Color,
        val card: Color,
        val badge: Color,
        val placeholder: Color,
    )

    @Immutable
    class Accent(val primary: Color, val main: Color, val positive: Color, val red: Color, val orange: Color, val tertiary: Color)

    @Immutable
    class Status(
        val success: Color,
        val error: Color,
        val positive: Color,
        val negative: Color,
        val accent: Color,
        val danger: Color,
        val warning: Color,
    )

    @Immutable
    class Icon(val primary: Color, val secondary: Color, val tertiary: Color)

    @Immutable
    class Fill(val secondary: Color)

    @Immutable
    class Button(val background: Color, val container: Color, val content: Color, val icon: Color)

    @Immutable
    class Surface(val container: Color, val card: Color, val variant: Color, val muted: Color, val mutedVariant: Color)

    @Immutable
    class Content(val primary: Color, val secondary: Color, val tertiary: Color)

    @Immutable
    class Brand(val primary: Color, val secondary: Color)
}

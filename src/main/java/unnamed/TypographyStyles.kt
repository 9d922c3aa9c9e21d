package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles, in the order TextStyles.renderStyledText builds them: two large number
 * styles (32 and 28 sp), three headings (32, 24, 20 sp), three labels (16, 14, 12 sp), three body
 * styles (16, 14, 12 sp), a 10 sp caps style and the monospaced style from the asset font.
 */
@Immutable
class TypographyStyles(
    @JvmField val num1: TextStyle,
    @JvmField val num2: TextStyle,
    @JvmField val h1: TextStyle,
    @JvmField val h2: TextStyle,
    @JvmField val h3: TextStyle,
    @JvmField val label1: TextStyle,
    @JvmField val label2: TextStyle,
    @JvmField val label3: TextStyle,
    @JvmField val body1: TextStyle,
    @JvmField val body2: TextStyle,
    @JvmField val body3: TextStyle,
    @JvmField val body4Caps: TextStyle,
    @JvmField val mono: TextStyle,
)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/** Outlined background modifiers of the program (Java callers pass the color as its packed long). */
object BackgroundModifiers {
    /** Color.Transparent and Color.Unspecified as packed longs (Java can't read the Color constants). */
    @JvmField val transparent = Color.Transparent.value.toLong()
    @JvmField val unspecified = Color.Unspecified.value.toLong()
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun withColor(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun withColor(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun fill(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun fill(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun withBrush(modifier: Modifier, brush: Brush) = modifier.background(brush)
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Brush) = modifier.background(brush)
    /** SolidColor(color) (Java can't call its constructor). */
    @JvmStatic fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
    /** modifier.border(width.dp, brush, shape). */
    @JvmStatic fun borderWithBrush(modifier: Modifier, width: Float, brush: Brush, shape: Shape) = modifier.border(Dp(width), brush, shape)

    /** RoundedCornerShape(size.dp) (Java can't call the Dp member). */
    @JvmStatic fun roundedCornerShape(size: Float) = RoundedCornerShape(Dp(size))
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; a set bit of `mask` leaves that corner at 0 (bit 0 = topStart). */
    @JvmStatic fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape {
        fun dp(v: Float, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(v)
        return RoundedCornerShape(dp(topStart, 1), dp(topEnd, 2), dp(bottomEnd, 4), dp(bottomStart, 8))
    }
}

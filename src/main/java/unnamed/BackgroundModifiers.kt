package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Outlined background modifiers of the program (Java callers pass the color as its packed long). */
object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun withColor(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun withColor(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun fill(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun fill(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun withBrush(modifier: Modifier, brush: Brush) = modifier.background(brush)
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Brush) = modifier.background(brush)
}

/*
 * Forwards each call to BackgroundModifiers, so these names give the same modifiers; a colour
 * given as a Long is the packed Color value.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Outlined background modifiers of the program, as in BackgroundModifiers. */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = BackgroundModifiers.background(modifier, color, shape)
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape) = BackgroundModifiers.background(modifier, color, shape)
    /**
     * The brush overload takes no shape, so withBrush applies Compose's default shape.
     */
    @JvmStatic fun background(modifier: Modifier, brush: Brush) = BackgroundModifiers.withBrush(modifier, brush)
}

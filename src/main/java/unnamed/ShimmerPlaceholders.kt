package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Progress of the shimmer sweep, 0 to 1 and again, shared by the placeholders of one screen.
 */
@Composable
fun infiniteFloatState(): State<Float> =
    rememberInfiniteTransition("shimmer").animateFloat(
        0f, 1f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), "shimmerProgress",
    )

/**
 * [modifier] with a placeholder background whose highlight band stands at [progress] of the sweep.
 */
@Composable
fun shimmerBrush(progress: Float, modifier: Modifier = Modifier): Modifier {
    val colors = ThemeDefaults.defaultStyle.current.backgroundColors
    val x = -1000f + 2000f * progress
    val brush = Brush.linearGradient(
        listOf(colors.placeholder, colors.highlight, colors.placeholder),
        start = Offset(x, 0f),
        end = Offset(x + 1000f, 0f),
    )
    return modifier.background(brush, RoundedCornerShape(8.dp))
}

/**
 * One placeholder block drawn with [brush] (from [shimmerBrush]).
 */
@Composable
fun drawShimmer(brush: Modifier) {
    Box(brush)
}

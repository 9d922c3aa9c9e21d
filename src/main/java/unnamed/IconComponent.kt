@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The program's call of material3's `Icon(Painter, ...)` (Java can't call its Color-mangled name). [defaults]
 * keeps material3's parameter positions: bit 2 = modifier, bit 3 = tint (then LocalContentColor).
 */
object IconComponent {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

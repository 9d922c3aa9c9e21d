@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** ui-graphics tint filters for Java callers (the constructor's Kotlin form is mangled): packed colour and blend-mode value. */
object TintFilters {
    @JvmStatic fun tint(color: Long, blendMode: Int): BlendModeColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
}

package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** foundation's CornerSize(Dp) for Java callers (its Java name is mangled): the size in dp. */
object CornerSizes {
    @JvmStatic fun dp(size: Float): CornerSize = CornerSize(size.dp)
}

package unnamed

import androidx.compose.ui.graphics.ImageBitmap as zw
import androidx.compose.ui.graphics.Canvas as wt
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as g33
import androidx.compose.ui.graphics.Path as iy

/**
 * Every field is mutable and starts null, so it can be filled in place later.
 */
private data class BorderCache(
    var imageBitmap: zw? = null,
    var canvas: wt? = null,
    var canvasDrawScope: g33? = null,
    var borderPath: iy? = null
)

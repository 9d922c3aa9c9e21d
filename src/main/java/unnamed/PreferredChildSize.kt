/*
 * Holds a crop rectangle and two sizes as one immutable value.
 */
package unnamed

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(
    val cropRectBeforeScaling: Rect,
    val childSizeToScale: Size,
    val originalSelectedChildSize: Size,
)

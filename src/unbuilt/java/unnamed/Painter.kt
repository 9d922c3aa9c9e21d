/*
 * A base class for drawable content that caches alpha, color filter and layout direction between
 * draws and only reacts when one of them changes. A subclass may apply alpha or a filter itself by
 * returning true from applyAlpha or applyColorFilter. Otherwise draw() falls back to drawing
 * through a layer with a lazily created paint. draw() also shrinks the drawing bounds to the
 * requested size, calls onDraw, and restores the bounds in a finally block.
 */
package unnamed


import androidx.compose.ui.unit.LayoutDirection
abstract class Painter {
    /**
     * Lazily created paint used when the content is drawn into a layer.
     */
    var paint: TokenRefreshWorker? = null

    /**
     * This is true when alpha or the color filter must be applied through a layer because the
     * subclass did not handle it.
     */
    var useLayer = false
    var alpha: Float = 1.0f
    var colorFilter: ColorFilterWrapper? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Intrinsic size of this [Painter], with width and height packed into a long.
     */
    abstract fun intrinsicSize(): Long

    /**
     * Draws the content into the given draw scope.
     */
    abstract fun onDraw(size: em5)

    open fun applyAlpha(alpha: Float): Boolean = false

    open fun applyColorFilter(colorFilter: ColorFilterWrapper?): Boolean = false

    open fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        // NO-OP
    }

    /** Draw into [drawScope] for the current values specified. */
    fun draw(
        drawScope: em5,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilterWrapper?,
    ) {
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.updateAlpha(alpha)
                    useLayer = false
                } else {
                    // An alpha other than 1.0 that the subclass does not handle switches on layer
                    // drawing, with the alpha set on the shared paint. Returning to 1.0 switches
                    // the layer off again.
                    val layerPaint = paint ?: ViewTreeViewModelHelper.createPaint().also { paint = it }
                    layerPaint.updateAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.updateColorFilter(null)
                    useLayer = false
                } else {
                    val layerPaint = paint ?: ViewTreeViewModelHelper.createPaint().also { paint = it }
                    layerPaint.updateColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Restrict the drawing area to the requested size.
        val translateX = Float.fromBits((drawScope.e() shr 32).toInt()) - Float.fromBits((size shr 32).toInt())
        val translateY = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) - Float.fromBits((size and 0xffffffffL).toInt())

        drawScope.l0().delegate.setBounds(
            0.0f,
            0.0f,
            translateX,
            translateY,
        )

        try {
            // Nothing is drawn at zero alpha or when either requested dimension is not positive.
            // The bounds are still restored by the outer finally block.
            if (alpha > 0.0f &&
                Float.fromBits((size shr 32).toInt()) > 0.0f &&
                Float.fromBits((size and 0xffffffffL).toInt()) > 0.0f
            ) {
                if (useLayer) {
                    val bounds = rect(0L, size)
                    val canvas = drawScope.l0().u()
                    val layerPaint = paint ?: ViewTreeViewModelHelper.createPaint().also { paint = it }
                    try {
                        canvas.beginLayer(bounds, layerPaint)
                        onDraw(drawScope)
                    } finally {
                        // endLayer runs even if onDraw throws, so each beginLayer call stays
                        // paired with an endLayer call.
                        canvas.endLayer()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            // Translate the drawing position back so we don't accumulate geometric changes to the canvas
            drawScope.l0().delegate.setBounds(
                -0.0f,
                -0.0f,
                -translateX,
                -translateY,
            )
        }
    }
}

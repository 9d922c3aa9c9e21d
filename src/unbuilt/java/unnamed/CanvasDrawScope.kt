/*
 * Implements DrawScope by turning each draw call into a call on the canvas held in drawParams,
 * with a Paint prepared for that call. One fill Paint and one stroke Paint are created on first
 * use and reused by every later call. Because of that, each helper that hands out a paint first
 * rewrites every property the draw depends on. Colored shapes go through configureFillPaint, brush
 * shapes and images go through applyPaint, and lines and points go through configureStrokePaint.
 * The first two pick the cached paint by DrawStyle through obtainPaint.
 */
package unnamed


import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
class CanvasDrawScope : DrawScope {
    /**
     * Starts with defaults (Ltr layout, Size.Zero, an empty canvas), so the scope can be queried
     * before real values are set; every draw method uses whatever canvas drawParams holds at the
     * time of the call.
     */
    private val drawParams = DrawParams().also {
        it.density = DefaultDensity
        it.layoutDirection = LayoutDirection.Ltr
        it.canvas = EmptyCanvas
        it.size = Size.Zero
    }

    override val drawContext = CanvasDrawContext(this@CanvasDrawScope)

    /**
     * Cached stroke paint, written both by obtainPaint for Stroke styles and by
     * configureStrokePaint; null until the first stroke draw.
     */
    private var strokePaint: Paint? = null
    /**
     * Cached fill paint, created on first Fill use by obtainPaint and reused afterwards.
     */
    private var fillPaint: Paint? = null

    override val layoutDirection get() = drawParams.layoutDirection
    override val density get() = drawParams.density.density
    override val fontScale get() = drawParams.density.fontScale

    override fun drawCircle(
        color: Color,
        radius: Float,
        center: Offset,
        style: DrawStyle,
        blendMode: BlendMode,
    ) {
        // Alpha is fixed at 1f here, so configureFillPaint keeps the color's own alpha.
        drawParams.canvas.drawCircle(radius, center, configureFillPaint(this, color, style, 1f, blendMode))
    }

    override fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        blendMode: BlendMode,
    ) {
        // Edges come from the top-left corner plus size: topLeft (10, 20) with size 30x40 gives
        // left 10, top 20, right 40, bottom 60.
        drawParams.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configureFillPaint(this, color, style, alpha, blendMode)
        )
    }

    override fun drawRoundRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: DrawStyle,
        blendMode: BlendMode,
    ) {
        drawParams.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            configureFillPaint(this, color, style, 1.0f, blendMode)
        )
    }

    override fun drawRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        blendMode: BlendMode,
    ) {
        drawParams.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            applyPaint(brush, style, alpha, null, blendMode, FilterQuality.Low)
        )
    }

    override fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        blendMode: BlendMode,
    ) {
        drawParams.canvas.drawPath(path, applyPaint(brush, style, alpha, null, blendMode, FilterQuality.Low))
    }

    override fun drawRoundRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: DrawStyle,
    ) {
        // This overload has no blend mode parameter, so SrcOver is passed to applyPaint.
        drawParams.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            applyPaint(brush, style, alpha, null, BlendMode.SrcOver, FilterQuality.Low)
        )
    }

    override fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        blendMode: BlendMode,
    ) {
        drawParams.canvas.drawArc(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            startAngle,
            sweepAngle,
            configureFillPaint(this, color, style, alpha, blendMode)
        )
    }

    override fun drawPath(
        path: Path,
        color: Color,
        alpha: Float,
        style: DrawStyle,
    ) {
        // With no blend mode parameter, SrcOver is used; alpha is folded into the color by
        // configureFillPaint.
        drawParams.canvas.drawPath(path, configureFillPaint(this, color, style, alpha, BlendMode.SrcOver))
    }

    override fun drawImage(
        image: ImageBitmap,
        topLeft: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: FilterQuality,
    ) {
        // Images use the fill paint with a null brush, so applyPaint clears the shader and sets
        // the color to black, then carries alpha, colorFilter and the requested filterQuality.
        drawParams.canvas.drawImageRect(
            image,
            topLeft,
            srcSize,
            dstSize,
            applyPaint(null, Fill, alpha, colorFilter, BlendMode.SrcOver, filterQuality)
        )
    }

    override fun drawLine(
        color: Color,
        p1: Offset,
        p2: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
    ) {
        // Lines skip obtainPaint; configureStrokePaint forces join Miter and miter limit 4 and
        // applies only the given width, cap and path effect.
        drawParams.canvas.drawLine(p1, p2, configureStrokePaint(this, color, strokeWidth, cap, pathEffect))
    }

    override fun drawPoints(
        points: ArrayList<Offset>,
        color: Color,
        strokeWidth: Float,
    ) {
        // Points always get a Round cap and no path effect.
        drawParams.canvas.drawPoints(points, configureStrokePaint(this, color, strokeWidth, StrokeCap.Round, null))
    }

    /**
     * Prepares the cached paint for a brush, or for an image when brush is null. Each property is
     * compared before it is written, so a paint already in the right state is left unchanged.
     * Color filter, blend mode and filter quality are set on every call because an earlier draw
     * may have changed them on the shared paint.
     */
    private fun applyPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
        desiredFilterQuality: FilterQuality,
    ): Paint {
        val paint = obtainPaint(style)

        if (brush != null) {
            // The brush receives the scope's own size, not the bounds of the shape being drawn.
            brush.applyTo(alpha, size, paint)
        } else {
            // Without a brush, any shader left by an earlier brush draw is cleared and the color
            // is reset to opaque black, so the paint carries only the requested alpha.
            if (paint.shader != null) {
                paint.shader = null
            }
            if (paint.color != Color.Black) {
                paint.color = Color.Black
            }

            if (paint.alpha != alpha) {
                paint.alpha = alpha
            }
        }

        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }

        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }

        if (paint.filterQuality != desiredFilterQuality) {
            paint.filterQuality = desiredFilterQuality
        }

        return paint
    }

    /**
     * Returns the cached paint for the style, creating it on first use. For Stroke, the width,
     * cap, miter, join and path effect are copied from the style on each call, since
     * configureStrokePaint writes its own values into the same paint.
     */
    private fun obtainPaint(style: DrawStyle): Paint = when (style) {
        Fill -> fillPaint ?: Paint().also {
            it.style = PaintingStyle.Fill
            fillPaint = it
        }
        is Stroke -> {
            val strokePaint = strokePaint ?: Paint().also {
                it.style = PaintingStyle.Stroke
                this.strokePaint = it
            }

            if (strokePaint.strokeWidth != style.width) {
                strokePaint.strokeWidth = style.width
            }

            if (strokePaint.strokeCap != style.cap) {
                strokePaint.strokeCap = style.cap
            }

            if (strokePaint.strokeMiterLimit != style.miter) {
                strokePaint.strokeMiterLimit = style.miter
            }

            if (strokePaint.strokeJoin != style.join) {
                strokePaint.strokeJoin = style.join
            }

            if (strokePaint.pathEffect != style.pathEffect) {
                strokePaint.pathEffect = style.pathEffect
            }

            strokePaint
        }
    }

    companion object {
        /**
         * Folds a non-1 alpha into the color, so a color alpha of 0.8 with alpha 0.5 gives 0.4. It
         * clears the shader and color filter because applyPaint may have set them on the same
         * cached paint.
         */
        private fun configureFillPaint(
            scope: CanvasDrawScope,
            color: Color,
            style: DrawStyle,
            alpha: Float,
            blendMode: BlendMode,
        ): Paint {
            val paint = scope.obtainPaint(style)
            var sanitizedColor = color

            if (alpha != 1.0f) {
                sanitizedColor = color.copy(alpha = color.alpha * alpha)
            }

            if (paint.color != sanitizedColor) {
                paint.color = sanitizedColor
            }

            if (paint.shader != null) {
                paint.shader = null
            }

            if (paint.colorFilter != null) {
                paint.colorFilter = null
            }

            if (paint.blendMode != blendMode) {
                paint.blendMode = blendMode
            }

            if (paint.filterQuality != FilterQuality.Low) {
                paint.filterQuality = FilterQuality.Low
            }

            return paint
        }

        /**
         * Uses the color as given, with no alpha folding. It forces blend mode, join, miter limit
         * and filter quality to fixed values so that settings left by a Stroke-styled draw do not
         * carry over.
         */
        private fun configureStrokePaint(
            scope: CanvasDrawScope,
            color: Color,
            strokeWidth: Float,
            strokeCap: StrokeCap,
            pathEffect: PathEffect?,
        ): Paint {
            val paint = scope.strokePaint ?: Paint().also {
                it.style = PaintingStyle.Stroke
                scope.strokePaint = it
            }

            if (paint.color != color) {
                paint.color = color
            }

            if (paint.shader != null) {
                paint.shader = null
            }

            if (paint.colorFilter != null) {
                paint.colorFilter = null
            }

            if (paint.blendMode != BlendMode.SrcOver) {
                paint.blendMode = BlendMode.SrcOver
            }

            if (paint.strokeWidth != strokeWidth) {
                paint.strokeWidth = strokeWidth
            }

            if (paint.strokeMiterLimit != 4.0f) {
                paint.strokeMiterLimit = 4.0f
            }

            if (paint.strokeCap != strokeCap) {
                paint.strokeCap = strokeCap
            }

            if (paint.strokeJoin != StrokeJoin.Miter) {
                paint.strokeJoin = StrokeJoin.Miter
            }

            if (paint.pathEffect != pathEffect) {
                paint.pathEffect = pathEffect
            }

            if (paint.filterQuality != FilterQuality.Low) {
                paint.filterQuality = FilterQuality.Low
            }

            return paint
        }
    }
}

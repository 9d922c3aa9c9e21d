/*
 * Paints a solid colour and/or a brush as a background in the node's shape, then draws the node's
 * content on top. For a rectangle it fills the whole draw area directly. For any other shape it
 * builds an Outline and reuses it while size, layout direction and shape stay the same. The
 * outline is built inside observeReads, so state the shape reads while building it triggers
 * onObservedReadsChanged, which drops the cache and requests a redraw.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.shape
import androidx.compose.ui.unit.LayoutDirection

class BrushPainter : Modifier.Node(), DrawModifierNode, ObserverModifierNode, SemanticsModifierNode {
    var lastSize: Size = Size.Unspecified
    var lastLayoutDirection: LayoutDirection? = null
    var lastBrush: Shape? = null
    var image: Brush? = null
    var color: Color = Color.Unspecified
    var alpha: Float = 1.0f
    var cachedPainter: Outline? = null
    var pendingPainter: Outline? = null
    var brush: Shape = RectangleShape

    /**
     * Returning false stops Compose from invalidating the node on every update, so redraws are
     * requested explicitly, as onObservedReadsChanged does.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Resetting lastSize, lastLayoutDirection and lastBrush makes shouldRecreatePainter true on
     * the next draw, so the outline is rebuilt from the changed state.
     */
    override fun onObservedReadsChanged() {
        lastSize = Size.Unspecified
        lastLayoutDirection = null
        cachedPainter = null
        lastBrush = null
        invalidateDraw()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        shape = brush
    }

    override fun ContentDrawScope.draw() {
        // A rectangle needs no outline, so it is drawn directly
        if (brush === RectangleShape) {
            if (color != Color.Unspecified) {
                drawRect(color = color)
            }
            image?.let {
                drawRect(
                    brush = it,
                    alpha = alpha
                )
            }
        } else {
            val key = size
            // The outline is only recomputed when size, layout direction or shape change
            val shouldRecreatePainter = key != lastSize ||
                layoutDirection != lastLayoutDirection ||
                lastBrush != brush

            val painter = if (shouldRecreatePainter) {
                // observeReads takes a Unit lambda, so the new outline goes out through
                // pendingPainter, which is then reset to null and leaves only cachedPainter
                // holding it.
                this@BrushPainter.observeReads {
                    pendingPainter = brush.createOutline(size, layoutDirection, this)
                }
                pendingPainter.also {
                    pendingPainter = null
                }
            } else {
                // Only reached after an earlier draw has set cachedPainter; on the first draw
                // lastSize is Unspecified, so the outline is always built first.
                cachedPainter!!
            }

            cachedPainter = painter

            lastSize = key
            lastLayoutDirection = layoutDirection
            lastBrush = brush

            // As a bare statement this smart-casts painter to a non-null Outline for the draw
            // calls below.
            painter!!

            if (color != Color.Unspecified) {
                drawOutline(painter, color = color)
            }

            image?.let {
                drawOutline(
                    painter,
                    brush = it,
                    alpha = alpha
                )
            }
        }

        // Content is drawn last so it appears above the background.
        drawContent()
    }
}

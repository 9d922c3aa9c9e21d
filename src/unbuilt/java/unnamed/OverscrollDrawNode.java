/*
 * Draws the content, then up to four Android EdgeEffect glows over it, one per active edge, placed
 * using the canvas size and the padding insets. Each pass hands the canvas size to the overscroll
 * state, draws the content, and for each active edge rotates and shifts the native canvas before
 * drawing that edge's effect. If any effect reports that it still needs drawing,
 * overscrollState.invalidate() is called.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;
import androidx.compose.runtime.MutableState;

public final class OverscrollDrawNode extends BaseNode implements ResultCallback3 {
    public final OverscrollState overscrollState;
    public final EdgeEffects edgeEffects;
    public final EdgePadding edgeInsets;

    public OverscrollDrawNode(PointerInputNode pointerInputNode, OverscrollState overscrollState, EdgeEffects edgeEffects, EdgePadding edgeInsets) {
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        this.edgeInsets = edgeInsets;
        delegate(pointerInputNode);
    }

    /**
     * j packs the translation: the high 32 bits are the float bits of x and the low 32 bits those
     * of y. The canvas is rotated by f degrees first and then translated, so the offset applies in
     * the rotated frame; restoreToCount undoes both. Returns EdgeEffect.draw's result, which is
     * true while the effect still needs redrawing.
     */
    public static boolean drawEdgeEffect(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(f);
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override // unnamed.ResultCallback3
    public final void onUpdate(DelegatingDrawScope delegatingDrawScope) {
        boolean z;
        CanvasScope canvasScope = delegatingDrawScope.canvasScope;
        long size = canvasScope.getSize();
        OverscrollState overscrollState = this.overscrollState;
        overscrollState.updateSize(size);
        // An empty canvas draws only the content and skips every edge.
        if (SizeUtils.isEmpty(canvasScope.getSize())) {
            delegatingDrawScope.drawContent();
            return;
        }
        delegatingDrawScope.drawContent();
        ((MutableState) overscrollState.cell).getValue();
        Canvas canvas = CanvasUtils.getCanvas(canvasScope.drawContext.getCanvasHolder());
        EdgeEffects edgeEffects = this.edgeEffects;
        // Left edge: a 270 degree turn with offset (-height, start padding); start is resolved
        // from the layout direction.
        if (EdgeEffects.isActive(edgeEffects.leftEdge)) {
            EdgeEffect edgeEffect = edgeEffects.createLeftEffect();
            float negativeHeight = -Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L));
            EdgePadding edgePadding = this.edgeInsets;
            float startPx = delegatingDrawScope.toPx(edgePadding.getStart(delegatingDrawScope.getLayoutDirection()));
            long floatToRawIntBits = Float.floatToRawIntBits(negativeHeight);
            int floatToRawIntBits2 = Float.floatToRawIntBits(startPx);
            // For a height of 200 and a start padding of 8px, x packs -200f and y packs 8f.
            z = drawEdgeEffect(270.0f, (floatToRawIntBits2 & 4294967295L) | (floatToRawIntBits << 32), edgeEffect, canvas) || false;
        } else {
            z = false;
        }
        if (EdgeEffects.isActive(edgeEffects.topEdge)) {
            EdgeEffect edgeEffect2 = edgeEffects.createTopEffect();
            float topPx = delegatingDrawScope.toPx(this.edgeInsets.top);
            long floatToRawIntBits3 = Float.floatToRawIntBits(0.0f);
            int floatToRawIntBits4 = Float.floatToRawIntBits(topPx);
            // Each later edge ORs its result into z, so a single edge that is still animating is
            // enough to trigger invalidation.
            if (drawEdgeEffect(0.0f, (floatToRawIntBits3 << 32) | (floatToRawIntBits4 & 4294967295L), edgeEffect2, canvas) || z) {
                z = true;
            }
        }
        if (EdgeEffects.isActive(edgeEffects.rightEdge)) {
            EdgeEffect edgeEffect3 = edgeEffects.createRightEffect();
            // The width is rounded to an int here, while the height is used unrounded on the left
            // and bottom edges.
            int width = RoundingUtils.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
            // Right edge: a 90 degree turn with y offset equal to end padding minus width; a width
            // of 100 and end padding of 8 give -92.
            float f2 = delegatingDrawScope.toPx(this.edgeInsets.getEnd(delegatingDrawScope.getLayoutDirection())) + -(float) width;
            long floatToRawIntBits5 = Float.floatToRawIntBits(0.0f);
            int floatToRawIntBits6 = Float.floatToRawIntBits(f2);
            if (drawEdgeEffect(90.0f, (floatToRawIntBits5 << 32) | (4294967295L & floatToRawIntBits6), edgeEffect3, canvas) || z) {
                z = true;
            }
        }
        if (EdgeEffects.isActive(edgeEffects.bottomEdge)) {
            EdgeEffect edgeEffect4 = edgeEffects.createBottomEffect();
            float bottomPx = delegatingDrawScope.toPx(this.edgeInsets.bottom);
            // Bottom edge: a 180 degree turn with offset (-width, -height + bottom padding); a 100
            // by 200 canvas with padding 8 gives (-100, -192).
            float intBitsToFloat = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            float intBitsToFloat2 = (-Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L))) + bottomPx;
            long floatToRawIntBits7 = Float.floatToRawIntBits(intBitsToFloat);
            int floatToRawIntBits8 = Float.floatToRawIntBits(intBitsToFloat2);
            if (drawEdgeEffect(180.0f, (floatToRawIntBits8 & 4294967295L) | (floatToRawIntBits7 << 32), edgeEffect4, canvas) || z) {
                z = true;
            }
        }
        // z is true when at least one drawn effect still needs drawing.
        if (z) {
            overscrollState.invalidate();
        }
    }
}

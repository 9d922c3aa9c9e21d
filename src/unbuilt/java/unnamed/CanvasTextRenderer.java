/*
 * Draws text runs at a moving pen position on the state's canvas, filling and/or stroking them per
 * the paint flags, then advances the pen by each run's measured width.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasTextRenderer extends BaseEngineEvent {
    public final CameraBuilder state;
    public float penX;
    public float baselineY;

    public CanvasTextRenderer(final CameraBuilder state, final float penX, final float baselineY) {
        this.state = state;
        this.penX = penX;
        this.baselineY = baselineY;
    }

    @Override
    public void handleText(final String text) {
        Canvas c = (Canvas) this.state.canvas;

        if (this.state.isVisible()) {
            if (((TextPaints) this.state.paints).bold) {
                c.drawText(text, this.penX, this.baselineY, ((TextPaints) this.state.paints).fillPaint);
            }
            if (((TextPaints) this.state.paints).italic) {
                c.drawText(text, this.penX, this.baselineY, ((TextPaints) this.state.paints).strokePaint);
            }
        }

        // The pen advances even when nothing is visible, so later runs keep their positions; the
        // width always comes from the fill paint.
        this.penX += ((TextPaints) this.state.paints).fillPaint.measureText(text);
    }
}

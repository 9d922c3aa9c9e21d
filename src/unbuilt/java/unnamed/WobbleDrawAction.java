/*
 * Draw lambda that always draws the node's content first. Only when amountState is positive does
 * it call DrawScope.c0 with color and then DrawScope.C0 with brush inside a temporary horizontal
 * shift driven by progress. Both shifts are undone in finally blocks, so the restore steps run
 * even if drawing throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class WobbleDrawAction implements Function1 {
    public final State amountState;
    public final long color;
    public final float padding;
    public final float position;
    public final AnimatedValueController progress;
    public final float speed;
    public final Brush brush;

    public WobbleDrawAction(State amountState, long color, float padding, float position, AnimatedValueController progress, float speed, Brush brush) {
        this.amountState = amountState;
        this.color = color;
        this.padding = padding;
        this.position = position;
        this.progress = progress;
        this.speed = speed;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        float speed = this.speed;
        Brush brush = this.brush;
        DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
        drawScope.getClass();
        CanvasDrawScope canvasDrawScope = drawScope.canvasDrawScope;
        drawScope.drawContent2();
        float amount = ((Number) this.amountState.getValue()).floatValue();
        // Zero or negative amounts leave only the content.
        if (amount <= 0.0f) {
            return Unit.INSTANCE;
        }
        // amount * 0.6 is passed with color; for example, amount 0.5 gives 0.3.
        DrawScope.c0(drawScope, this.color, 0L, amount * 0.6f, 9, 54);
        float padding = this.padding;
        float span = this.position + padding;
        // offset = progress * (position + padding) - padding, so progress from 0 to 1 sweeps from
        // -padding to position. For example, padding 10, position 100 and progress 0.5 give 45.
        float offset = (((Number) this.progress.getValue2()).floatValue() * span) + (-padding);
        long center = canvasDrawScope.y0();
        ng3 drawContext = canvasDrawScope.drawContext;
        long savedSize = drawContext.z();
        drawContext.u().h();
        try {
            ((DelegatingHolder) drawContext.delegate).translateAndRestore(speed, 1.0f, center);
            ((DelegatingHolder) canvasDrawScope.drawContext.delegate).moveTo(offset, 0.0f);
            float backOffset = -offset;
            try {
                // backOffset goes in the high 32 bits and 0 in the low 32 bits, the packed x,y
                // layout of a Compose Offset.
                DrawScope.C0(drawScope, brush, ((long) Float.floatToRawIntBits(backOffset) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), canvasDrawScope.e(), amount, null, 9, 48);
            } finally {
                ((DelegatingHolder) canvasDrawScope.drawContext.delegate).moveTo(backOffset, -0.0f);
            }
        } finally {
            // Runs even if drawing throws, handing savedSize to Errors.v.
            Errors.v(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}

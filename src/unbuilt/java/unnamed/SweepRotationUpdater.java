/*
 * Draw callback that paints one segment, then turns a sweep gradient shader by the current
 * rotation value around a fixed center and paints a second segment. The matrix and shader are
 * shared fields, so each call rewrites the shader's local matrix before the second draw.
 */
package unnamed;
import androidx.compose.runtime.State;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class SweepRotationUpdater implements Function1 {
    public final State rotation;
    public final t7j startOffset;
    public final zjj endOffset;
    public final Matrix matrix;
    public final long center;
    public final Shader shader;
    public final c72 brush;
    public final zjj brushEnd;

    public SweepRotationUpdater(State rotation,
                                t7j startOffset, zjj endOffset, Matrix matrix,
                                long center, SweepGradient sweep, c72 brush, zjj brushEnd) {
        this.rotation = rotation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.matrix = matrix;
        this.center = center;
        this.shader = sweep;
        this.brush = brush;
        this.brushEnd = brushEnd;
    }

    @Override
    public final Object invoke(Object dirty) {
        em5 drawScope = (em5) dirty;
        State rotation = this.rotation;
        // With no rotation state nothing is drawn at all, not even the first segment.
        if (rotation == null) {
            return Unit.INSTANCE;
        }
        float angle = ((Number) rotation.getValue()).floatValue();
        SendAmountUi.drawSegment(drawScope, this.startOffset, this.endOffset, 0.0f, 1.0f);
        long center = this.center;
        // center packs x as float bits in its high 32 bits and y in its low 32.
        float pivotX = Float.intBitsToFloat((int) (center >> 32));
        float pivotY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        // setRotate replaces the whole matrix, so angles do not add up across frames; e.g. 90
        // followed by 45 leaves a 45-degree turn.
        this.matrix.setRotate(angle, pivotX, pivotY);
        this.shader.setLocalMatrix(this.matrix);
        SendAmountUi.drawSegment(drawScope, this.brush, this.brushEnd, 0.0f, 1.0f);
        return Unit.INSTANCE;
    }
}

/*
 * Draw callback that reads the canvas size and computes a y position size/2 above the bottom edge.
 * It passes two offsets at that height, one at x = origin and one at the full width, together with
 * tag and size, to drawWithOffsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class RadialOffsetCallback implements Function1 {
    public final float size;
    public final long tag;
    public final float origin;

    public RadialOffsetCallback(float size, float origin, long tag) {
        this.size = size;
        this.tag = tag;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.getClass();
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32; for example, height 40 and size 4 give top 38.
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
        float size = this.size;
        float top = height - size / 2.0F;
        // Offsets are packed the same way, with x in the high half and y in the low half.
        long start = (long) Float.floatToRawIntBits(origin) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
        long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                | 0xFFFFFFFFL & Float.floatToRawIntBits(top);
        DrawScope.drawWithOffsets(scope, this.tag, start, end, size, null, 496);
        return Unit.INSTANCE;
    }
}

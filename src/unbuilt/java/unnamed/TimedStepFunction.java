/*
 * Computes a position by adding a bounds corner, a rounded clock offset and an offset from a
 * computation. The last usable clock offset is kept in lastTime between calls.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TimedStepFunction implements TimedLongComputer {
    public final Computation feeSource;
    public final OffsetProvider clock;
    public long lastTime;

    public TimedStepFunction(Computation feeSource, OffsetProvider clock) {
        this.feeSource = feeSource;
        this.clock = clock;
        this.lastTime = 0L;
    }

    @Override
    public final long computePosition(BoundsRect boundsRect, long size, LayoutDirection layoutContext, long contentSize) {
        long packedFloats = this.clock.currentOffset();
        // An unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL & packedFloats) == 9205357640488583168L) {
            packedFloats = this.lastTime;
        }
        // Saved even when unchanged; before any specified reading it stays 0.
        this.lastTime = packedFloats;
        long offset = this.feeSource.compute(contentSize, 0L, layoutContext);
        // Sum of the bounds' top-left, the rounded offset and feeSource's result for contentSize
        // and layout direction.
        return ChartValue.plus(ChartValue.plus(boundsRect.topLeft(), SizeModifiers.round(packedFloats)), offset);
    }
}

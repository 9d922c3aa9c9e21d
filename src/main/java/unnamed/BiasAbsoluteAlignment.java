/*
 * Computes where a child sits inside its container from a horizontal bias, with the vertical bias
 * fixed at -1 so the child always sits at the top. Layout direction is never read. Size, space and
 * the returned offset are packed longs, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Computation {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long apply(long size, long space, LayoutDirection layoutDirection) {
        // Subtracts the widths and the heights separately, then repacks the two gaps into one
        // long.
        long sizeDiff = ((long) (((int) (space >> 32)) - ((int) (size >> 32))) << 32)
                | ((((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) & 4294967295L);
        // A bias of -1 gives 0, a bias of 0 gives half the gap and a bias of 1 gives the full gap.
        // For example, with space width 100 and size width 40 the gap is 60, so bias 0 yields
        // round(1 * 30) = 30.
        int offsetX = Math.round((1.0f + this.horizontalBias) * (((int) (sizeDiff >> 32)) / 2.0f));
        // The vertical factor is 1 + (-1) = 0, so the y offset is 0 for every size.
        int offsetY = Math.round(0.0f * (((int) (sizeDiff & 4294967295L)) / 2.0f));
        return (((long) offsetX) << 32) | (4294967295L & offsetY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment alignment = (BiasAbsoluteAlignment) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0. Because the
        // vertical term is constant, equality depends on horizontalBias alone.
        return Float.compare(this.horizontalBias, alignment.horizontalBias) == 0
                && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        return Float.hashCode(-1.0f) + (result * 31);
    }

    @Override
    public final String toString() {
        return ComposeErrors.join("BiasAbsoluteAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=-1.0)");
    }
}

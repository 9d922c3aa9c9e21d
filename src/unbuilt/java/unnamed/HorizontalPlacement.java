/*
 * Computes a horizontal offset for content of width i inside space whose width is packed into j.
 * Content that overflows is centered; otherwise the bias-based position is clamped into range.
 */
package unnamed;

import androidx.core.math.MathUtils;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalPlacement implements ReadCallback {
    public final HorizontalBias alignment;

    public HorizontalPlacement(HorizontalBias horizontalBias) {
        this.alignment = horizontalBias;
    }

    @Override
    public final int read(BoundsRect boundsRect, long j, int i, LayoutDirection layoutContext) {
        // The available width comes from the upper 32 bits of j.
        int i2 = (int) (j >> 32);
        // Content at least as wide as the space is centered, and the direction factor is 1 for
        // both layout directions. With space 100 and content 140, round(-40 / 2) gives -20, an
        // overhang on the left.
        if (i >= i2) {
            return Math.round((1.0F + (layoutContext == LayoutDirection.Ltr ? 0.0F : -0.0F)) * ((i2 - i) / 2.0F));
        }
        // Clamped to 0..(space - content), so with space 100 and content 30 any alignment result
        // ends up within 0..70.
        return MathUtils.clamp(this.alignment.calculatePosition(i, i2, layoutContext), 0, i2 - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalPlacement)) {
            return false;
        }
        HorizontalPlacement horizontalPlacement = (HorizontalPlacement) obj;
        return this.alignment.equals(horizontalPlacement.alignment);
    }

    @Override
    public final int hashCode() {
        // The hash is the alignment bias hash times 31 plus the hash of a fixed 0, the same margin
        // that toString prints.
        return Integer.hashCode(0) + Float.hashCode(this.alignment.bias) * 31;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}

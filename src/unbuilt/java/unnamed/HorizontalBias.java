/*
 * Horizontal alignment set by a single bias value: -1 places the item at offset 0, 0 centres it,
 * and 1 pushes it to the far edge. Equality and hashing follow the bias float.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment3 {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int calculatePosition(int owerSize, int sizeFrom, LayoutDirection owerStartPos) {
        // The offset is half the free space scaled by 1 + bias. With owerSize 20 and sizeFrom 100,
        // bias 0 gives 40, bias 1 gives 80 and bias -1 gives 0.
        return Math.round((1 + this.bias) * ((sizeFrom - owerSize) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and tells 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("Horizontal(bias=", this.bias, ")");
    }
}

/*
 * Corner size fixed in dp. toPx converts it through the given Density and ignores shapeSize, so
 * the pixel result depends only on size and density. equals compares sizes with
 * FloatComparisons.isEqual, and hashCode uses Float.hashCode of the size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class RoundedCornerSize implements SizeProvider {

    public final float size;

    public RoundedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; an object of another type is never equal.
        if (this != other) {
            if (other instanceof RoundedCornerSize) {
                RoundedCornerSize otherSize = (RoundedCornerSize) other;
                boolean equal = FloatComparisons.isEqual(
                    this.size, otherSize.size);
                if (equal != false) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float size = this.size;
        int hash = Float.hashCode(size);
        return hash;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        float px = density.dpToPx(this.size);
        return px;
    }

    @Override
    public final String toString() {
        String join = ComposeErrors.join(
            "CornerSize(size = ", this.size, ".dp)");
        return join;
    }
}

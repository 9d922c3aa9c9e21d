/*
 * Value object pairing a scale with a bignum RoundingMode, which is compared, hashed and printed
 * by both fields together.
 */
package unnamed;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

public final class FixedScale implements RoundingSpec {
    public final int scale;
    public final RoundingMode rounding;

    public FixedScale(int scale, RoundingMode rounding) {
        super();
        this.scale = scale;
        this.rounding = rounding;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FixedScale)) {
            return false;
        }
        FixedScale that = (FixedScale)other;
        if(this.scale != that.scale) {
            return false;
        }
        return this.rounding == that.rounding;
    }

    @Override
    public final int hashCode() {
        // The hash is the rounding hash plus 31 times scale, so scale 2 gives rounding.hashCode()
        // + 62. Equal objects therefore share a hash, because equals needs both fields to match.
        return this.rounding.hashCode() + Integer.hashCode(this.scale) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Fixed(scale=" + this.scale + ", rounding=" + this.rounding + ")";
    }
}

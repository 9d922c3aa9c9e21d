/*
 * Immutable pair of top and bottom margin values with value equality, hashing and a text form. A
 * serialization constructor checks that both fields were present, and the companion is created
 * once when the class loads.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PriceScaleMargins
{
    public static final PriceScaleMarginsCompanion Companion;
    public final double top;
    public final double bottom;
    
    static {
        Companion = new PriceScaleMarginsCompanion();
    }
    
    /**
     * n is a bit set of the fields found in the input, 0x1 for top and 0x2 for bottom. Both must
     * be set. For example, n = 1 gives 1 & 3 = 1, so the missing-field exception is raised with
     * the expected mask 3 and this class's descriptor.
     */
    public PriceScaleMargins(final int n, final double top, final double bottom) {
        if (0x3 != (n & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, PriceScaleMarginsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.top = top;
        this.bottom = bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceScaleMargins)) {
            return false;
        }
        final PriceScaleMargins priceScaleMargins = (PriceScaleMargins)o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 and -0.0 apart,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.top, priceScaleMargins.top) == 0 && Double.compare(this.bottom, priceScaleMargins.bottom) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier: top's hash times 31, plus bottom's
        // hash.
        return Double.hashCode(this.bottom) + Double.hashCode(this.top) * 31;
    }
    
    @Override
    public final String toString() {
        return "PriceScaleMargins(top=" + this.top + ", bottom=" + this.bottom + ")";
    }
    
    public PriceScaleMargins(final double top, final double bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}

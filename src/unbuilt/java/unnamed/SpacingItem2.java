/*
 * Represents a spacing item keyed by a single SpacingMode. The constructor derives the base
 * arguments from that mode, and equality and hashing depend only on the mode.
 */
package unnamed;

public final class SpacingItem2 extends SpacingBase {

    public final SpacingMode spacing;

    public SpacingItem2(SpacingMode spacing) {
        // ZERO passes 2 as the second argument and every other mode passes 1. SPACE passes 2 as
        // the third argument and every other mode passes null.
        super(SpacingAttributes.DEFAULT, spacing == SpacingMode.ZERO ? 2 : 1, spacing == SpacingMode.SPACE ? 2 : null);
        this.spacing = spacing;
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof SpacingItem2) && this.spacing == ((SpacingItem2) object).spacing;
    }

    @Override
    public final int hashCode() {
        return this.spacing.hashCode();
    }
}

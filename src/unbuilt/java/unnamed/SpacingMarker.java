/*
 * Spacing value keyed by a SpacingMode. The constructor passes the base class the minute unit, 2
 * for ZERO or 1 otherwise, and 2 for SPACE or null otherwise. Equality and hash code use only the
 * mode.
 */
package unnamed;

public final class SpacingMarker extends SpacingBase {
    public final SpacingMode spacing;

    public SpacingMarker(final SpacingMode spacing) {
        super(TimeUnitConstants.MINUTE_UNIT, spacing == SpacingMode.ZERO ? 2 : 1, spacing == SpacingMode.SPACE ? Integer.valueOf(2) : null);
        this.spacing = spacing;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof SpacingMarker)) {
            return false;
        } else {
            return this.spacing == ((SpacingMarker) other).spacing;
        }
    }

    @Override
    public final int hashCode() {
        // A null spacing makes hashCode throw NullPointerException.
        return this.spacing.hashCode();
    }
}

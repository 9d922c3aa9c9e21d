/*
 * A spacing spec whose arguments to the base class follow from mode: ZERO passes 2 and every other
 * mode passes 1, and SPACE adds Integer 2 while the other modes pass null. Equality and the hash
 * depend on mode alone.
 */
package unnamed;

public final class SpacingElement extends SpacingBase {

    public final SpacingMode mode;

    public SpacingElement(SpacingMode spacingMode) {
        super(TableColumns.mediumSpec, spacingMode == SpacingMode.ZERO ? 2 : 1, spacingMode == SpacingMode.SPACE ? Integer.valueOf(2) : null);
        this.mode = spacingMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpacingElement) {
            return this.mode == ((SpacingElement) obj).mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }
}

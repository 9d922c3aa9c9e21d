/*
 * A spacing value keyed only by its SpacingMode; two instances are equal exactly when their modes
 * match.
 */
package unnamed;

public final class SeparatorSpacing extends SpacingBase {
    public final SpacingMode separatorType;

    public SeparatorSpacing(SpacingMode mode) {
        // ZERO gives (2, null), SPACE gives (1, 2), and any other mode gives (1, null).
        super(TableColumns.lineSpec,
                mode == SpacingMode.ZERO ? 2 : 1,
                mode == SpacingMode.SPACE ? 2 : null);
        this.separatorType = mode;
    }

    @Override
    public final boolean equals(Object other) {
        Boolean result;

        if (other instanceof SeparatorSpacing) {
            SeparatorSpacing asSeparator = (SeparatorSpacing) other;
            result = (this.separatorType == asSeparator.separatorType);
        } else {
            result = Boolean.FALSE;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal instances hash alike.
        return separatorType.hashCode();
    }
}

/*
 * Immutable path segment holding a single target y coordinate, with value equality so segments
 * with the same y compare and hash alike.
 */
package unnamed;

public final class VerticalToCommand extends CurveSegment2 {
    public final float targetY;

    public VerticalToCommand(float targetY) {
        super(3);
        this.targetY = targetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalToCommand)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.targetY, ((VerticalToCommand) obj).targetY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.targetY);
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("VerticalTo(y=", this.targetY, ")");
    }
}

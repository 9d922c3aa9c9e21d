/*
 * An immutable set of four int insets (left, top, right, bottom) that converts to and from
 * android.graphics.Insets and combines two values side by side. The factory of, and max, min and
 * fromPlatform, which all go through it, share one NONE instance for all-zero results. Equality
 * compares field values, so callers need not rely on identity.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {
    public static final InsetsValue NONE;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each side is taken independently, so the result can mix both inputs: (4,0,2,8) and (1,5,2,3)
     * give (4,5,2,8).
     */
    public static InsetsValue max(InsetsValue first, InsetsValue second) {
        return InsetsValue.of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    /**
     * Per-side minimum: (4,0,2,8) and (1,5,2,3) give (1,0,2,3), and (3,0,0,0) with (0,2,0,0)
     * collapses to NONE.
     */
    public static InsetsValue min(InsetsValue first, InsetsValue second) {
        return InsetsValue.of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
    }

    // all-zero values share the NONE instance
    public static InsetsValue of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? InsetsValue.NONE : new InsetsValue(left, top, right, bottom);
    }

    public static InsetsValue fromPlatform(Insets insets) {
        return InsetsValue.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        Class otherClass = other.getClass();
        // Requires the exact class rather than instanceof, then compares all four sides.
        return InsetsValue.class.equals(otherClass) ? this.bottom == ((InsetsValue)other).bottom && this.left == ((InsetsValue)other).left && this.right == ((InsetsValue)other).right && this.top == ((InsetsValue)other).top : false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over left, top, right and bottom in that order, consistent with
        // equals; (1,0,0,0) hashes to 29791.
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    static {
        // Built with the constructor, not of(), because of() returns NONE for zeros and NONE is
        // still null while this runs.
        NONE = new InsetsValue(0, 0, 0, 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        // The builder, the bottom value and the closing brace go to a shared helper, whose result
        // is the returned string.
        return StringBuilderUtils.appendIntChar(builder, this.bottom, '}');
    }
}

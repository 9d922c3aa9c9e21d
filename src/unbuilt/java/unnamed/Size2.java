/*
 * Immutable pair of width and height Dimensions compared by value. EMPTY uses
 * DefaultDimension.INSTANCE for both sides.
 */
package unnamed;

public final class Size2 {

    public final Dimension width;
    public final Dimension height;

    public static final Size2 EMPTY = new Size2(DefaultDimension.INSTANCE, DefaultDimension.INSTANCE);

    public Size2(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }

    @Override
    public int hashCode() {
        // Computes 31*hash(width) + hash(height), which agrees with equals because both use the
        // same two fields.
        int result = width.hashCode();
        result = result * 31 + height.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Size2)) return false;
        Size2 o = (Size2) other;
        return width.equals(o.width) && height.equals(o.height);
    }
}

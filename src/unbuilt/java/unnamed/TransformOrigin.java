/*
 * Value type around one long that packs two floats. Center packs 0.5 and 0.5 through
 * UiHelpers2.packFloats, and equality, hashing and text all use the packed long.
 */
package unnamed;

public final class TransformOrigin {
    public static final int centerKind;
    public static final long Center;
    public final long packedValue;

    static {
        centerKind = 0;
        Center = UiHelpers2.packFloats(0.5f, 0.5f);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    public static String toString(long packed) {
        return HashUtils.wrapLong(packed, "TransformOrigin(packedValue=", ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            long other = ((TransformOrigin) obj).packedValue;
            // Equality compares the packed bits, not the float values, so origins are equal only
            // when built from identical packed longs.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return toString(this.packedValue);
    }
}

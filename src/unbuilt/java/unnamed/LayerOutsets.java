/*
 * Singleton of four zero outsets (left, top, right, bottom): the static initializer checks each
 * for being non-negative, equality and hashing compare those fixed zeros, and toString prints
 * them.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    static {
        final LayerOutsets instance = new LayerOutsets();
        // Each comparison fails only for a negative outset; with all four at zero the check passes
        // and INSTANCE is set.
        if (FloatComparisons.compare(0.0f, 0.0f) < 0 || FloatComparisons.compare(0.0f, 0.0f) < 0 || FloatComparisons.compare(0.0f, 0.0f) < 0 || FloatComparisons.compare(0.0f, 0.0f) < 0) {
            ArgumentChecks.throwIllegalArgument("Layer outsets must be non-negative");
        }
        INSTANCE = instance;
    }

    @Override
    public final boolean equals(final Object o) {
        // Any LayerOutsets equals any other because every value compared is zero, and an object of
        // another type is never equal.
        if (this != o) {
            if (o instanceof LayerOutsets) {
                if (!FloatComparisons.isEqual(0.0f, 0.0f) || !FloatComparisons.isEqual(0.0f, 0.0f) || !FloatComparisons.isEqual(0.0f, 0.0f) || !FloatComparisons.isEqual(0.0f, 0.0f)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four zero floats with multiplier 31, so every instance has the same hash.
        return Float.hashCode(0.0f) + HashUtils.combine(HashUtils.combine(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
    }

    @Override
    public final String toString() {
        return JsonFields.finish(StringConcat.begin("LayerOutsets(left=", FloatComparisons.format(0.0f), ", top=", FloatComparisons.format(0.0f), ", right="), FloatComparisons.format(0.0f), ", bottom=", FloatComparisons.format(0.0f), ")");
    }

}

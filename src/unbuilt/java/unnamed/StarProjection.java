/*
 * Placeholder type for an indexed type parameter, based on Object. It prints as a dollar sign
 * followed by the one-based index, and it refuses refinement.
 */
package unnamed;

public final class StarProjection extends BaseType {
    public final int index;
    /**
     * Not assigned by any shown constructor or method.
     */
    public JsonFormatType upperBound;

    public StarProjection(int index) {
        super(Object.class, TypeBindingSet.EMPTY, TypeFactories.unknownType(), null, 1, null, null, false);
        this.index = index;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Operation should not be attempted on " + StarProjection.class.getName());
    }

    @Override
    public final boolean isContainerType() {
        return false;
    }

    @Override
    public final JsonFormatType refine(Class cls, TypeBindingSet variance, JsonFormatType bound, JsonFormatType[] bounds) {
        throwUnsupported();
        // Never reached, since throwUnsupported always throws; this line ends the method without a
        // return value.
        throw null;
    }

    @Override
    public final String toCanonical() {
        return toString();
    }

    @Override
    public final String toString() {
        // One-based display, so index 0 prints as $1. appendSignature writes the same text.
        return "$" + (index + 1);
    }

    @Override
    public final StringBuilder appendSignature(StringBuilder sb) {
        sb.append('$');
        sb.append(index + 1);
        return sb;
    }
}

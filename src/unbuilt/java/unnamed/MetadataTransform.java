/*
 * Value holder for one LogSink transform function created with tag 19. Equality compares that
 * function by reference, and toString reports fixed past and future values of 0.
 */
package unnamed;

public final class MetadataTransform {

    public final LogSink transformFn;

    public MetadataTransform() {
        transformFn = new LogSink((byte) 19);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform metadataTransform = (MetadataTransform) obj;
        if (this.transformFn != metadataTransform.transformFn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds the function's hash to a constant derived from the zero values. Equal
        // objects share the same function instance, so they hash alike.
        return this.transformFn.hashCode() + (Helpers.combineHash(0, Integer.hashCode(0) * 31, 31));
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transformFn + ")";
    }
}

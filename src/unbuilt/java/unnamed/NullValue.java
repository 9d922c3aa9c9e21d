/*
 * Represents the single null node of a DataNode tree. It serializes through the context's
 * writeNull, reads as the text "null", has type code 5, and equals only its own singleton
 * instance.
 */
package unnamed;

public final class NullValue extends DataNode {
    public static final NullValue INSTANCE = new NullValue();

    @Override // unnamed.DataNode
    public final void serialize(OutputGenerator generator, SerializationContext context) {
        context.writeNull(generator);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final String asText() {
        return "null";
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with identity equality, because only the singleton can ever be
        // equal to it.
        return 4;
    }

    @Override
    public final int getTypeCode() {
        return 5;
    }
}

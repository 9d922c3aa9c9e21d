package unnamed;

/**
 * Provides the serializer for this type.
 */
public final class SerializerProvider29 {
    public final Serializer serializer() {
        // Always returns the same shared instance.
        return PortfolioOrderSerializer.INSTANCE;
    }
}

package unnamed;

final class CustomerSerializerProvider {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return CustomerSerializer.INSTANCE;
    }
}

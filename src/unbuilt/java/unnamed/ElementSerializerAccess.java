package unnamed;

public final class ElementSerializerAccess {
    /**
     * Always returns the shared ChartOptionsSerializer instance; nothing is built per call.
     */
    public final Serializer serializer() {
        return ChartOptionsSerializer.INSTANCE;
    }
}

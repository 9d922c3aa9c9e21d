package unnamed;

public final class SerializerProvider30 {

    public final Serializer serializer() {
        // Every call returns the same shared serializer.
        return ProvidedSerializer.INSTANCE;
    }
}

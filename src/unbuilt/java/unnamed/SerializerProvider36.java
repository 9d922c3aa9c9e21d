package unnamed;

public final class SerializerProvider36 {
    public final lb9 serializer() {
        // Returns the shared instance, so no serializer is allocated per call.
        return SingletonSerializer.instance;
    }
}

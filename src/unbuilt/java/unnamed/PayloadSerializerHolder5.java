package unnamed;

public final class PayloadSerializerHolder5 {
    public final Serializer serializer() {
        // Returns the same PayloadSerializer.INSTANCE on every call and holds no state.
        return PayloadSerializer.INSTANCE;
    }
}

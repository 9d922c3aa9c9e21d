package unnamed;

public final class SerializerHolder51 {
    public final DescriptorProvider serializer() {
        return HeldModelSerializer.INSTANCE;
    }
}

package unnamed;

public final class SerializerHolder56 {
    public final DescriptorProvider serializer() {
        return (DescriptorProvider) PayloadType2.cachedSerializer.getValue();
    }
}

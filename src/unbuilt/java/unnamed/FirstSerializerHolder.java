package unnamed;

public final class FirstSerializerHolder {

    /**
     * Returns the shared NodeSerializer.instance instead of creating a serializer.
     */
    public final DescriptorProvider serializer() {
        return NodeSerializer.instance;
    }
}

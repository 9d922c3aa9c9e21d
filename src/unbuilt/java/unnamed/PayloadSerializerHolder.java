package unnamed;

public final class PayloadSerializerHolder {
    /**
     * Every call returns the same shared PayloadSerializerObject instance.
     */
    public final DescriptorProvider serializer() {
        return PayloadSerializerObject.INSTANCE;
    }
}

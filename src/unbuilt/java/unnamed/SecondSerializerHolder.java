package unnamed;

public final class SecondSerializerHolder {

    /**
     * Returns the shared PayloadFeeGasSerializer.instance instead of creating a serializer.
     */
    public final DescriptorProvider serializer() {
        return PayloadFeeGasSerializer.instance;
    }
}

package unnamed;

public final class SerializerProvider8 {
    /**
     * Every call returns the same EIP-1559 fee payload serializer singleton.
     */
    public final Serializer serializer() {
        return PayloadFeeEip1559Serializer.INSTANCE;
    }
}

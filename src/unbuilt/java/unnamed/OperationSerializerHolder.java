package unnamed;

public final class OperationSerializerHolder {
    /**
     * Gives callers the shared serializer instance instead of a new object.
     */
    public final Serializer serializer() {
        return MoonPayPaymentMethodReferenceSerializer.INSTANCE;
    }
}

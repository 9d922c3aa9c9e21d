package unnamed;

public final class PaymentDataCompanion {
    public final lb9 serializer() {
        // Always returns the single shared PaymentDataSerializer instance.
        return PaymentDataSerializer.INSTANCE;
    }
}

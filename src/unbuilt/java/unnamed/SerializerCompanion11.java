package unnamed;

public final class SerializerCompanion11 {
    /**
     * Always returns the same VerifiedPaymentSerializer instance and keeps no state.
     */
    public final Serializer serializer() {
        return VerifiedPaymentSerializer.INSTANCE;
    }
}

/*
 * Route target holding one required content value. The constructor keeps content only when bit 0
 * of the field mask is set (for example 1 or 3). Otherwise it reports a missing field using the
 * serializer's descriptor.
 */
package unnamed;

@RouteTarget
public final class SerializedHolder {

    public static final SerializedHolderCompanion Companion;
    public final MoonPayTransactionDetails content;

    static {
        Companion = new SerializedHolderCompanion();
    }

    public SerializedHolder(int i, MoonPayTransactionDetails moonPayTransactionDetails) {
        if (1 == (i & 1)) {
            this.content = moonPayTransactionDetails;
            return;
        }
        SerializationUtils.throwMissingFieldException(i, 1, MoonPayTransactionResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}

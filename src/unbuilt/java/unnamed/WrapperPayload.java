/*
 * Serializable wrapper around one required PayloadContent.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class WrapperPayload {
    public static final WrapperPayloadCompanion Companion = new WrapperPayloadCompanion();

    // Deserialization constructor; the payload field is required.
    public WrapperPayload(int seenFields, PayloadContent payloadContent) {
        // Bit 0 of seenFields records that payload was decoded; e.g. seenFields 0 reports a
        // missing field instead of building the object.
        if (1 != (seenFields & 1)) {
            PluginExceptions.throwMissingFieldException(seenFields, 1, PayloadContentSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.payload = payloadContent;
        }
    }

    public final PayloadContent payload;
}

/*
 * A serializable payload with one text field. The constructor takes the bitmask of fields the
 * decoder found.
 */
package unnamed;

@Serializable
public final class TextPayload implements SessionData2 {
    public static final TextPayloadCompanion Companion = new TextPayloadCompanion();
    public final String text;

    public TextPayload(int seenFields, String text) {
        // The only field is required.
        if (1 != (seenFields & 1)) {
            // For example, seenFields 0 fails because 0 & 1 is 0. The call reports the seen mask
            // against the required mask 1 with the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TextPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }
}

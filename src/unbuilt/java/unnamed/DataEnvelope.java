/*
 * Serializable holder of a required name and optional details. This constructor is the
 * serializer's entry point and takes a bit mask of the fields that were read.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableModel
public final class DataEnvelope {

    public static final DataEnvelopeCompanion Companion = new DataEnvelopeCompanion();
    public final String name;
    public final NamedValue details;

    public DataEnvelope(int seenFields, String name, NamedValue details) {
        // bit 0 marks the required name as present, bit 1 the optional details
        if (1 != (seenFields & 1)) {
            // A missing name throws MissingFieldException from the helper, so the throw null after
            // it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DataEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // For example, seenFields 1 leaves details null, while 3 keeps the given details.
        if ((seenFields & 2) == 0) {
            this.details = null;
            return;
        }
        this.details = details;
    }
}

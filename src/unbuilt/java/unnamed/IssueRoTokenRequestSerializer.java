/*
 * Reads and writes IssueRoTokenRequest as a structure with one string element, lighter_auth.
 * Deserialization loops over the element indices the decoder reports and records in a bit mask
 * which elements appeared. It then passes that mask with the decoded value to the request
 * constructor. Serialization writes the single field and closes the structure.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IssueRoTokenRequestSerializer implements GeneratedSerializer {
    public static final IssueRoTokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IssueRoTokenRequestSerializer s = new IssueRoTokenRequestSerializer();
        INSTANCE = s;
        // The serial name and element list here must match the indices used below: index 0 is
        // lighter_auth, added as not optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.perpsapi.models.IssueRoTokenRequest", s, 1);
        d.addElement("lighter_auth", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        String lighterAuth = null;

        int seen;
        int mask;
        // Each pass ORs the element's bit into mask. Reading lighter_auth sets bit 0, while the
        // end marker -1 adds nothing and stops the loop, so input with the field gives mask 1 and
        // input without it gives 0.
        for (mask = 0; reading; mask |= seen) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                // Any index other than 0 or -1 goes to UnknownFieldErrors.raise; the return null
                // runs only if that call comes back.
                if (index != 0) {
                    UnknownFieldErrors.raise(index);
                    return null;
                }

                lighterAuth = composite.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                reading = false;
                seen = 0;
            }
        }

        composite.endStructure(desc);
        return new IssueRoTokenRequest(mask, lighterAuth);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IssueRoTokenRequest request = (IssueRoTokenRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Encoding writes lighter_auth at index 0 on every call, never skipping it.
        composite.encodeStringElement(desc, 0, request.lighterAuth);
        composite.endStructure(desc);
    }
}

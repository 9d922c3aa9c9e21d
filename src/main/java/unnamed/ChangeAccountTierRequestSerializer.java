/*
 * Converts an AccountTierRequest to and from a kotlinx.serialization structure with two required
 * string elements: lighter_auth at index 0 and new_tier at index 1. The descriptor built in the
 * static block is shared by getDescriptor, deserialize and serialize. childSerializers supplies
 * one string serializer per element, in the same index order. deserialize accepts the elements in
 * whatever order the decoder reports them, records which ones it saw in a bit mask, and passes
 * that mask to the AccountTierRequest constructor together with the two values.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChangeAccountTierRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block below runs, because static initializers run
     * in textual order, so the descriptor receives a non-null serializer.
     */
    public static final ChangeAccountTierRequestSerializer INSTANCE = new ChangeAccountTierRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names the serial type and declares 2 elements, and the false flag marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.ChangeAccountTierRequest", INSTANCE, 2);
        builder.addElement("lighter_auth", false);
        builder.addElement("new_tier", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        String lighterAuth = null;
        String newTier = null;
        // Bit 0 is set when lighter_auth is read and bit 1 when new_tier is read, so input
        // carrying both gives mask 3, and input carrying only new_tier gives 2.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure index, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                lighterAuth = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                newTier = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else {
                // Any index other than the two declared elements is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new AccountTierRequest(mask, lighterAuth, newTier);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountTierRequest request = (AccountTierRequest) value;
        // These getClass calls only dereference the arguments, so a null encoder or value throws
        // NullPointerException before anything is written.
        encoder.getClass();
        request.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, request.lighterAuth);
        composite.encodeStringElement(desc, 1, request.newTier);
        composite.endStructure(desc);
    }
}

/*
 * Converts InvalidPayload values to and from kotlinx.serialization structures through one shared
 * instance and a descriptor built once in the static block. deserialize accepts the elements in
 * whatever order the decoder reports them and tracks which ones arrived. serialize writes them in
 * index order, and both methods use the same descriptor.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for InvalidPayload with two required elements: statusWord at index 0 and reason at
 * index 1.
 */
public final class InvalidPayloadSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is created before the descriptor because the descriptor constructor takes the
     * serializer itself.
     */
    public static final InvalidPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InvalidPayloadSerializer invalidPayloadSerializer = new InvalidPayloadSerializer();
        INSTANCE = invalidPayloadSerializer;
        // The element count of 2 must match the addElement calls that follow. The false flag marks
        // each element as required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.ledgerkit.LedgerFailure.InvalidPayload", invalidPayloadSerializer, 2);
        builder.addElement("statusWord", false);
        builder.addElement("reason", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: the int serializer for index 0 and the string
        // serializer for index 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bit 0 is set once statusWord is read and bit 1 once reason is read. Reading both gives
        // 3. The mask is passed to the constructor together with the values.
        int mask = 0;
        // Placeholders kept when an element is absent: 0 and null. The mask lets the constructor
        // tell them apart from values actually read.
        int statusWord = 0;
        String reason = null;
        while (z) {
            // An index of -1 ends the loop. Any index other than 0 or 1 throws.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        Arguments.throwUnknownField(index);
                        return null;
                    }
                    reason = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    statusWord = composite.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                z = false;
            }
        }
        // Closes the structure opened by beginStructure once the decoder reports no more elements.
        composite.endStructure(serialDescriptor);
        // The argument order here is mask, reason, statusWord, not the descriptor index order.
        return new InvalidPayload(mask, reason, statusWord);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InvalidPayload payload = (InvalidPayload) obj;
        // getClass throws NullPointerException for a null encoder or payload before any structure
        // is opened.
        encoder.getClass();
        payload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in descriptor index order.
        composite.encodeIntElement(serialDescriptor, 0, payload.statusWord);
        composite.encodeStringElement(serialDescriptor, 1, payload.reason);
        composite.endStructure(serialDescriptor);
    }
}

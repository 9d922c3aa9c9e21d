/*
 * kotlinx.serialization serializer for TronValueRequest, a structure with one required string
 * element named value at index 0. The static initializer builds the descriptor once, and every
 * call shares it. deserialize loops over element indexes until the decoder signals the end, and
 * serialize writes the single element.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TronValueRequestSerializer implements GeneratedSerializer {
    public static final TronValueRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TronValueRequestSerializer serializer = new TronValueRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronValueRequest", serializer, 1);
        // false marks value as not optional.
        descriptorImpl.addElement("value", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean readMore = true;
        int seen = 0;
        String value = null;

        while (readMore) {
            // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, when no elements
            // remain.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is rejected, since the descriptor declares only one
                    // element.
                    throw new UnknownFieldException(index);
                }

                value = composite.decodeStringElement(desc, 0);
                // seen is a bitmask of decoded elements, with bit 0 set once value has been read.
                // It stays 0 when the input has no value, and a repeated value overwrites the
                // earlier one.
                seen = 1;
            } else {
                readMore = false;
            }
        }

        composite.endStructure(desc);
        // The mask goes to the constructor together with value, which may still be null.
        return new TronValueRequest(seen, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TronValueRequest request = (TronValueRequest) obj;
        encoder.getClass();
        request.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, request.value);
        composite.endStructure(desc);
    }
}

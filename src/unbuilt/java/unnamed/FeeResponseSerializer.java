/*
 * Kotlin serialization for FeeResponse, a structure with one element, "result". The element is
 * read and written with FeeResultSerializer. Decoding loops over element indices until the decoder
 * signals the end of the structure, then builds the object from what it saw. Encoding always
 * writes the single element.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FeeResponseSerializer implements GeneratedSerializer {
    public static final FeeResponseSerializer INSTANCE = new FeeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element is added with the optional flag false, which marks it as required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.bitcoin.data.FeeResponse", INSTANCE, 1);
        pluginDescriptor.addElement("result", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FeeResultSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(sDescriptor);
        boolean reading = true;
        // seen is a bitmask of decoded elements, with bit 0 standing for result. It is passed to
        // the FeeResponse constructor together with the values.
        int seen = 0;
        FeeResult result = null;
        while (reading) {
            // kotlinx's decoder returns -1 (DECODE_DONE) when no elements remain, which ends the
            // loop.
            int index = beginStructure.decodeElementIndex(sDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous result is passed in, so a repeated "result" key is decoded with
                    // the earlier value as its starting point.
                    result = (FeeResult) beginStructure.decodeSerializableElement(sDescriptor, 0, FeeResultSerializer.INSTANCE, result);
                    seen = 1;
                    continue;
                }
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        beginStructure.endStructure(sDescriptor);
        // Input without "result" reaches this call with seen 0 and result null.
        return new FeeResponse(seen, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeeResponse value = (FeeResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // result is written even when it is null, with no check for a default value.
        output.encodeSerializableElement(serialDescriptor, 0, FeeResultSerializer.INSTANCE, value.result);
        output.endStructure(serialDescriptor);
    }
}
